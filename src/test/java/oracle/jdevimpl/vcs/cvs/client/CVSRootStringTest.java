/*
 * Checks how CVSRootString splits a root into access method, method fields, user, password, host,
 * port and repository, and which differences make two roots unequal.
 */
package oracle.jdevimpl.vcs.cvs.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class CVSRootStringTest
{
  @Test
  void parsesEveryPartOfARoot()
  {
    // The password itself holds an '@', so the host must be taken after the last '@'.
    CVSRootString root = new CVSRootString(":pserver;proxy=p#ProxyPort=8080:joe:s@cret@Host:2401/cvs");
    assertEquals("pserver", root.getAccessMethod());
    assertEquals("joe", root.getUserName());
    assertEquals("s@cret", root.getPassword());
    assertEquals("Host", root.getServerLocation());
    assertEquals("2401", root.getPort());
    assertEquals("/cvs", root.getRepository());
    // The field was written as ProxyPort but is found under proxyport, so field keys are stored in
    // lower case.
    assertEquals("8080", root.getRootSpecifier().getMethodSpecifier().getFieldMap().get("proxyport"));
    // removeMethodFields drops the ';proxy=p#ProxyPort=8080' part and keeps the password.
    assertEquals(":pserver:joe:s@cret@Host:2401/cvs", root.removeMethodFields().toString());

    // The internal client writes a ':' after the port; a drive letter is no port.
    CVSRootString internal = new CVSRootString(":pserver:u@h:2401:/r");
    assertEquals("2401", internal.getPort());
    assertEquals("/r", internal.getRepository());
    CVSRootString drive = new CVSRootString(":ext:u@h:C:/cvs");
    assertNull(drive.getPort());
    assertEquals("C:/cvs", drive.getRepository());

    CVSRootString path = new CVSRootString("/var/cvs");
    // A bare path with no method counts as local access.
    assertTrue(path.isAccessLocal());
    assertEquals("", path.getAccessMethod());
    assertEquals("/var/cvs", path.getRepository());
  }

  @Test
  void rootsAreEqualByMeaning()
  {
    CVSRootString root = new CVSRootString(":pserver:u@h:/r");
    // Equal in spite of the password, the host's case, the explicit default port, the ':' after
    // the port and the trailing '/'.
    CVSRootString same = new CVSRootString(":pserver:u:pw@H:2401:/r/");
    assertEquals(root, same);
    assertEquals(root.hashCode(), same.hashCode());
    // canonicalize shows the form that is compared: host in lower case, port 2401, no password and
    // no trailing '/'.
    assertEquals(":pserver:u@h:2401/r", same.canonicalize().toString());
    assertEquals(new CVSRootString(":local:/var/cvs"), new CVSRootString("/var/cvs/"));

    assertNotEquals(root, new CVSRootString(":pserver:u@h:2402/r"));
    assertNotEquals(root, new CVSRootString(":pserver:v@h:/r"));
    assertNotEquals(root, new CVSRootString(":ext:u@h:/r"));
    // Method fields count too: a key field makes two otherwise equal roots differ.
    assertFalse(new CVSRootString(":ssh2;key=/k:u@h:/r").equals(new CVSRootString(":ssh2:u@h:/r")));
  }
}
