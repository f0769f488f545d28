/*
 * Runs a CVS command through the inherited external shell runner and exposes it through the CVS
 * runner interface. exec sets the log page and terminate-menu entry from the quiet flag in
 * _parameters. It then runs the inherited execAndWait between the shared CVSRunnerUtil
 * pre-execution, post-execution and final hooks. Monitors and listeners given in CVS types are
 * wrapped in adapters, so callbacks receive this runner's CVSProcess view (_runProcess) instead of
 * the raw RunProcess. The public execAndWait and environment setters throw, so callers must use
 * exec and setEnvpMapInternal.
 */
package oracle.jdevimpl.vcs.cvs.runner;

import java.util.Map;

import oracle.ide.log.LogManager;
import oracle.ide.runner.RunProcess;
import oracle.ide.runner.RunProcessListener;
import oracle.ide.runner.SimpleProcess;
import oracle.jdeveloper.vcs.migrate.VCSShellRunner;
import oracle.jdeveloper.vcs.migrate.VCSStreamMonitor;

/**
 * Uses the client from an external CVS installation (other than OracleCVS)
 */
public class CVSExternalClientRunner
  extends VCSShellRunner
  implements CVSRunner
{
  private CVSRunnerParameters _parameters;
  private CVSProcess          _runProcess;

  private void initFields() { _parameters = new CVSRunnerParameters(); }

  public CVSExternalClientRunner()
  {
    super();

    initFields();

    // initFields runs first, so _parameters is non-null by the time this runner is handed to the
    // shared construction step.
    CVSRunnerUtil.constructRunner(this);
    
    getSimpleProcess().setAddToProcessesFolder(false);
    getSimpleProcess().setShowStartStatus(false);
  }

  public CVSRunnerParameters getParameters()
  {
    return _parameters;
  }

  public void setEnvpMapInternal(Map envpMap)
  {
    // Goes straight to the superclass because this class's own setEnvpMap override throws.
    super.setEnvpMap(envpMap);
  }

  public void addOutputMonitor(CVSProcessStreamMonitor monitor)
  {
    // The adapter hands the monitor this runner's CVSProcess view instead of the shell runner's
    // RunProcess.
    super.addOutputMonitor(new StreamMonitorAdapter(monitor));
  }

  public void addErrorMonitor(CVSProcessStreamMonitor monitor)
  {
    super.addErrorMonitor(new StreamMonitorAdapter(monitor));
  }

  public void exec() throws Exception
  {
    // A quiet run writes to no log page and gets no entry in the terminate menu; otherwise output
    // goes to the IDE message page.
    boolean quiet = _parameters.isQuiet();

    getSimpleProcess().setUseLogPage(!quiet);
    getSimpleProcess().setLogPage(quiet ? null : LogManager.getLogManager()
                            .getMsgPage());
    getSimpleProcess().setAddToTerminateMenu(!quiet);

    CVSRunnerUtil.preExecution(this);

    try
    {
      // Called through super because this class's public execAndWait throws; the returned exit
      // code is not used here.
      super.execAndWait();

      CVSRunnerUtil.postExecution(this);
    }
    finally
    {
      // Cleared on every path, including failure, so getRunProcess returns null once exec has
      // ended.
      _runProcess = null;
      
      CVSRunnerUtil.postExecutionFinal(this);
    }
  }

  public CVSProcess getRunProcess()
  {
    return _runProcess;
  }

  public void setRunProcessListener(CVSProcessListener l)
  {
    // A null listener clears any listener already set on the process.
    RunProcessListener rpl =
      l != null ? new RunProcessListenerAdapter(l) : null;

    getSimpleProcess().setRunProcessListener(rpl);
  }

  public String getErrorText()
  {
    return CVSRunnerUtil.getErrorText(
        this,
        super.getErrorText());
  }

  protected String[] createCommandSpi(String[] cmdarray)
  {
    return CVSRunnerUtil.createCommandSpi(this, cmdarray);
  }

  protected void preExecSpi() throws Exception
  {
    CVSRunnerUtil.preExecSpi(this);
  }

  protected void setSimpleProcess(SimpleProcess simpleProcess)
  {
    super.setSimpleProcess(simpleProcess);
    
    // Each newly set SimpleProcess gets a fresh CVSProcess adapter around its RunProcess.
    _runProcess = new RunProcessAdapter(simpleProcess.getRunProcess());
  }

  public int execAndWait() throws Exception
  {
    // Direct calls are refused; exec is the entry point that runs the CVS hooks around execution.
    throw new UnsupportedOperationException();
  }

  public void setEnvpArray(String[] envp_array)
  {
    throw new UnsupportedOperationException();
  }

  public void setEnvpMap(Map envp_map)
  {
    throw new UnsupportedOperationException();
  }

  private class StreamMonitorAdapter
    extends VCSStreamMonitor
  {
    private final CVSProcessStreamMonitor _monitor;

    StreamMonitorAdapter(CVSProcessStreamMonitor monitor)
    {
      _monitor = monitor;
    }
    
    public String getPattern()
    {
      return _monitor.getPattern();
    }
    
    protected void patternMatched(RunProcess process) throws Exception
    {
      // The RunProcess argument is ignored; the monitor gets the outer runner's current adapter,
      // which is null after exec has finished.
      _monitor.patternMatched(_runProcess);
    }
    
    protected void streamLine(String line, RunProcess process)
      throws Exception
    {
      _monitor.streamLine(line, _runProcess);
    }
  }

  private class RunProcessAdapter
    implements CVSProcess
  {
    private final RunProcess _process;
    
    RunProcessAdapter(RunProcess process)
    {
      _process = process;
    }
    
    public Process getProcess()
    {
      // Reaches the underlying java.lang.Process through the process starter.
      return _process.getStarter().getProcess();
    }
    
    public void waitForRedirectOutput()
    {
      _process.waitForRedirectOutput();
    }
    
    public void log(String message)
    {
      _process.log(message);
    }
  }
  
  private class RunProcessListenerAdapter
    implements RunProcessListener
  {
    private final CVSProcessListener _processListener;
    
    RunProcessListenerAdapter(CVSProcessListener processListener)
    {
      _processListener = processListener;
    }
    
    public void processFinished(int exitCode)
    {
      _processListener.processFinished(exitCode);
    }
  }
}
