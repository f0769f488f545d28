package oracle.jdevimpl.vcs.cvs.runner;

/**
 * Hears that a runner's process has finished.
 */
public interface CVSProcessListener
{
  void processFinished(int exitCode);
}
