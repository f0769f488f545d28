/*
 * Models a working-copy file or directory as a File plus a slash-separated local path, in which
 * "." marks the working directory root. A parent is rebuilt from both parts, and a remote path is
 * formed by recursing up to that root and then appending each file name. The entry read from the
 * parent directory's entries file is cached until the next readEntry call.
 */
package oracle.jdevimpl.vcs.cvs.oraclecvs;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;

public abstract class OCVSResource
{
  private final File _file;
  private final String _localPath;
  /**
   * Null until readEntry runs, and null again whenever that read finds no matching entry.
   */
  private OCVSEntry _entry;


  /*
   * Assuming that the resource is directly under the basedirectory.
   */
  public OCVSResource(File file)
  {
    this(file, file.getName());
  }

  public OCVSResource(File file, String localPath)
  {
    _file = file;
    _localPath = localPath;
  }

  public abstract void acceptVisitor(OCVSSession session, OCVSResourceVisitor visitor)
    throws IOException, ParseException, OCVSClientException;

  public File getFile()
  {
    return _file;
  }

  public String getLocalPath()
  {
    return _localPath;
  }

  /**
   * Returns the last entry that was read from readEntry().
   */
  public OCVSEntry getCachedEntry()
  {
    return _entry;
  }

  /**
   * Read entry and store it in a private member.
   */
  public OCVSEntry readEntry()
    throws IOException, ParseException
  {
    _entry = readEntryImpl();
    return getCachedEntry();
  }

  /**
   * Returns null for the root "." and when the File has no parent; a missing parent local path is
   * taken to be the root.
   */
  public OCVSDirectory constructParentDirectory()
  {
    if (_localPath.equals("."))
      return null;
    File parentFile = _file.getParentFile();
    String parentLocalPath = OCVSPathName.extractServerPathParent(_localPath);
    if (parentFile == null)
      return null;
    if (parentLocalPath == null)
      parentLocalPath = ".";
    return new OCVSDirectory(parentFile, parentLocalPath);
  }

  /**
   * Example: when the parent's local path is the root, the parent yields rootPath, and the result
   * is rootPath + "/" + this file's name.
   */
  public String constructRemotePath(String rootPath)
    throws IOException
  {
    OCVSDirectory parentDirectory = constructParentDirectory();
    if (parentDirectory == null)
      return rootPath;
    String parentPath = parentDirectory.constructRemotePath(rootPath);
    if (parentPath == null)
      return rootPath;
    StringBuffer remotePathBuffer = new StringBuffer(parentPath);
    remotePathBuffer.append('/');
    remotePathBuffer.append(_file.getName());
    return remotePathBuffer.toString();
  }

  public boolean isDirectory()
  {
    return false;
  }

  public String extractFileName()
  {
    return OCVSPathName.extractServerPathFileName(_localPath);
  }


  private OCVSEntry readEntryImpl()
    throws IOException, ParseException
  {
    String[] entriesData = OCVSFileUtil.readFileLines(new File(_file.getParentFile(), OCVSFileNameConstants.CVSADM_ENT));
    if (entriesData == null)
      return null;
    for (int i = 0; i < entriesData.length; i++)
    {
      OCVSEntry entry = OCVSEntry.parseEntrySpec(entriesData[i]);
      // Evaluated as (type == 1) == isDirectory(), so a type 1 entry matches only a directory and
      // other types match only files; when the file does not exist, any type with a matching name
      // is accepted.
      if (entry.getUser().equals(_file.getName()) && (!_file.exists() || entry.getType() == 1 == _file.isDirectory()))
        return entry;
    }
    return null;
  }


  /**
   * A path that does not exist becomes an OCVSFile.
   */
  public static final OCVSResource createResource(File file, String localPath)
  {
    return file.isDirectory() ? (OCVSResource)new OCVSDirectory(file, localPath) : new OCVSFile(file, localPath);
  }

}
