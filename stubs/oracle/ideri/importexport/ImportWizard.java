// Stands in for the IDE host's interface oracle.ideri.importexport.ImportWizard: only the members this project calls.
package oracle.ideri.importexport;

import javax.swing.Icon;

import oracle.ide.Context;

/** An entry of the host's import menu. */
public interface ImportWizard
{
  String getImportWizardName(Context context);

  Icon getImportWizardIcon(Context context);

  String getImportWizardTooltipText(Context context);

  boolean isAvailableAsImportWizard(Context context);

  /** Runs the import; true when it completed. */
  boolean invokeImportWizard(Context context, String[] params);
}
