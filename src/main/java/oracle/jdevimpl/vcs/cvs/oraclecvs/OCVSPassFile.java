package oracle.jdevimpl.vcs.cvs.oraclecvs;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;

/**
 * The pserver password file (~/.cvspass or $CVS_PASSFILE). It reads the lines "root password" and
 * cvs's "/1 root password", and writes the latter. Roots match by meaning, so ":pserver:u@h:/r" is
 * the same root as ":pserver:u@h:2401/r".
 */
public class OCVSPassFile
{
  private final File _file;

  public OCVSPassFile(File file)
  {
    _file = file;
  }

  /**
   * Returns the scrambled password stored for the root, or null.
   */
  public String getPassword(String rootSpec)
    throws IOException
  {
    String[] lines = OCVSFileUtil.readFileLines(_file);
    for (int i = 0; lines != null && i < lines.length; i++)
    {
      String[] entry = parseLine(lines[i]);
      if (entry != null && isSameRoot(entry[0], rootSpec))
        return entry[1];
    }
    return null;
  }

  public void addPassword(String rootSpec, String scrambledPassword)
    throws IOException
  {
    Collection lines = readOtherLines(rootSpec);
    lines.add("/1 " + canonicalize(rootSpec) + " " + scrambledPassword);
    OCVSFileUtil.writeFileLines(_file, (String[])lines.toArray(new String[0]));
  }

  public void removePassword(String rootSpec)
    throws IOException
  {
    if (_file.exists())
      OCVSFileUtil.writeFileLines(_file, (String[])readOtherLines(rootSpec).toArray(new String[0]));
  }

  private Collection readOtherLines(String rootSpec)
    throws IOException
  {
    Collection otherLines = new ArrayList();
    String[] lines = OCVSFileUtil.readFileLines(_file);
    for (int i = 0; lines != null && i < lines.length; i++)
    {
      String[] entry = parseLine(lines[i]);
      if (entry == null || !isSameRoot(entry[0], rootSpec))
        otherLines.add(lines[i]);
    }
    return otherLines;
  }

  /**
   * The password is the rest of the line: a scrambled password may hold spaces.
   */
  private static String[] parseLine(String line)
  {
    if (line.startsWith("/1 "))
      line = line.substring(3);
    int i = line.indexOf(' ');
    return i > 0 ? new String[] { line.substring(0, i), line.substring(i + 1) } : null;
  }

  private static boolean isSameRoot(String rootSpec1, String rootSpec2)
  {
    return canonicalize(rootSpec1).equals(canonicalize(rootSpec2));
  }

  /**
   * Gives a pserver root as cvs writes it, ":pserver:user@host:port/repository"; any other text is
   * kept as it is.
   */
  private static String canonicalize(String rootSpec)
  {
    try
    {
      OCVSRoot root = OCVSRoot.parseRootSpec(rootSpec);
      if (!root.isAccessPServer())
        return rootSpec;
      String port = ((OCVSPServerRoot)root).getPort();
      return ":pserver:" + root.getUserName() + "@" + root.getHostName() + ":" +
             (port != null ? port : OCVSPServerConnection.DEFAULT_PORT) + root.getRepository();
    }
    catch (ParseException pe)
    {
      return rootSpec;
    }
  }
}
