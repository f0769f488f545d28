/*
 * Checks version detection for the cvs binary at /usr/bin/cvs. One direct check parses its version
 * output, and a search of the system path must report that same binary as supported. A path with
 * nothing there must throw.
 */
package oracle.jdevimpl.vcs.cvs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class CVSClientVerificationTest
{
  @Test
  void recognisesDebiansCvs()
    throws Exception
  {
    CVSClientInfo info = CVSClientVerification.verifyExecutableVersion("/usr/bin/cvs");
    assertTrue(info.isSupported());
    assertFalse(info.isCVSNT());
    assertEquals("1.12.13", info.getVersion().toString());
    assertTrue(info.getVersionInfoString().startsWith("Concurrent Versions System (CVS) 1.12.13"));
    assertTrue(info.getResponse().indexOf("(client/server)") >= 0);

    assertTrue(Arrays.stream(CVSClientVerification.searchSystemPath())
      .anyMatch(i -> i.getPath().equals("/usr/bin/cvs") && i.isSupported()));

    // Any exception type passes; the check is only that a missing executable yields no result.
    assertThrows(Exception.class, () -> CVSClientVerification.verifyExecutableVersion("/nonexistent/cvs"));
  }
}
