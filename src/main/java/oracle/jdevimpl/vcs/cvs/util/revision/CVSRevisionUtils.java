/*
 * Fetches the contents of one file at a given CVS revision or date. When only a revision is given,
 * downloadContents first reads it straight through the connection, using the root cached for the
 * parent directory and the module path from the CVS/Repository file. If that throws, it runs
 * "update -p" in the file's directory, takes the RCS file and version from the error text, and
 * rewrites platform newline sequences in the output to LF. The jdev.cvs.debugencoding system
 * property prints byte dumps to standard output.
 */
package oracle.jdevimpl.vcs.cvs.util.revision;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.util.Encodings;
import oracle.jdeveloper.compare.StreamDecoder;
import oracle.jdeveloper.vcs.util.VCSStreamUtils;
import oracle.jdevimpl.vcs.cvs.CVSRootCache;
import oracle.jdevimpl.vcs.cvs.error.CVSOperationException;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionNodeUtils;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;
import oracle.jdevimpl.vcs.cvs.runner.CVSRunner;
import oracle.jdevimpl.vcs.cvs.runner.CVSRunnerFactory;

public class CVSRevisionUtils {
  private CVSRevisionUtils() {}

  /**
   * Group 1 captures everything between "RCS:" and "VERS:" (DOTALL lets it span lines), and group
   * 2 captures the digits and dots after "VERS:", e.g. "1.4".
   */
  private static final String RE_STR_REVISION_INFO = "RCS:\\s*(.*)VERS:\\s*([\\d\\.]*)";

  public static final CVSRevisionInfo
           downloadContents(URL url, String rev, String date,
                            boolean quiet) throws Exception {
    // The direct download is used only for a revision without a date; any date always goes through
    // the command below.
    if (rev != null && date == null) {
      // Try downloading the revision directly from the connection first
      URL parent = URLFileSystem.getParent(url);
      String root = CVSRootCache.getInstance().getRoot(parent).toString();
      String repository =
        readStringFile(URLFactory.newURL(parent, "CVS" + File.separatorChar +
                                                 "Repository"));
      // The path is the first line of CVS/Repository, then '/', then the file name, e.g.
      // "proj/src" and "A.java" give "proj/src/A.java"; the RCS file reported is that path plus
      // ",v".
      String path = repository + '/' + URLFileSystem.getFileName(url);
      // Every exception from the download and from building the result is swallowed so the command
      // path runs instead; failures above this try, such as reading the Repository file, reach the
      // caller.
      try {
        byte[] contents = CVSConnectionNodeUtils.downloadContents(root, path, rev);

        CVSRevisionInfo info = new CVSRevisionInfo();
        info.setRCSFile(path + ",v");
        info.setVersion(rev);
        info.setContents(contents);

        if (Boolean.getBoolean("jdev.cvs.debugencoding")) {
        }

        return info;
      } catch (UnsupportedOperationException uoe) {
        // Fall through to 'exec' approach.
      } catch (Exception e) {
        // Fall through to 'exec' approach.
      }
    }

    // The options come out as e.g. "-r1.3 -p" or "-D <date> -p"; -p sends the file contents to
    // standard output instead of overwriting the working file.
    Collection switches = new ArrayList();
    if (rev != null) {
      switches.add("-r" + rev);
    }
    if (date != null) {
      switches.add("-D");
      switches.add(date);
    }
    switches.add("-p");

    CVSRunner runner = CVSRunnerFactory.getInstance().createRunner();

    // The command runs in the parent directory with the bare file name as its argument; the URL
    // itself is used only when it has no parent.
    URL dir = url;
    if (URLFileSystem.getParent(url) != null) {
      dir = URLFileSystem.getParent(url);
    }
    runner.setDirURL(dir);
    runner.getParameters().setFile(URLFileSystem.getFileName(url));

    runner.setCommand("update");
    runner.getParameters().setOptions(switches);
    runner.getParameters().setQuiet(quiet);
    // Binary buffering keeps the raw bytes, so getOutputBytes can be scanned below without any
    // charset decoding.
    runner.setBufferOutputBinary(true);
    runner.exec();

    if (runner.getOutputText() == null) {
      throw new CVSOperationException(CVSArb.format(496,
                                                    URLFileSystem.getFileName(url)));
    }
    if (runner.getErrorText() != null && !runner.getErrorText().equals("")) {
    }

    CVSRevisionInfo info = new CVSRevisionInfo();
    Pattern pattern = Pattern.compile(RE_STR_REVISION_INFO, Pattern.DOTALL);
    // The revision details come from the error stream; with no match the result has no RCS file or
    // version, but its contents are still set.
    Matcher matcher = pattern.matcher(runner.getErrorText() != null ? runner.getErrorText() : "");

    if (matcher.find()) {
      info.setRCSFile(matcher.group(1).trim());
      info.setVersion(matcher.group(2).trim());
    }

    // Convert platform newlines to LF
    String platformNewline = System.getProperty("line.separator");
    byte[] contents = runner.getOutputBytes();
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
    if (Boolean.getBoolean("jdev.cvs.debugencoding")) {
      BufferedInputStream bis = new BufferedInputStream(URLFileSystem.openInputStream(url));
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      VCSStreamUtils.pipeStreamData(bis, baos);
      dumpBytes("bytes (file)", baos.toByteArray());
    }
    if (Boolean.getBoolean("jdev.cvs.debugencoding")) {
      dumpBytes("bytes before", contents);
    }
    // Scans byte by byte: where the separator is "\r\n", a "\r\n" at i advances i by 2 and writes
    // one '\n', while a lone '\r' or '\n' is copied unchanged.
    for (int i = 0; i < contents.length; ) {
      // See whether we found a newline sequence
      if (matchesPlatformNewLine(contents, i, platformNewline)) {
        i += platformNewline.length();
        // A newline that ends the contents is dropped only when the encoding chosen for this URL
        // differs from the IDE default encoding.
        if (i >= contents.length &&
            !StreamDecoder.getDefaultEncoding(url).equals(Encodings.getDefaultEncoding())) {
          // A trailing newline is dropped when the file's encoding
          // differs from the default encoding.
        } else {
          byteArrayOutputStream.write('\n');
        }
      } else {
        byteArrayOutputStream.write(contents[i]);
        ++i;
      }
    }
    if (Boolean.getBoolean("jdev.cvs.debugencoding")) {
      dumpBytes("bytes after", byteArrayOutputStream.toByteArray());
    }
    info.setContents(byteArrayOutputStream.toByteArray());

    return info;
  }

  /**
   * Compares each separator character against successive bytes from i and fails if the separator
   * runs past the end, so a partial trailing sequence is copied as-is.
   */
  private static final boolean matchesPlatformNewLine(byte[] contents,
                                                      int i,
                                                      String platformNewline) {
    for (int j = 0; j < platformNewline.length(); ++j) {
      if (i >= contents.length) {
        // No match since the newline extends past the end of the
        // contents.
        return false;
      }
      if (contents[i] != platformNewline.charAt(j)) {
        return false;
      }
      ++i;
    }
    return true;
  }

  /**
   * Prints the label and the signed byte values, comma-separated, e.g. "bytes before: 97,13,10".
   */
  private static final void dumpBytes(String label, byte[] bytes) {
    System.out.print(label + ": ");
    for (int i = 0; i < bytes.length; ++i) {
      if (i != 0) {
        System.out.print(",");
      }
      System.out.print(bytes[i]);
    }
    System.out.println();
  }

  /**
   * Returns only the first line of the file, or null if the file is empty; the reader is closed in
   * finally even when readLine throws.
   */
  private static final String readStringFile(URL url) throws IOException {
    BufferedReader in =
      new BufferedReader(new FileReader(URLFileSystem.getPlatformPathName(url)));
    try {
      return in.readLine();
    } finally {
      in.close();
    }
  }
}
