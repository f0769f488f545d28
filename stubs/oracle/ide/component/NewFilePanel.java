// Stands in for the IDE host's class oracle.ide.component.NewFilePanel: only the members this project calls.
package oracle.ide.component;

import java.awt.GridLayout;
import java.beans.PropertyVetoException;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.dialogs.OnePageWizardDialogFactory;
import oracle.ide.net.URLFileSystem;

/** Asks for the name and directory of a new file of a type. */
public class NewFilePanel extends JPanel
{
  private final JLabel _nameLabel = new JLabel("File Name:");
  private final JTextField _name = new JTextField(30);
  private final JTextField _directory = new JTextField(30);
  private String _extension = "";

  public NewFilePanel()
  {
    super(new GridLayout(4, 1, 0, 2));
    setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
    add(_nameLabel);
    add(_name);
    add(new JLabel("Directory:"));
    add(_directory);
  }

  /** Appended to a file name given without it. */
  public void setFileExtension(String extension)
  {
    _extension = extension;
  }

  public void setFileType(String type)
  {
    _nameLabel.setText(type + " Name:");
  }

  /** The stand-in fills in no file names. */
  public void setSupportsAutoFill(boolean autoFill)
  {
  }

  /** The stand-in caches no URLs. */
  public void resetURLCache()
  {
  }

  public void setDirectoryURL(URL directory)
  {
    _directory.setText(URLFileSystem.getPlatformPathName(directory));
  }

  public void setFileName(String name)
  {
    _name.setText(name);
  }

  /** Shows the panel in a dialog; the URL of the new file, or null when cancelled. */
  public URL runDialog(String title)
  {
    JEWTDialog dialog = OnePageWizardDialogFactory.createJEWTDialog(this, _name, title, 3);
    dialog.addVetoableChangeListener(e -> {
      if (_name.getText().trim().isEmpty() || _directory.getText().trim().isEmpty())
        throw new PropertyVetoException("no name", e);
    });
    if (!dialog.runDialog())
      return null;
    String name = _name.getText().trim();
    try
    {
      return new File(_directory.getText().trim(), name.endsWith(_extension) ? name :
                      name + _extension).toURI().toURL();
    }
    catch (MalformedURLException e)
    {
      throw new IllegalStateException(e);
    }
  }
}
