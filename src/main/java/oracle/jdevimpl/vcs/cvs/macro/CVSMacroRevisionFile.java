package oracle.jdevimpl.vcs.cvs.macro;

import oracle.ide.Context;
import oracle.jdeveloper.externaltools.macro.MacroExpander;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;

public class CVSMacroRevisionFile
  extends MacroExpander
{
  public CVSMacroRevisionFile()
  {
    super();
  }


  public String getMacro()
  {
    return "cvs.revision.file";
  }


  /**
   * The sample is an empty string, whereas expand returns null, so the sample and the real
   * expansion differ.
   */
  public String getSampleExpansion(Context context)
  {
    return "";
  }


  public String expand(Context context)
  {
    return null;
  }


  public String getShortLabel()
  {
    return CVSArb.getString(272);
  }


  public String getLongLabel()
  {
    return CVSArb.getString(273);
  }

}
