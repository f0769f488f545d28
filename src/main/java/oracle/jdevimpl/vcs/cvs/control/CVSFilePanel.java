/*
 * Wraps a CVSFilePanelUI whose text field holds the value and whose Browse button opens a URL
 * chooser on it. The setters only configure the chooser that browse() builds on each click: folder
 * or file chooser, dialog type and an optional URL filter. The chooser starts at the field's
 * current URL and, once approved, writes its selection back into the field. The field is therefore
 * the one place the value lives, read as a trimmed path or a file URL.
 */
package oracle.jdevimpl.vcs.cvs.control;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.JPanel;

import oracle.ide.net.URLChooser;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFilter;
import oracle.jdevimpl.vcs.cvs.CVSResourcePicker;
import oracle.jdevimpl.vcs.cvs.ui.CVSFilePanelUI;

/**
 * A file or folder path field with a Browse button that opens a chooser on it.
 */
public class CVSFilePanel extends JPanel
{
  private final CVSFilePanelUI _ui;
  /**
   * Read only when Browse is clicked, so setting it takes effect on the next click.
   */
  private boolean _chooseFolders;
  private int _dialogType;
  private URLFilter _filter;

  public CVSFilePanel()
  {
    super(new BorderLayout());
    _ui = new CVSFilePanelUI();
    CVSResourcePicker.get().start(_ui);
    add(_ui, BorderLayout.CENTER);
    // The listener reaches back into the panel, so each click uses the chooser settings in force
    // at that moment.
    _ui.getBrowseButton().addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        browse();
      }
    });
  }

  public void setChooseFolders(boolean chooseFolders)
  {
    _chooseFolders = chooseFolders;
  }

  /**
   * The chooser's dialog type.
   */
  public void setDialogType(int dialogType)
  {
    _dialogType = dialogType;
  }

  public void setURLFilter(URLFilter filter)
  {
    _filter = filter;
  }

  public void setURL(URL url)
  {
    _ui.getFileField().setText(URLFileSystem.getPlatformPathName(url));
  }

  /**
   * The path as a file URL, or null when the field is empty.
   */
  public URL getURL()
  {
    // A field of only spaces trims to empty, so it also yields null.
    return isFieldEmpty() ? null : URLFactory.newFileURL(getPath());
  }

  public String getPath()
  {
    return _ui.getFileField().getText().trim();
  }

  public boolean isFieldEmpty()
  {
    // Goes through getPath(), so surrounding whitespace never counts as content.
    return getPath().equals("");
  }

  public Component getFocusComponent()
  {
    return _ui.getFileField();
  }

  public void setEnabled(boolean enabled)
  {
    // Swing does not pass setEnabled on to a container's children, so the field and button are
    // switched here too.
    super.setEnabled(enabled);
    _ui.getFileField().setEnabled(enabled);
    _ui.getBrowseButton().setEnabled(enabled);
  }

  private void browse()
  {
    // A new chooser is built on every click, so nothing of an earlier dialog is kept beyond what
    // the field holds.
    URLChooser chooser = _chooseFolders ? CVSURLChooserFactory.createFolderChooser() :
                                          CVSURLChooserFactory.createFileChooser();
    chooser.setDialogType(_dialogType);
    if (_filter != null)
    {
      chooser.setURLFilter(_filter);
    }
    // Passes null when the field is empty.
    chooser.setSelectedURL(getURL());
    // Cancelling leaves the field unchanged.
    if (chooser.showDialog(this, null) == URLChooser.APPROVE_OPTION)
    {
      setURL(chooser.getSelectedURL());
    }
  }
}
