package oracle.jdevimpl.vcs.cvs.oraclecvs;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

/**
 * A local directory. It is managed when it has a CVS administrative directory.
 */
public class OCVSDirectory
  extends OCVSResource
{
  /**
   * The working directory of a session, with the local path ".".
   */
  public OCVSDirectory(File file)
  {
    super(file, ".");
  }

  public OCVSDirectory(File file, String localPath)
  {
    super(file, localPath);
  }

  public void acceptVisitor(OCVSSession session, OCVSResourceVisitor visitor)
    throws IOException, ParseException, OCVSClientException
  {
    visitor.visitDirectory(session, this);
  }

  public boolean isDirectory()
  {
    return true;
  }

  public boolean isManaged()
  {
    return isManaged(getFile());
  }

  public static boolean isManaged(File file)
  {
    return new File(file, "CVS").isDirectory();
  }

  public boolean isQuestionable()
  {
    return !isManaged();
  }

  public boolean isStaticDirectory()
  {
    return new File(getFile(), OCVSFileNameConstants.CVSADM_ENTSTAT).exists();
  }

  /**
   * Returns the sticky tag or date line of CVS/Tag, or null.
   */
  public String readTagSpec()
    throws IOException
  {
    return readFirstLine(OCVSFileNameConstants.CVSADM_TAG);
  }

  /**
   * Returns the line of CVS/Repository as it is written, or null.
   */
  public String readRepository()
    throws IOException
  {
    return readFirstLine(OCVSFileNameConstants.CVSADM_REP);
  }

  /**
   * Returns null when there is no CVS/Entries.
   */
  public OCVSEntry[] listEntries()
    throws IOException, ParseException
  {
    String[] lines = OCVSFileUtil.readFileLines(new File(getFile(), OCVSFileNameConstants.CVSADM_ENT));
    if (lines == null)
      return null;
    OCVSEntry[] entries = new OCVSEntry[lines.length];
    for (int i = 0; i < lines.length; i++)
      entries[i] = OCVSEntry.parseEntrySpec(lines[i]);
    return entries;
  }

  /**
   * The children in name order, leaving out the CVS administrative directory.
   */
  public OCVSResource[] listResources()
  {
    String[] names = getFile().list();
    Collection resources = new ArrayList();
    if (names != null)
    {
      Arrays.sort(names);
      for (int i = 0; i < names.length; i++)
        if (!names[i].equals("CVS"))
          resources.add(createChildResource(names[i]));
    }
    return (OCVSResource[])resources.toArray(new OCVSResource[0]);
  }

  public OCVSResource createChildResource(String name)
  {
    String localPath = getLocalPath().equals(".") ? name : getLocalPath() + "/" + name;
    return OCVSResource.createResource(new File(getFile(), name), localPath);
  }

  /**
   * A managed directory takes its repository path from CVS/Repository, which is absolute or
   * relative to rootPath.
   */
  public String constructRemotePath(String rootPath)
    throws IOException
  {
    String repository = isManaged() ? readRepository() : null;
    if (repository == null)
      return super.constructRemotePath(rootPath);
    if (repository.startsWith("/") || repository.matches("\\p{Alpha}:.*"))
      return OCVSPathName.trimServerSeparators(repository);
    return repository.equals(".") ? rootPath : rootPath + "/" + OCVSPathName.trimServerSeparators(repository);
  }

  private String readFirstLine(String adminFileName)
    throws IOException
  {
    String[] lines = OCVSFileUtil.readFileLines(new File(getFile(), adminFileName));
    return lines != null && lines.length > 0 ? lines[0] : null;
  }
}
