// Stands in for the IDE host's class oracle.jdeveloper.vcs.patch.CreatePatchDialogVetoer: only the members this project calls.
package oracle.jdeveloper.vcs.patch;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.net.URL;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.dialogs.MessageDialog;
import oracle.jdeveloper.vcs.spi.VCSException;

/**
 * Keeps a generate-patch dialog open while its choices are invalid: a file target must name a
 * file (an existing one only if the user agrees to overwrite it), and the custom options must
 * validate.
 */
public abstract class CreatePatchDialogVetoer
  implements VetoableChangeListener
{
  private final Component _parent;

  public CreatePatchDialogVetoer(Component parent)
  {
    _parent = parent;
  }

  protected abstract boolean isFileTargetSelected();

  protected abstract URL getFileTargetURL();

  protected abstract void validateCustomOptions()
    throws VCSException;

  protected abstract void handleException(String message);

  public void vetoableChange(PropertyChangeEvent e)
    throws PropertyVetoException
  {
    if (!JEWTDialog.isDialogClosingEvent(e))
      return;
    if (isFileTargetSelected())
    {
      URL url = getFileTargetURL();
      if (url == null || URLFileSystem.isDirectory(url))
      {
        handleException("Enter the name of the patch file.");
        throw new PropertyVetoException("", e);
      }
      if (URLFileSystem.exists(url) &&
          !MessageDialog.confirm(_parent, URLFileSystem.getPlatformPathName(url) +
                                 " already exists. Overwrite it?", "Generate Patch", null, false))
        throw new PropertyVetoException("", e);
    }
    try
    {
      validateCustomOptions();
    }
    catch (VCSException ve)
    {
      handleException(ve.getMessage());
      throw new PropertyVetoException("", e);
    }
  }
}
