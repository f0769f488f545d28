/*
 * Adds the CVS connection list to the IDE export wizards. It is offered only when the CVS client
 * has a controller and at least one connection exists. Invoking it runs the shared connections
 * import/export dialog over the current window and returns its result.
 */
package oracle.jdevimpl.vcs.cvs.nav;

import javax.swing.Icon;

import oracle.ide.Context;
import oracle.ideri.importexport.ExportWizard;
import oracle.jdeveloper.vcs.util.VCSWindowUtils;
import oracle.jdevimpl.vcs.cvs.CVSClient;
import oracle.jdevimpl.vcs.cvs.nav.cmd.CVSConnectionsImportExport;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;

public class CVSConnectionExportWizard   implements ExportWizard
{
  @Override
  public String getExportWizardName(Context context)
  {
    return CVSArb.getString(290);
  }

  @Override
  public Icon getExportWizardIcon(Context context)
  {
    return CVSArb.getIcon(291);
  }

  @Override
  public String getExportWizardTooltipText(Context context)
  {
    return "";
  }

  @Override
  public boolean isAvailableAsExportWizard(Context context)
  {
    return CVSClient.getInstance().getController() != null &&
           CVSConnectionNodes.getConnectionListData().getConnectionCount() > 0;
  }

  @Override
  public boolean invokeExportWizard(Context context, String[] strings)
  {
    CVSConnectionsImportExport pan = new CVSConnectionsImportExport();
    // False selects export mode; the import wizard uses the same dialog class with true.
    pan.setImportMode(false);
    pan.setExplanatoryText(CVSArb.getString(654));

    return pan.runDialog(VCSWindowUtils.getCurrentWindow(), CVSArb.getString(653),
                         CVSArb.getString(655));
  }
}
