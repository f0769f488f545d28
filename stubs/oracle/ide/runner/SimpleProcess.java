// Stands in for the IDE host's class oracle.ide.runner.SimpleProcess: only the members this project calls.
package oracle.ide.runner;

import java.io.IOException;

import oracle.ide.log.LogPage;

/**
 * Starts an external program and logs it to a log page (when one is set and in use). Each start
 * makes a new RunProcess. This host has no processes folder, terminate menu or start status.
 */
public class SimpleProcess
{
  private volatile boolean _useLogPage = true;
  private volatile LogPage _logPage;
  private volatile RunProcessListener _listener;
  private volatile RunProcess _runProcess = new RunProcess(this);

  public void setAddToProcessesFolder(boolean add)
  {
  }

  public void setShowStartStatus(boolean show)
  {
  }

  public void setAddToTerminateMenu(boolean add)
  {
  }

  public void setUseLogPage(boolean use)
  {
    _useLogPage = use;
  }

  public void setLogPage(LogPage page)
  {
    _logPage = page;
  }

  public void setRunProcessListener(RunProcessListener listener)
  {
    _listener = listener;
  }

  public RunProcess getRunProcess()
  {
    return _runProcess;
  }

  void log(String message)
  {
    LogPage page = _logPage;
    if (_useLogPage && page != null)
      page.log(message);
  }

  /** Starts the program in a new RunProcess, logging its folder and command line. */
  public RunProcess start(ProcessBuilder builder) throws IOException
  {
    RunProcess run = new RunProcess(this);
    _runProcess = run;
    log((builder.directory() != null ? builder.directory().getPath() : "") + ">\n$ "
        + String.join(" ", builder.command()) + "\n");
    run.started(builder.start());
    return run;
  }

  /** Tells the listener that the run ended with the exit code. */
  public void finished(int exitCode)
  {
    RunProcessListener listener = _listener;
    if (listener != null)
      listener.processFinished(exitCode);
  }
}
