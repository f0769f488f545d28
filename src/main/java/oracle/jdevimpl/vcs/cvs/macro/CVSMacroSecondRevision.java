/*
 * Expands the cvs.second.revision macro to the revision label of the right-hand selection in an
 * active history viewer, reusing the first-revision macro's lookup; elsewhere it yields null.
 */
package oracle.jdevimpl.vcs.cvs.macro;

import oracle.ide.Context;
import oracle.jdeveloper.externaltools.macro.MacroExpander;
import oracle.jdevimpl.history.HistoryViewer;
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
    // The sample is the real expansion, so it is null outside a history viewer.
    return expand(context);
  }


  /**
   * With a history viewer active, its second selected revision; otherwise null.
   */
  public String expand(Context context)
  {
    if (context.getView() instanceof HistoryViewer)
      return CVSMacroRevision.getRevision(((HistoryViewer)context.getView()).getSelectionRHS());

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
