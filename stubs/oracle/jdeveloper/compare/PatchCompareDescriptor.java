// Stands in for the IDE host's class oracle.jdeveloper.compare.PatchCompareDescriptor: where a compared revision comes from (file, folder, revision, time); the stand-in host makes no patches from it, so it keeps none of them.
package oracle.jdeveloper.compare;

import java.net.URL;

public class PatchCompareDescriptor
{
  public PatchCompareDescriptor(String fileName)
  {
  }

  public void setPatchParentURL(URL url)
  {
  }

  public void setRevision(String revision)
  {
  }

  public void setLastModified(long time)
  {
  }
}
