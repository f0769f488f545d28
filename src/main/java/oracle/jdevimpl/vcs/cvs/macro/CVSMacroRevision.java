package oracle.jdevimpl.vcs.cvs.macro;

import oracle.ide.Context;
import oracle.jdeveloper.externaltools.macro.MacroExpander;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;

public class CVSMacroRevision
  extends MacroExpander
{
  public CVSMacroRevision()
  {
    super();
  }


  public String getMacro()
  {
    return "cvs.revision";
  }


  public String getSampleExpansion(Context context)
  {
    return expand(context);
  }


  /**
   * Returns null for every context, and getSampleExpansion passes that same null through
   * unchanged.
   */
  public String expand(Context context)
  {
    return null;
  }


  public String getShortLabel()
  {
    return CVSArb.getString(268);
  }


  public String getLongLabel()
  {
    return CVSArb.getString(269);
  }

}
