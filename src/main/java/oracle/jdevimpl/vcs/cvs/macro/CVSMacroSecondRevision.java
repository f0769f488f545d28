package oracle.jdevimpl.vcs.cvs.macro;

import oracle.ide.Context;
import oracle.jdeveloper.externaltools.macro.MacroExpander;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;

public class CVSMacroSecondRevision
  extends MacroExpander
{
  public CVSMacroSecondRevision()
  {
    super();
  }


  public String getMacro()
  {
    return "cvs.second.revision";
  }


  public String getSampleExpansion(Context context)
  {
    return expand(context);
  }


  /**
   * Null for every context, and getSampleExpansion returns this same null.
   */
  public String expand(Context context)
  {
    return null;
  }


  public String getShortLabel()
  {
    return CVSArb.getString(270);
  }


  public String getLongLabel()
  {
    return CVSArb.getString(271);
  }

}
