// Stands in for the IDE host's class oracle.ide.net.URLChooser: only the members this project calls.
package oracle.ide.net;

import java.io.File;
import java.net.URL;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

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

  public void setSelectedURL(URL url)
  {
    setSelectedFile(url != null ? new File(URLFileSystem.getPlatformPathName(url)) : null);
  }

  public URL getSelectedURL()
  {
    return getSelectedFile() != null ? URLFactory.newFileURL(getSelectedFile()) : null;
  }

  /** Lists the folders and the files the filter accepts. */
  public void setURLFilter(final URLFilter filter)
  {
    setFileFilter(new FileFilter()
    {
      public boolean accept(File file)
      {
        return file.isDirectory() || filter.accept(URLFactory.newFileURL(file));
      }

      public String getDescription()
      {
        return filter.toString();
      }
    });
  }
}
