// Stands in for the IDE host's abstract class oracle.ide.wizard.Wizard: only the members this project calls.
package oracle.ide.wizard;

import oracle.ide.Context;

/** A wizard the host runs (from the gallery, say) on a context. */
public abstract class Wizard
{
  /** Runs the wizard; true when it completed. */
  public abstract boolean invoke(Context context);

  /** The parameters a wizard was invoked with; the stand-in host passes none. */
  public static String[] getLegacyParams(Context context)
  {
    return new String[0];
  }
}
