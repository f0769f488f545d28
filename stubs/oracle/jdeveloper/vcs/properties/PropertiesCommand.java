// Stands in for the IDE host's class oracle.jdeveloper.vcs.properties.PropertiesCommand: only the members this project calls.
package oracle.jdeveloper.vcs.properties;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Ide;
import oracle.ide.controller.Command;
import oracle.jdeveloper.vcs.util.VCSWindowUtils;

/** Shows, in a dialog, the panel of the first registered provider that handles the context. */
public class PropertiesCommand
  extends Command
{
  public static final int PROPERTIES_CMD_ID =
    Ide.findOrCreateCmdID(PropertiesCommand.class.getName());

  public PropertiesCommand()
  {
    super(PROPERTIES_CMD_ID);
  }

  public int doit()
    throws Exception
  {
    PropertiesPanelProvider provider = PropertiesPanelRegistry.findProvider(getContext());
    if (provider == null)
      return 9;
    PropertiesPanel panel = provider.createPanel(getContext());
    try
    {
      JEWTDialog dialog =
        JEWTDialog.createDialog(VCSWindowUtils.getCurrentWindow(), "Properties", 3);
      dialog.setContent(panel.getComponent());
      dialog.runDialog();
    }
    finally
    {
      panel.stopWorkerThreads();
    }
    return 0;
  }
}
