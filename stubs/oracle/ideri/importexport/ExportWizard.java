// Stands in for the IDE host's interface oracle.ideri.importexport.ExportWizard: only the members this project calls.
package oracle.ideri.importexport;

import javax.swing.Icon;

import oracle.ide.Context;

/** An entry of the host's export menu. */
public interface ExportWizard
{
  String getExportWizardName(Context context);

  Icon getExportWizardIcon(Context context);

  String getExportWizardTooltipText(Context context);

  boolean isAvailableAsExportWizard(Context context);

  /** Runs the export; true when it completed. */
  boolean invokeExportWizard(Context context, String[] params);
}
