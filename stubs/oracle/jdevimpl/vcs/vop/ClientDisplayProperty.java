// Stands in for the IDE host's class oracle.jdevimpl.vcs.vop.ClientDisplayProperty: only the members this project calls.
package oracle.jdevimpl.vcs.vop;

import oracle.jdeveloper.vcs.vop.DisplayProperty;

/** A display property defined by a version system client. */
public class ClientDisplayProperty
  extends DisplayProperty
{
  public ClientDisplayProperty(String displayName, Object prototype, Class type)
  {
    super(displayName, prototype, type);
  }
}
