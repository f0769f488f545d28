package oracle.jdevimpl.vcs.cvs.runner;

/**
 * The process a runner is running, as its monitors see it.
 */
public interface CVSProcess
{
  Process getProcess();

  void waitForRedirectOutput();

  void log(String message);
}
