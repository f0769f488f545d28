/*
 * Checks the parsing and formatting rules that the ocvs jobs depend on: CVSROOT specs, Entries
 * lines, password scrambling, the mapping of command-line options to option keys, the .cvspass
 * file, and path names that link working folders to repository paths. Each test builds its objects
 * from literal strings and compares them with fixed expected values. Only passFile touches the
 * disk, inside the JUnit temporary folder.
 */
package oracle.jdevimpl.vcs.cvs.oraclecvs;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The rules the jobs rest on: roots, Entries lines, scrambling, option mapping, pass file, path names. */
class OCVSRulesTest {
  @TempDir File tmp;

  @Test
  void roots() throws Exception {
    // The proxy settings ride in the method field after '#'. The trailing slash on "/r/" is
    // dropped, so getRepository and toString both end in "/r". The port stays the string "2402".
    OCVSPServerRoot pserver = (OCVSPServerRoot)OCVSRoot.parseRootSpec(":pserver#proxy=px#proxyport=3129:u@h:2402:/r/");
    assertEquals(List.of("u", "h", "2402", "/r", "px", "3129"), List.of(pserver.getUserName(), pserver.getHostName(),
                 pserver.getPort(), pserver.getRepository(), pserver.getProxy(), pserver.getProxyPort()));
    assertEquals(":pserver#proxy=px#proxyport=3129:u@h:2402:/r", pserver.toString());
    // A bare path with no method parses as fork access, and getRootSpec writes the method out in
    // full.
    OCVSRoot fork = OCVSRoot.parseRootSpec("/r");
    assertTrue(fork.isAccessFork());
    assertEquals(":fork:/r", fork.getRootSpec());
    OCVSRoot ext = OCVSRoot.parseRootSpec(":ext:u@h:/r");
    assertTrue(ext.isAccessExt() && ext.getUserName().equals("u") && ext.getHostName().equals("h"));
    // The key path is quoted in the spec. getKey returns it without the quotes, and toString
    // writes it back unquoted.
    OCVSSsh2Root ssh2 = (OCVSSsh2Root)OCVSRoot.parseRootSpec(":ssh2#key='/k/id':u@h:/r");
    assertEquals("/k/id", ssh2.getKey());
    assertEquals(":ssh2#key=/k/id:u@h:/r", ssh2.toString());
    // A method with no matching root class is rejected rather than parsed.
    assertThrows(ParseException.class, () -> OCVSRoot.parseRootSpec(":kserver:u@h:/r"));
  }

  @Test
  void entriesLines() throws Exception {
    // getUser holds the file name, and the text after '+' in the timestamp field is the conflict.
    // "-kb" makes isBinary true, and type 0 marks a file.
    OCVSEntry file = OCVSEntry.parseEntrySpec("/f.c/1.2/Result of merge+Thu Dec 17 07:08:59 2026/-kb/Tbr");
    assertEquals(List.of("f.c", "1.2", "Result of merge", "Thu Dec 17 07:08:59 2026"),
                 List.of(file.getUser(), file.getVersion(), file.getTimestamp(), file.getConflict()));
    assertTrue(file.getType() == 0 && file.isBinary());
    // With an empty timestamp and "=" as the conflict, the field is written as "+=".
    file.setTimestamp("");
    file.setConflict("=");
    assertEquals("/f.c/1.2/+=/-kb/Tbr", file.toString());
    // A leading "D" gives type 1, a directory, with four empty trailing fields.
    OCVSEntry dir = OCVSEntry.parseEntrySpec("D/sub////");
    assertTrue(dir.getType() == 1 && dir.getUser().equals("sub"));
    // A lone "D" line is kept exactly as it was given.
    assertEquals("D", OCVSEntry.parseEntrySpec("D").getEntrySpec());
    assertEquals("D/x////", new OCVSEntry("", 1, "x").toString());
    // Without the leading '/', a file line is a ParseException.
    assertThrows(ParseException.class, () -> OCVSEntry.parseEntrySpec("f.c/1.1///"));
  }

  @Test
  void scrambling() {
    assertEquals("AZdh d,", OCVSScramble.scramble("secret"));
    assertEquals("ArU\u00e9", OCVSScramble.scramble(" ~\u00e9"));
  }

  @Test
  void commonOptionsFillWhatACommandLeavesUnmapped() {
    // The map is insertion-ordered, so the key-order assertion below follows the order in which
    // populateOptions put the keys.
    Map options = new LinkedHashMap();
    // The two -r occurrences map differently: the first goes to the common file-revision key and
    // the second to diff's own key. -l fills a common key, and -u fills a diff key.
    spec("diff").populateOptions(options, List.of(option('r', 1, "A"), option('r', 2, "B"), option('l', 1, null), option('u', 1, null)));
    assertEquals(List.of(OCVSCommand.OPTION_USE_FILE_REVISION, OCVSDiff.OPTION_USE_SECOND_FILE_REVISION,
                         OCVSCommand.OPTION_LOCAL_DIRECTORY_ONLY, OCVSDiff.OPTION_UNIDIFF_FORMAT), new ArrayList(options.keySet()));
    assertEquals(List.of("A", "B"), List.of(options.get(OCVSCommand.OPTION_USE_FILE_REVISION), options.get(OCVSDiff.OPTION_USE_SECOND_FILE_REVISION)));
    options.clear();
    spec("commit").populateOptions(options, List.of(option('f', 1, null)));
    assertEquals(List.of(OCVSCommit.OPTION_FORCE_COMMIT), new ArrayList(options.keySet()));
  }

  /**
   * Finds the registered spec whose token spec starts with the command name followed by '|', and
   * fails the test if there is none.
   */
  static OCVSCommandSpec spec(String command) {
    for (OCVSCommandSpec spec : OCVSMain.getRegisteredCommandSpecs())
      if (spec.getTokenSpec().startsWith(command + "|")) return spec;
    throw new AssertionError(command);
  }

  /**
   * The occurrence number separates repeats of the same letter. A null argument stands for a flag.
   */
  static OCVSCommandOption option(char id, int occurrence, String argument) {
    OCVSCommandOption option = new OCVSCommandOption(id, occurrence);
    option.setArgument(argument);
    return option;
  }

  @Test
  void passFile() throws Exception {
    File file = new File(tmp, "cvspass");
    // There are three kinds of line here: an old-style entry with no "/1" prefix and no port, a
    // "/1" entry with port 2401 and a password that contains a space, and an unrelated line.
    Files.writeString(file.toPath(), ":pserver:u@h:/r Aold\n/1 :pserver:v@h:2401/r A x\nother\n");
    OCVSPassFile passFile = new OCVSPassFile(file);
    // A lookup with port 2401 finds the old entry that gives no port, and a lookup with no port
    // finds the 2401 entry. Port 2402 matches neither.
    assertEquals("Aold", passFile.getPassword(":pserver:u@h:2401/r"));
    assertEquals("A x", passFile.getPassword(":pserver:v@h:/r"));
    assertNull(passFile.getPassword(":pserver:u@h:2402/r"));
    // Adding for the same root drops the old-style line, keeps the other lines in their order, and
    // appends a "/1" line with the port written out.
    passFile.addPassword(":pserver:u@h:/r", "Anew");
    assertEquals("/1 :pserver:v@h:2401/r A x\nother\n/1 :pserver:u@h:2401/r Anew\n", Files.readString(file.toPath()));
    // This spec has a colon before the path, yet it still matches and removes the "/1 ...:2401/r"
    // line.
    passFile.removePassword(":pserver:v@h:2401:/r");
    assertEquals("other\n/1 :pserver:u@h:2401/r Anew\n", Files.readString(file.toPath()));
  }

  @Test
  void pathNames() {
    File w = new File("/w");
    // The first argument is the local folder, relative to the working folder, and the second is
    // the full repository path of the file.
    OCVSPathName file = new OCVSPathName("mod/sub/", "/r/mod/sub/f.c");
    assertEquals(new File("/w/mod/sub/f.c"), file.constructFile(w));
    // The parent of the file is its folder, and its remote path is taken relative to the root
    // "/r".
    OCVSPathName sub = file.constructParentPathName("/r");
    assertTrue(sub.isDirectory());
    assertEquals(new File("/w/mod/sub"), sub.constructFile(w));
    assertEquals("mod/sub", sub.extractRemotePath("/r"));
    OCVSPathName mod = sub.constructParentPathName("/r");
    assertEquals(new File("/w/mod"), mod.constructFile(w));
    // Parents stop at the top module: mod has none under "/r", and sub has none under "/r/mod".
    assertNull(mod.constructParentPathName("/r"));
    assertNull(sub.constructParentPathName("/r/mod"));
    // The repository root itself has no remote path, but "./" puts a file directly in the working
    // folder.
    assertNull(new OCVSPathName("./", "/r/").extractRemotePath("/r"));
    assertEquals(new File("/w/f.c"), new OCVSPathName("./", "/r/f.c").constructFile(w));
  }
}
