package oracle.jdevimpl.vcs.cvs.nav;

/**
 * A repository path of a connection, with the revision of a file (null for others).
 */
public class CVSConnectionFileData
{
  private final String _path;
  private final String _revision;

  CVSConnectionFileData(String path, String revision)
  {
    _path = path;
    _revision = revision;
  }

  public String getPath()
  {
    return _path;
  }

  public String getFileName()
  {
    return CVSConnectionFilePathUtils.getFileName(_path);
  }

  public String getRevision()
  {
    return _revision;
  }

  public boolean isDirectory()
  {
    return false;
  }

  public boolean isModulesEntry()
  {
    return false;
  }
}
