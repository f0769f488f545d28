// Stands in for the IDE host's class oracle.ide.net.URLChooser: only the members this project calls.
package oracle.ide.net;

import javax.swing.JFileChooser;

/** A file chooser; mode 0 is single selection, scope 0 files and 1 folders. */
public class URLChooser extends JFileChooser
{
  public void setSelectionMode(int mode)
  {
    setMultiSelectionEnabled(mode != 0);
  }

  public void setSelectionScope(int scope)
  {
    setFileSelectionMode(scope == 1 ? DIRECTORIES_ONLY : FILES_ONLY);
  }

  public void setShowJarsAsDirs(boolean show)
  {
    // archives are never browsed as folders here
  }
}
