/*
 * Tests the generic pserver access's pass-file handling on a file in a temporary folder, with
 * getPassfilePath overridden so the tests touch no other pass file. One test writes an entry,
 * reads it back, and has the cvs command's logout remove it. The other test reads and deletes an
 * entry that OCVSPassFile wrote.
 */
package oracle.jdevimpl.vcs.cvs.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.jdevimpl.vcs.cvs.oraclecvs.OCVSPassFile;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CVSAccessPServerGenericTest
{
  private static CVSAccessPServer access(final File passFile)
  {
    return new CVSAccessPServerGeneric()
    {
      protected String getPassfilePath()
      {
        return passFile.getPath();
      }
    };
  }

  @Test
  void passwordIsFoundUnderTheCanonicalRootAndCvsReadsTheFile(@TempDir Path dir)
    throws Exception
  {
    File passFile = dir.resolve("cvspass").toFile();
    CVSAccessPServer access = access(passFile);

    access.writePassFileRoot(":pserver:joe@localhost:/tmp/repo", "Ascrambled");
    // The root is written with the default port 2401 filled in, one entry per line, with the
    // stored value after a single space.
    assertEquals(":pserver:joe@localhost:2401/tmp/repo Ascrambled\n",
                 new String(Files.readAllBytes(passFile.toPath())));
    assertEquals("Ascrambled", access.readPassFileRoot(":pserver:joe@localhost:/tmp/repo"));
    // A root that differs only in its user name finds no entry.
    assertNull(access.readPassFileRoot(":pserver:ann@localhost:/tmp/repo"));

    // Debian's cvs finds the entry the IDE wrote: its logout removes it.
    ProcessBuilder pb = new ProcessBuilder("cvs", "-d", ":pserver:joe@localhost:/tmp/repo", "logout");
    // CVS_PASSFILE makes the cvs command use the scratch file; exit status 0 followed by a null
    // read shows that cvs matched the root the IDE wrote.
    pb.environment().put("CVS_PASSFILE", passFile.getPath());
    assertEquals(0, pb.redirectErrorStream(true).start().waitFor());
    assertNull(access.readPassFileRoot(":pserver:joe@localhost:/tmp/repo"));
  }

  @Test
  void entryOfOcvsLoginIsFoundAndRemoved(@TempDir Path dir)
    throws Exception
  {
    File passFile = dir.resolve("cvspass").toFile();
    CVSAccessPServer access = access(passFile);
    OCVSPassFile ocvs = new OCVSPassFile(passFile);
    ocvs.addPassword(":pserver:joe@localhost:/tmp/repo", "Ascrambled");

    // The entry was added under the root without a port, yet a lookup with port 2401 finds it, so
    // reading compares roots by meaning rather than by text.
    assertEquals("Ascrambled", access.readPassFileRoot(":pserver:joe@localhost:2401/tmp/repo"));
    access.deletePassFileRoot(":pserver:joe@localhost:/tmp/repo");
    assertNull(ocvs.getPassword(":pserver:joe@localhost:/tmp/repo"));
  }
}
