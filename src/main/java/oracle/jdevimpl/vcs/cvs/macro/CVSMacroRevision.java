package oracle.jdevimpl.vcs.cvs.macro;

import java.io.IOException;

import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.jdeveloper.externaltools.macro.MacroExpander;
import oracle.jdeveloper.history.HistoryElement;
import oracle.jdeveloper.history.RevisionIdentifier;
import oracle.jdeveloper.history.SharedProperties;
import oracle.jdevimpl.history.HistoryViewer;
import oracle.jdevimpl.vcs.cvs.CVSUtil;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;
import oracle.jdevimpl.vcs.cvs.util.log.CVSLogEntry;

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
   * With a history viewer active, its selected revision; otherwise the working revision of the
   * context's file. Null when there is none.
   */
  public String expand(Context context)
  {
    if (context.getView() instanceof HistoryViewer)
      return getRevision(((HistoryViewer)context.getView()).getSelectionLHS());

    try
    {
      return context.getNode() != null ?
        CVSUtil.getSandboxRevision(context.getNode().getURL()) : null;
    }
    catch (IOException ioe)
    {
      return null;
    }
  }


  /**
   * The revision of the first selected element of a history viewer, or null when it holds no CVS
   * log entry.
   */
  static String getRevision(Element[] selection)
  {
    if (selection == null || selection.length == 0 ||
        !(((HistoryElement)selection[0]).getEntry() instanceof CVSLogEntry))
      return null;

    return ((RevisionIdentifier)((HistoryElement)selection[0]).getEntry().
      getValue(SharedProperties.getRevisionProperty())).getLabel();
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
