package oracle.jdevimpl.vcs.cvs.nav;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import oracle.ide.net.URLFileSystemHelper;

/**
 * The file revisions of the connection navigator ("ide.scm.cvs.,v" URLs, see
 * CVSConnectionFileURL): their contents are fetched from the repository.
 */
class CVSConnectionURLFileSystemHelper extends URLFileSystemHelper
{
  public InputStream openInputStream(URL url) throws IOException
  {
    try
    {
      CVSConnectionFileURL fileUrl = new CVSConnectionFileURL(url);
      return new ByteArrayInputStream(CVSConnectionNodeUtils.downloadContents(
        fileUrl.getRoot(), fileUrl.getPath(), fileUrl.getRevision()));
    }
    catch (IOException ioe)
    {
      throw ioe;
    }
    catch (Exception e)
    {
      throw new IOException(e.getMessage(), e);
    }
  }
}
