package oracle.jdevimpl.vcs.cvs.wiz.connect;

/**
 * Told by CVSConnectTester when a test starts and ends, not always on the event thread.
 */
interface CVSConnectTestListener
{
  void testCommenced();

  void testTerminated();
}
