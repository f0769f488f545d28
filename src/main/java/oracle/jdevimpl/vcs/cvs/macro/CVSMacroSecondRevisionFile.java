package oracle.jdevimpl.vcs.cvs.macro;

import oracle.ide.Context;
import oracle.jdeveloper.externaltools.ExternalToolType;
import oracle.jdeveloper.externaltools.macro.MacroExpander;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;

public class CVSMacroSecondRevisionFile
  extends MacroExpander
{
  public CVSMacroSecondRevisionFile()
  {
    super();
  }


  public String getMacro()
  {
    return "cvs.second.revision.file";
  }


  /**
   * The sample is empty while expand returns null.
   */
  public String getSampleExpansion(Context context)
  {
    return "";
  }


  public String expand(Context context)
  {
    return null;
  }


  /**
   * Offered for every external tool type.
   */
  public boolean isAvailableForType(ExternalToolType type)
  {
    return true;
  }


  public String getShortLabel()
  {
    return CVSArb.getString(274);
  }


  public String getLongLabel()
  {
    return CVSArb.getString(275);
  }

}
