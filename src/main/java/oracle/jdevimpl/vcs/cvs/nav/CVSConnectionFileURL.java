/*
 * Converts between a root, path and revision and a URL. The root, inside square brackets, becomes
 * the host; the path becomes the file part; and a revision is added after '#'. The URL constructor
 * reads all three back.
 */
package oracle.jdevimpl.vcs.cvs.nav;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.MessageFormat;
import java.text.ParseException;

public class CVSConnectionFileURL
{
  private final String _root;
  private final String _path;
  private final String _revision;

  CVSConnectionFileURL(final String root,
                       final String path,
                       final String revision)
  {
    _root = root;
    _path = path;
    _revision = revision;
  }

  public CVSConnectionFileURL(final URL url) throws ParseException
  {
    // The host must have the form "[root]", otherwise ParseException is thrown. The ref gives the
    // revision, which is null when the URL has no '#'.
    _root = (String)(new MessageFormat("[{0}]").parse(url.getHost())[0]);
    _path = url.getFile();
    _revision = url.getRef();
  }

  public String getRoot()
  {
    return _root;
  }

  public String getPath()
  {
    return _path;
  }

  public String getRevision()
  {
    return _revision;
  }

  URL toURL() throws MalformedURLException
  {
    String host = new StringBuffer().append('[').append(_root).append(']').toString();
    String file = _path;
    
    // A null or empty revision adds no fragment, so parsing the URL back yields a null revision.
    if (_revision != null && !_revision.equals(""))
    {
      file = new StringBuffer().append(file).append('#').append(_revision).toString();
    }
    // A custom protocol needs a registered URL handler; without one this throws
    // MalformedURLException.
    return new URL("ide.scm.cvs.,v", host, file);
  }

  static final URL toURL(final String root, final String path, final String revision)
    throws MalformedURLException
  {
    return new CVSConnectionFileURL(root, path, revision).toURL();
  }
}
