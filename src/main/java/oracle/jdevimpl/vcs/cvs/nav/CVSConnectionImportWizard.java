/*
 * Adds the CVS connections import to the IDE import wizards. It is offered whenever the CVS client
 * has a controller, even when no connections exist yet. Invoking it runs the shared connections
 * import/export dialog in import mode over the current window and returns the dialog's result.
 */
package oracle.jdevimpl.vcs.cvs.nav;

import javax.swing.Icon;

import oracle.ide.Context;
import oracle.ideri.importexport.ImportWizard;
import oracle.jdeveloper.vcs.util.VCSWindowUtils;
import oracle.jdevimpl.vcs.cvs.CVSClient;
import oracle.jdevimpl.vcs.cvs.nav.cmd.CVSConnectionsImportExport;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;

public class CVSConnectionImportWizard   implements ImportWizard
{
  @Override
  public String getImportWizardName(Context context)
  {
    return CVSArb.getString(290);
  }

  @Override
  public Icon getImportWizardIcon(Context context)
  {
    return CVSArb.getIcon(291);
  }

  @Override
  public String getImportWizardTooltipText(Context context)
  {
    return "";
  }

  @Override
  public boolean isAvailableAsImportWizard(Context context)
  {
    return CVSClient.getInstance().getController() != null;
  }

  @Override
  public boolean invokeImportWizard(Context context, String[] strings)
  {
    CVSConnectionsImportExport pan = new CVSConnectionsImportExport();
    pan.setImportMode(true);
    pan.setExplanatoryText(CVSArb.getString(657));

    return pan.runDialog(VCSWindowUtils.getCurrentWindow(), CVSArb.getString(656),
                         CVSArb.getString(658));
  }
}
