/*
 * Implements the release command. For each named directory it checks that a CVS admin directory
 * exists, counts altered files across the managed tree, and asks the user to confirm, dropping any
 * directory the user declines. A boolean flag is shared between executeCommand,
 * createResourceStructure and executeRequest: executeCommand clears it, createResourceStructure
 * sets it when no directory survives, and executeRequest then sends a "noop" request instead, if
 * the server accepts one. With the -d option, sessionPrepared removes each confirmed directory's
 * managed files and admin directories, deepest first, and then each directory that is left empty.
 */
package oracle.jdevimpl.vcs.cvs.oraclecvs;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class OCVSRelease
  extends OCVSCommand
{
  public static final OCVSOption OPTION_DELETE_THE_GIVEN_DIRECTORY = new OCVSOption("-d", 2);
  /**
   * True when the user declined every directory, so executeRequest replaces the release request
   * with a no-op.
   */
  private boolean _noOp;


  public OCVSRelease()
  {
    super("release");
  }

  public String getCommandId()
  {
    return "release";
  }

  public void executeRequest(OCVSSession session)
    throws ParseException, IOException, OCVSException
  {
    // Nothing left to release; send a no-op request instead.
    if (_noOp && session.isRequestValid("noop"))
    {
      new OCVSNoop().executeRequest(session);
      return;
    }
    super.executeRequest(session);
  }

  /**
   * Clears the no-op flag before each run so that a value left by an earlier run of this instance
   * cannot turn this run into a no-op.
   */
  public int executeCommand(OCVSProcessIO io, File dir, Map options, String[] arguments)
    throws Exception
  // Override.
  {
    _noOp = false;
    return super.executeCommand(io, dir, options, arguments);
  }

  protected OCVSResource[] createResourceStructure(OCVSSession session, Map options, String[] paths)
    throws IOException, ParseException, OCVSClientException
  // Override.
  {
    // Copied into an ArrayList because Arrays.asList is fixed-size, and the iterator below must be
    // able to remove declined directories.
    Collection resources = new ArrayList(Arrays.asList(super.createResourceStructure(session, paths)));
    Iterator itr = resources.iterator();
    while (itr.hasNext())
    {
      OCVSResource resource = (OCVSResource)itr.next();
      // Each path must be an existing directory under CVS control; the first one that is not ends
      // the whole command with a client exception, and no later directory is prompted for.
      if (!resource.isDirectory())
        throw new OCVSClientException(MessageFormat.format("no such directory: {0}", resource.getLocalPath()));
      if (!new File(resource.getFile(), "CVS").exists())
        throw new OCVSClientException(MessageFormat.format("no repository directory: {0}", resource.getLocalPath()));
      // Ask the user for confirmation for each repository directory.
      OCVSEntry[] entries = listEntries((OCVSDirectory)resource);
      // Every altered file entry (type 0) found here and in managed subdirectories is counted.
      int alteredFiles = 0;
      for (int j = 0; j < entries.length; j++)
        // Count file entries.
        if (entries[j].getType() == 0)
          alteredFiles++;
      OCVSProcessIO io = session.getSessionIO().getProcessIO();
      // The count goes through Integer.toString so that MessageFormat prints it without grouping,
      // e.g. 1234 rather than 1,234.
      io._out.println(MessageFormat.format("You have [{0}] altered files in this repository.", Integer.toString(alteredFiles)));
      String message;
      if (!options.containsKey(OPTION_DELETE_THE_GIVEN_DIRECTORY))
        message = "Are you sure you want to release directory `{0}''?";
      else
        message = "Are you sure you want to release (and delete) directory `{0}''?";
      // In these patterns a doubled quote is MessageFormat's escape for one literal quote, so a
      // directory src is shown as `src'.
      if (!io.getPrompter().promptReleaseYesNo(MessageFormat.format(message, resource.getLocalPath())))
      {
        // The user chose not to release the given directory.
        itr.remove();
        io._out.println(MessageFormat.format("** `{0}'' aborted by user choice.", getCommandId()));
      }
    }
    // Now resources may be an empty set.
    _noOp = resources.size() <= 0;
    // An empty array comes back when every directory was declined; with the flag set,
    // executeRequest then sends the no-op.
    return (OCVSResource[])resources.toArray(new OCVSResource[0]);
  }

  /**
   * Both callbacks of the returned visitor are empty, so visiting the resources adds no per-file
   * work for this command.
   */
  protected OCVSFileStateVisitor createResourceVisitor()
  // Override.
  {
    // Skip all.
    return new OCVSFileStateVisitor()
    {
      public void visitFile(OCVSSession session, OCVSFile file)
        throws IOException, ParseException, OCVSClientException
      {
      }
      public void visitDirectory(OCVSSession session, OCVSDirectory directory)
        throws IOException, ParseException, OCVSClientException
      {
      }
    };
  }

  /**
   * Deletion happens only with -d and goes through the confirmed directories in order; a failed
   * deletion throws an IOException that stops the loop, so later directories stay in place.
   */
  protected void sessionPrepared(OCVSSession session, Map options, OCVSResource[] resources)
    throws IOException, ParseException, OCVSException
  // Override.
  {
    for (int i = 0; i < resources.length; i++)
      if (options.containsKey(OPTION_DELETE_THE_GIVEN_DIRECTORY))
        // Delete the corresponding repository directory.
        deleteRepositories((OCVSDirectory)resources[i]);
  }


  /**
   * Collects, depth first, every non-file entry and each file entry that isAltered accepts, from
   * this directory and from every subdirectory that has its own entries.
   */
  private OCVSEntry[] listEntries(OCVSDirectory repository)
    throws IOException, ParseException
  {
    Collection entries = new ArrayList();
    listEntries(repository, entries);
    return (OCVSEntry[])entries.toArray(new OCVSEntry[0]);
  }

  private void listEntries(OCVSDirectory repository, Collection c)
    throws IOException, ParseException
  {
    OCVSEntry[] entries = repository.listEntries();
    // A null entry list means the directory has no readable entries, so neither it nor its
    // subdirectories contribute anything.
    if (entries == null)
      return; 
    for (int i = 0; i < entries.length; i++)
      if (entries[i].getType() != 0 || isAltered(repository, entries[i]))
        c.add(entries[i]);
    OCVSResource[] resources = repository.listResources();
    for (int i = 0; i < resources.length; i++)
      if (resources[i].isDirectory())
        listEntries((OCVSDirectory)resources[i], c);
  }

  /**
   * A file is altered when it was added, removed, or changed since the entry was written.
   */
  private static boolean isAltered(OCVSDirectory repository, OCVSEntry entry)
  {
    // The entry's user field serves as the file name within the directory. A version of "0" or
    // "-1.2" counts as altered without the file being checked; "1.2" counts only if the file
    // exists and its timestamp string differs from the entry's, so a missing file with an ordinary
    // version is not counted.
    File file = new File(repository.getFile(), entry.getUser());
    return entry.getVersion().equals("0") || entry.getVersion().startsWith("-")
      || (file.exists() && !new OCVSFile(file).createTimestamp().equals(entry.getTimestamp()));
  }

  /**
   * Subdirectories are handled first so that their removals are done before this directory is
   * checked for emptiness. Only the data files named by type 0 entries are deleted; any unlisted
   * file stays and keeps the directory from being removed.
   */
  private void deleteRepositories(OCVSDirectory repository)
    throws IOException, ParseException
  {
    OCVSEntry[] entries = repository.listEntries();
    // Without entries the directory is not managed, so nothing in it is touched, subdirectories
    // included.
    if (entries == null)
      return; 
    OCVSResource[] resources = repository.listResources();
    for (int i = 0; i < resources.length; i++)
      if (resources[i].isDirectory())
        deleteRepositories((OCVSDirectory)resources[i]);
    // Delete the data files administered by the current CVS repository
    // directory.
    Collection deletionFiles = new ArrayList();
    for (int i = 0; i < entries.length; i++)
      if (entries[i].getType() == 0)
        deletionFiles.add(new File(repository.getFile(), entries[i].getUser()));
    deleteFiles((File[])deletionFiles.toArray(new File[0]));
    // Delete the contents of the CVS admin directory, then the directory itself.
    File adminDirFile = new File(repository.getFile(), "CVS");
    // The admin directory's files are deleted first because File.delete fails on a non-empty
    // directory, and deleteFile would turn that failure into an IOException.
    deleteFiles(adminDirFile.listFiles());
    deleteFile(adminDirFile);
    // Delete the directory itself, unless there is something else left in it.
    if (repository.getFile().list().length <= 0)
      repository.getFile().delete();
  }

  private void deleteFiles(File[] files)
    throws IOException
  {
    for (int i = 0; i < files.length; i++)
      deleteFile(files[i]);
  }

  /**
   * A missing file is accepted silently; an existing file that cannot be deleted raises an
   * IOException naming its path.
   */
  private void deleteFile(File file)
    throws IOException
  {
    if (file.exists())
      if (!file.delete())
        throw new IOException(MessageFormat.format("cannot delete {0}", file.getPath()));
  }

}
