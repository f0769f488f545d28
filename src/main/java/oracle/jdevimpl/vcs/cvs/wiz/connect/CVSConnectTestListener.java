package oracle.jdevimpl.vcs.cvs.wiz.connect;

/**
 * Told by CVSConnectTester when a test starts and ends, on the tester's thread.
 */
interface CVSConnectTestListener
{
  void testCommenced();

  void testTerminated();
}
