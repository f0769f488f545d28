/*
 * Prunes empty managed directories below the working directory, children before parents, so a
 * directory whose only subdirectory was just pruned can itself be pruned in the same pass. A
 * directory goes only when it holds exactly one name on disk, has an entry list, and has no entry
 * of type 0. Its admin files, then the CVS directory, then the directory itself are deleted. Last,
 * the parent's entries file is rewritten without the type 1 entry for it.
 */
package oracle.jdevimpl.vcs.cvs.oraclecvs;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Removes, depth first, each managed directory below the working directory that holds nothing but
 * its CVS directory and has no file entries, together with its entry in the parent.
 */
public class OCVSPruneDirectoriesVisitor
  extends OCVSBaseResourceVisitor
{
  public void visitDirectory(OCVSSession session, OCVSDirectory directory)
    throws IOException, ParseException, OCVSClientException
  {
    // This recurses first; otherwise a parent holding an empty child would still count two names
    // and be kept.
    visitDirectoryContents(session, directory);
    File dirFile = directory.getFile();
    String[] names = dirFile.list();
    OCVSEntry[] entries = directory.listEntries();
    // Local path "." is the working directory itself, which is never removed; File.list returns
    // null when the path is not a readable directory.
    if (directory.getLocalPath().equals(".") || names == null || names.length != 1 || entries == null)
      return;
    for (int i = 0; i < entries.length; i++)
      if (entries[i].getType() == 0)
        return;
    File[] adminFiles = new File(dirFile, "CVS").listFiles();
    for (int i = 0; i < adminFiles.length; i++)
      adminFiles[i].delete();
    new File(dirFile, "CVS").delete();
    // File.delete only removes an empty directory, hence the order above; failures on the admin
    // files are ignored, but this one throws.
    if (!dirFile.delete())
      throw new IOException("cannot remove " + dirFile.getPath());
    removeDirectoryEntry(dirFile);
  }

  private static void removeDirectoryEntry(File dirFile)
    throws IOException, ParseException
  {
    File entriesFile = new File(dirFile.getParentFile(), OCVSFileNameConstants.CVSADM_ENT);
    String[] lines = OCVSFileUtil.readFileLines(entriesFile);
    if (lines == null)
      return;
    // The whole file is parsed before anything is written, so a ParseException on any line leaves
    // it unchanged.
    Collection otherLines = new ArrayList();
    for (int i = 0; i < lines.length; i++)
    {
      OCVSEntry entry = OCVSEntry.parseEntrySpec(lines[i]);
      if (entry.getType() != 1 || !entry.getUser().equals(dirFile.getName()))
        otherLines.add(lines[i]);
    }
    OCVSFileUtil.writeFileLines(entriesFile, (String[])otherLines.toArray(new String[0]));
  }
}
