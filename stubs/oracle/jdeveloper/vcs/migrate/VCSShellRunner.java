// Stands in for the IDE host's class oracle.jdeveloper.vcs.migrate.VCSShellRunner: only the members this project calls.
package oracle.jdeveloper.vcs.migrate;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.ide.net.URLFileSystem;
import oracle.ide.runner.RunProcess;
import oracle.ide.runner.SimpleProcess;
import oracle.jdeveloper.vcs.spi.VCSThreadPool;
import oracle.jdevimpl.vcs.util.RunnerOutputTask;
import oracle.jdevimpl.vcs.util.RunnerTimeoutTask;

/**
 * Runs an external program and waits for it. The command (after createCommandSpi) runs in the
 * directory URL with the current environment plus the map's variables (set after preExecSpi).
 * Output and error are read to their end, through the monitors, into text (and output bytes
 * when asked). A timeout ends a process that gives no output for that long. Each run is a new
 * RunProcess of the SimpleProcess, announced through setSimpleProcess before its output is read.
 */
public class VCSShellRunner
{
  private String[] _cmdArray;
  private URL _dirUrl;
  private long _timeout;
  private volatile boolean _timedOut;
  private Map _envpMap;
  private final List _outMonitors = new ArrayList();
  private final List _errMonitors = new ArrayList();
  private SimpleProcess _simpleProcess;
  private RunnerOutputTask _outTask;
  private RunnerOutputTask _errTask;
  private volatile Integer _exitCode;
  private volatile Exception _monitorException;
  private boolean _bufferOutputBinary;
  private VCSThreadPool _threadPool;

  public VCSShellRunner()
  {
    setSimpleProcess(new SimpleProcess());
  }

  protected void setSimpleProcess(SimpleProcess simpleProcess)
  {
    _simpleProcess = simpleProcess;
  }

  public SimpleProcess getSimpleProcess()
  {
    return _simpleProcess;
  }

  public void setCmdList(Collection cmdList)
  {
    _cmdArray = (String[])cmdList.toArray(new String[0]);
  }

  public void setCommand(String command)
  {
    _cmdArray = new String[] { command };
  }

  public void setCmdArray(String[] cmdArray)
  {
    _cmdArray = cmdArray;
  }

  public Collection getCmdList()
  {
    return Arrays.asList(_cmdArray);
  }

  public void setDirURL(URL dirUrl)
  {
    _dirUrl = dirUrl;
  }

  public URL getDirURL()
  {
    return _dirUrl;
  }

  public void setTimeout(long timeoutMillis)
  {
    _timeout = timeoutMillis;
  }

  public long getTimeout()
  {
    return _timeout;
  }

  public boolean isTimedOut()
  {
    return _timedOut;
  }

  public void setEnvpMap(Map envpMap)
  {
    _envpMap = envpMap;
  }

  public void addOutputMonitor(VCSStreamMonitor monitor)
  {
    _outMonitors.add(monitor);
  }

  public void addErrorMonitor(VCSStreamMonitor monitor)
  {
    _errMonitors.add(monitor);
  }

  public void setBufferOutputBinary(boolean bufferOutputBinary)
  {
    _bufferOutputBinary = bufferOutputBinary;
  }

  public void setThreadPool(VCSThreadPool threadPool)
  {
    _threadPool = threadPool;
  }

  public Integer getExitCode()
  {
    return _exitCode;
  }

  public String getOutputText()
  {
    return _outTask != null ? _outTask.getOutput() : null;
  }

  public String getErrorText()
  {
    return _errTask != null ? _errTask.getOutput() : null;
  }

  public byte[] getOutputBytes()
  {
    return _outTask != null ? _outTask.getOutputBytes() : null;
  }

  protected String[] createCommandSpi(String[] cmdArray)
  {
    return cmdArray;
  }

  protected void preExecSpi() throws Exception
  {
  }

  /**
   * Runs the program to its end; the listener hears the exit code before getExitCode gives it.
   * A monitor's exception is thrown once the process has ended.
   */
  public int execAndWait() throws Exception
  {
    _exitCode = null;
    _timedOut = false;
    _monitorException = null;
    preExecSpi();
    ProcessBuilder builder = new ProcessBuilder(createCommandSpi(_cmdArray));
    if (_dirUrl != null)
      builder.directory(new File(URLFileSystem.getPlatformPathName(_dirUrl)));
    if (_envpMap != null)
      for (Iterator itr = _envpMap.entrySet().iterator(); itr.hasNext();)
      {
        Map.Entry entry = (Map.Entry)itr.next();
        builder.environment().put(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
      }
    SimpleProcess simpleProcess = _simpleProcess;
    RunProcess run = simpleProcess.start(builder);
    setSimpleProcess(simpleProcess);
    final Process process = run.getStarter().getProcess();
    _outTask = createTask(run, _outMonitors, process.getInputStream(), process);
    _errTask = createTask(run, _errMonitors, process.getErrorStream(), process);
    _outTask.setBufferBytes(_bufferOutputBinary);
    RunnerTimeoutTask timeoutTask = null;
    if (_timeout > 0)
    {
      timeoutTask = new RunnerTimeoutTask((int)_timeout)
      {
        public void doTimeout()
        {
          _timedOut = true;
          kill(process);
        }
      };
      _outTask.setTimeoutTask(timeoutTask);
      _errTask.setTimeoutTask(timeoutTask);
    }
    Thread[] threads = start(new Runnable[] { _outTask, _errTask, timeoutTask });
    int exitCode;
    try
    {
      exitCode = process.waitFor();
      if (_threadPool != null)
      {
        _threadPool.join(_outTask);
        _threadPool.join(_errTask);
      }
      else
      {
        threads[0].join();
        threads[1].join();
      }
    }
    finally
    {
      process.destroy();
    }
    simpleProcess.finished(exitCode);
    _exitCode = Integer.valueOf(exitCode);
    if (_monitorException != null)
      throw _monitorException;
    return exitCode;
  }

  /** Ends the process and every process it started, so none holds its streams open. */
  private static void kill(Process process)
  {
    process.descendants().forEach(ProcessHandle::destroy);
    process.destroy();
  }

  private Thread[] start(Runnable[] tasks)
  {
    Thread[] threads = new Thread[tasks.length];
    for (int i = 0; i < tasks.length; i++)
      if (tasks[i] == null)
        continue;
      else if (_threadPool != null)
        _threadPool.doTask(tasks[i]);
      else
        (threads[i] = new Thread(tasks[i])).start();
    return threads;
  }

  private RunnerOutputTask createTask(final RunProcess run, Collection monitors, InputStream in,
                                      final Process process)
  {
    return new RunnerOutputTask(run, monitors, in)
    {
      protected void doLineUpdate(String line) throws Exception
      {
        try
        {
          for (Iterator itr = getMonitors().iterator(); itr.hasNext();)
            ((VCSStreamMonitor)itr.next()).streamLine(line, run);
        }
        catch (Exception e)
        {
          _monitorException = e;
          throw e;
        }
      }

      protected void doPatternCheck(String line) throws Exception
      {
        try
        {
          for (Iterator itr = getMonitors().iterator(); itr.hasNext();)
          {
            VCSStreamMonitor monitor = (VCSStreamMonitor)itr.next();
            if (monitor.getPattern() != null && line.indexOf(monitor.getPattern()) >= 0)
              monitor.patternMatched(run);
          }
        }
        catch (Exception e)
        {
          _monitorException = e;
          throw e;
        }
      }

      protected Integer getExitCode()
      {
        return process.isAlive() ? null : Integer.valueOf(process.exitValue());
      }

      protected void runExiting()
      {
        kill(process);
      }
    };
  }
}
