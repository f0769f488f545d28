// Stands in for the IDE host's class oracle.ide.runner.ProcessStarter: the process starter (RunProcess.getStarter()), holding the started process.
package oracle.ide.runner;

public class ProcessStarter
{
  private volatile Process _process;

  /** Null until the process is started. */
  public Process getProcess()
  {
    return _process;
  }

  void setProcess(Process process)
  {
    _process = process;
  }
}
