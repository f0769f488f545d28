// Stands in for the IDE host's registry of import and export wizards: each registered wizard is an item of the File menu's Import or Export submenu.
package oracle.ideri.importexport;

import java.awt.event.ActionListener;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import oracle.ide.Context;
import oracle.ide.controller.MenuManager;

/** The item runs its wizard in a new IDE context when the wizard is available there. */
public final class ImportExportManager
{
  public static void registerImportWizard(final ImportWizard wizard)
  {
    addItem("Import", wizard.getImportWizardName(null), e ->
    {
      Context context = Context.newIdeContext();
      if (wizard.isAvailableAsImportWizard(context))
        wizard.invokeImportWizard(context, null);
    });
  }

  public static void registerExportWizard(final ExportWizard wizard)
  {
    addItem("Export", wizard.getExportWizardName(null), e ->
    {
      Context context = Context.newIdeContext();
      if (wizard.isAvailableAsExportWizard(context))
        wizard.invokeExportWizard(context, null);
    });
  }

  private static void addItem(String menuName, String name, ActionListener listener)
  {
    JMenu file = MenuManager.getJMenu("File");
    JMenu menu = null;
    for (int i = 0; i < file.getItemCount() && menu == null; i++)
      if (file.getItem(i) instanceof JMenu && menuName.equals(file.getItem(i).getText()))
        menu = (JMenu)file.getItem(i);
    if (menu == null)
      menu = (JMenu)file.add(new JMenu(menuName));
    JMenuItem item = new JMenuItem(name + "...");
    item.addActionListener(listener);
    menu.add(item);
  }
}
