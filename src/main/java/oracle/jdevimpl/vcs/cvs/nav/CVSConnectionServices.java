package oracle.jdevimpl.vcs.cvs.nav;

/**
 * Lists and reads a repository for the navigator. UnsupportedOperationException means that the
 * listing is not available through these services.
 */
abstract class CVSConnectionServices
{
  abstract CVSConnectionModuleData[] getModuleList(String root) throws Exception;

  abstract CVSConnectionDirectoryData[] getRootDirectoryList(String root) throws Exception;

  abstract CVSConnectionFileData[] getDirectoryList(String root, String path) throws Exception;

  abstract byte[] getRevisionContents(CVSConnectionFileURL url) throws Exception;
}
