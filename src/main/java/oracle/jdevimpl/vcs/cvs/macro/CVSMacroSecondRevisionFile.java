package oracle.jdevimpl.vcs.cvs.macro;

import oracle.ide.Context;
import oracle.jdeveloper.externaltools.ExternalToolType;
import oracle.jdeveloper.externaltools.macro.MacroExpander;
import oracle.jdevimpl.history.HistoryViewer;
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
   * The sample is empty, so showing it downloads nothing.
   */
  public String getSampleExpansion(Context context)
  {
    return "";
  }


  /**
   * With a history viewer active, the path of a temporary file holding its second selected
   * revision; otherwise null.
   */
  public String expand(Context context)
  {
    if (context.getView() instanceof HistoryViewer)
      return CVSMacroRevisionFile.getRevisionFile(context,
        ((HistoryViewer)context.getView()).getSelectionRHS());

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
