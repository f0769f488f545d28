// Stands in for the IDE host's process starter (reached through RunProcess.getStarter()): holds the started process.
package oracle.ide.runner;

public class ProcessStarter
{
  private final Process _process;

  ProcessStarter(Process process)
  {
    _process = process;
  }

  public Process getProcess()
  {
    return _process;
  }
}
