/*
 * Base for handlers of server responses, each keyed by the id it returns. OCVSRequest looks a
 * handler up, checks isNoExecDisk, and then either skips the response or calls handleResponse.
 * Shared helpers read the path line that follows a response, create working directories together
 * with their CVS admin files, and rewrite a directory's entries file to replace or drop one file's
 * line. Directory creation handles parents first, so each new directory can be registered in its
 * parent's entries.
 */
package oracle.jdevimpl.vcs.cvs.oraclecvs;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;

public abstract class OCVSResponseHandler
{

  public OCVSResponseHandler()
  {
  }

  public abstract String getResponseId();

  public abstract void handleResponse(OCVSSession session, String argument)
    throws IOException, ParseException, OCVSClientException;

  /**
   * Defaults to the session-wide setting.
   */
  protected boolean isNoExecDisk(OCVSSession session)
  {
    return session.isNoExecDisk();
  }

  /**
   * Reads the lines a skipped response carries, touching no working file: here the path.
   */
  protected void skipResponse(OCVSSession session)
    throws IOException
  {
    // Reads exactly one line, matching the single path line that receivePathName consumes; a
    // response that carries more lines must have them read as well, or the next line would be
    // taken for a response.
    session.receiveLine();
  }

  /**
   * The argument is the local directory. The path itself is read as the next line from the server;
   * a path relative to the root (cvs 1.12 sends "mod/f.c", "./") is made absolute.
   */
  protected OCVSPathName receivePathName(OCVSSession session, String localDir)
    throws IOException
  {
    String remotePath = session.receiveLine();
    // A path counts as absolute when it starts with "/" or with a drive letter and colon.
    // Otherwise the repository root is prefixed: with root /cvsroot, "mod/f.c" becomes
    // /cvsroot/mod/f.c and "./" becomes /cvsroot/.
    if (!remotePath.startsWith("/") && !remotePath.matches("\\p{Alpha}:.*"))
      remotePath = session.getRoot().getRepository() + "/" + (remotePath.startsWith("./") ? remotePath.substring(2) : remotePath);
    return new OCVSPathName(localDir, remotePath);
  }

  /**
   * Recurses to the parent before setting up the current directory, so that the parent's entries
   * file exists when the new directory's entry is written into it; the recursion ends when
   * constructParentPathName returns null.
   */
  protected void createDirectoryStructure(OCVSSession session, OCVSPathName pathName)
    throws IOException, ParseException, OCVSClientException
  {
    if (pathName == null)
      return;
    OCVSDirectory directory = new OCVSDirectory(session.getWorkingDirectory());
    String rootPath = directory.constructRemotePath(session.getRoot().getRepository());
    // For a file path, the directory to create is the file's parent.
    if (!pathName.isDirectory())
      pathName = pathName.constructParentPathName(rootPath);
    if (pathName == null)
      return;
    File currentDirFile = checkInsideDirectory(pathName.constructFile(session.getWorkingDirectory()), session.getWorkingDirectory());
    // mkdirs also creates any missing intermediate directories, and the recursive call then gives
    // each of them its own admin files.
    if (!currentDirFile.exists() && !currentDirFile.mkdirs())
      throwMakeDirectoryException(currentDirFile.getPath());
    createDirectoryStructure(session, pathName.constructParentPathName(rootPath));
    if (OCVSDirectory.isManaged(currentDirFile))
      // Current directory was already created when creating the parent
      // directories.
      return;
    File adminDirFile = new File(currentDirFile, "CVS");
    // mkdir returns false both when CVS already exists and when it cannot be made; either case
    // raises an IOException here.
    if (!adminDirFile.mkdir())
      throwMakeDirectoryException(adminDirFile.getPath());
    String repositoryPath = pathName.extractRemotePath(rootPath);
    if (repositoryPath == null)
      // In case of the session's own working directory.
      repositoryPath = ".";
    // Example: if the working directory's repository is "mod" and the remote path is "sub", the
    // Repository file receives "mod/sub".
    createAdministrativeFiles(currentDirFile, createRepositoryPath(directory, repositoryPath), session.getRoot().getRootSpec());
    // Register the new directory in its parent's entries.
    writeEntry(currentDirFile, new OCVSEntry("", 1, currentDirFile.getName()));
  }

  /**
   * A null entries line removes the file's entry; otherwise the line is parsed and re-stamped by
   * createEntry before it replaces any old entry.
   */
  protected void updateEntry(File dataFile, String newEntriesLine)
    throws IOException, ParseException
  {
    OCVSFile file = new OCVSFile(dataFile);
    writeEntry(dataFile, newEntriesLine != null ? createEntry(file, OCVSEntry.parseEntrySpec(newEntriesLine)) : null);
  }

  /**
   * Copies the server entry and sets its timestamp. A version that is empty or starts with "0" or
   * "-" gets the fixed "dummy timestamp", and any other version gets the data file's current
   * timestamp, so "1.3" takes the file's time while "-1.3" takes the dummy.
   */
  protected OCVSEntry createEntry(OCVSFile file, OCVSEntry entry)
  {
    OCVSEntry clientEntry = new OCVSEntry(entry);
    String version = entry.getVersion();
    if (version.equals("") || version.startsWith("0") || version.startsWith("-"))
      clientEntry.setTimestamp("dummy timestamp");
    else
      clientEntry.setTimestamp(file.createTimestamp());
    return clientEntry;
  }

  /**
   * Every existing line naming the same file is dropped, duplicates included, and the new entry,
   * if there is one, is appended last; the other lines keep their original text. A directory
   * without a CVS admin directory is left alone, and a missing entries file is treated as empty.
   */
  protected void writeEntry(File dataFile, OCVSEntry newEntry)
    throws IOException, ParseException
  {
    File entriesFile = new File(dataFile.getParentFile(), OCVSFileNameConstants.CVSADM_ENT);
    if (!entriesFile.getParentFile().exists())
      return;
    String[] entriesData = OCVSFileUtil.readFileLines(entriesFile);
    Collection newEntries = new ArrayList();
    for (int i = 0; entriesData != null && i < entriesData.length; i++)
    {
      OCVSEntry entry = OCVSEntry.parseEntrySpec(entriesData[i]);
      if (!entry.getUser().equals(dataFile.getName()))
        newEntries.add(entry.getEntrySpec());
    }
    if (newEntry != null)
      newEntries.add(newEntry.toString());
    OCVSFileUtil.writeFileLines(entriesFile, (String[])newEntries.toArray(new String[0]));
  }

  protected void deleteFile(File dataFile)
    throws IOException
  {
    if (dataFile.exists())
      if (!dataFile.delete())
        throw new IOException(MessageFormat.format("cannot delete {0}", dataFile.getPath()));
  }


  /**
   * Without a recorded repository prefix, the path is used as it is.
   */
  private String createRepositoryPath(OCVSDirectory directory, String repositoryPath)
    throws IOException
  {
    String repositoryPathPrefix = directory.readRepository();
    StringBuffer repositoryPathBuffer = new StringBuffer();
    if (repositoryPathPrefix != null)
    {
      repositoryPathBuffer.append(repositoryPathPrefix);
      repositoryPathBuffer.append('/');
    }
    repositoryPathBuffer.append(repositoryPath);
    return repositoryPathBuffer.toString();
  }

  private void createAdministrativeFiles(File directoryFile, String repositoryPath, String root)
    throws IOException
  {
    OCVSFileUtil.writeFileLines(new File(directoryFile, OCVSFileNameConstants.CVSADM_ENT), new String[0]);
    OCVSFileUtil.writeFileLines(new File(directoryFile, OCVSFileNameConstants.CVSADM_REP), new String[] { repositoryPath });
    OCVSFileUtil.writeFileLines(new File(directoryFile, OCVSFileNameConstants.CVSADM_ROOT), new String[] { root });
  }

  private static File checkInsideDirectory(File file, File baseDir)
    throws IOException
  {
    String base = baseDir.getCanonicalPath();
    String path = file.getCanonicalPath();
    String prefix = base.endsWith(File.separator) ? base : base + File.separator;
    if (!path.equals(base) && !path.startsWith(prefix))
      throw new IOException(MessageFormat.format("path {0} is outside the working directory", file.getPath()));
    return file;
  }

  /**
   * Never returns normally, so callers can treat a failed mkdir as ending the method.
   */
  private void throwMakeDirectoryException(String directoryName)
    throws IOException
  {
    throw new IOException(MessageFormat.format("cannot create directory {0}", directoryName));
  }

}
