// Stands in for the IDE host's class oracle.jdeveloper.compare.PatchCompareDescriptor: where a compared revision comes from (file, folder, revision, time).
package oracle.jdeveloper.compare;

import java.net.URL;

public class PatchCompareDescriptor
{
  private final String _fileName;
  private URL _patchParentURL;
  private String _revision;
  private long _lastModified;

  public PatchCompareDescriptor(String fileName)
  {
    _fileName = fileName;
  }

  public void setPatchParentURL(URL url)
  {
    _patchParentURL = url;
  }

  public void setRevision(String revision)
  {
    _revision = revision;
  }

  public void setLastModified(long time)
  {
    _lastModified = time;
  }
}
