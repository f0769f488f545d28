// Stands in for the IDE host's process starter (reached through RunProcess.getStarter()): holds the started process.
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
