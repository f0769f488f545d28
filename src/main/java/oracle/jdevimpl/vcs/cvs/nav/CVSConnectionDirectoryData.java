/*
 * A directory entry of a remote CVS listing: a path with a null revision.
 */
package oracle.jdevimpl.vcs.cvs.nav;

public class CVSConnectionDirectoryData
  extends CVSConnectionFileData
{

  CVSConnectionDirectoryData(
    String path)
  {
    super(path,null);
  }


  public boolean isDirectory()
  {
    return true;
  }

}
