/*
 * Runs a CVS command inside the IDE's own process by calling OCVSMain.exec on the caller's thread,
 * while presenting the run as a java.lang.Process whose streams are pipes. exec wires PrintStreams
 * for the client's stdout and stderr into PipedInputStreams held by a ClientProcess. Two
 * OutputTask readers drain those pipes on separate threads or a thread pool, feed every line to
 * the registered monitors and collect the output text. An optional timeout task, and any caller of
 * destroy, cancel the client through its IO object and interrupt the execution thread. _exitCode,
 * _process and _executionThread are shared across these threads, and _exitCode stays null until a
 * run ends. After each run the pipes are closed, the readers joined and the per-run state cleared,
 * but the collected output stays readable.
 */
package oracle.jdevimpl.vcs.cvs.runner;

import java.awt.EventQueue;
import java.awt.Toolkit;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.PrintStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JPasswordField;
import javax.swing.text.JTextComponent;

import oracle.ide.dialogs.SimpleInputDialog;
import oracle.ide.docking.DockStation;
import oracle.ide.log.LogManager;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.dialogs.MessageDialog;
import oracle.jdeveloper.vcs.spi.VCSThreadPool;
import oracle.jdeveloper.vcs.util.VCSWindowUtils;
import oracle.jdevimpl.vcs.cvs.CVSClient;
import oracle.jdevimpl.vcs.cvs.CVSRootContext;
import oracle.jdevimpl.vcs.cvs.error.CVSProcessException;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionData;
import oracle.jdevimpl.vcs.cvs.oraclecvs.OCVSMain;
import oracle.jdevimpl.vcs.cvs.oraclecvs.OCVSProcessIO;
import oracle.jdevimpl.vcs.cvs.oraclecvs.OCVSPrompter;
import oracle.jdevimpl.vcs.cvs.oraclecvs.OCVSResponseRegistry;
import oracle.jdevimpl.vcs.cvs.oraclecvs.OCVSRoot;
import oracle.jdevimpl.vcs.cvs.oraclecvs.OCVSUsageException;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;
import oracle.jdevimpl.vcs.util.RunnerOutputTask;
import oracle.jdevimpl.vcs.util.RunnerTimeoutTask;

public class CVSInternalClientRunner
  implements CVSRunner
{
  private CVSRunnerParameters   _parameters;

  private String[]              _cmdArray;
  private URL                   _dirUrl;
  private long                  _timeoutMillis;
  /**
   * Set only by the timeout callback and reset at the start of each exec.
   */
  private boolean               _isTimedOut;
  private Map                   _envpMap;

  private Collection            _outMonitors;
  private Collection            _errMonitors;
  private CVSProcessListener    _runProcessListener;

  private RunnerOutputTask      _outTask;
  private RunnerOutputTask      _errTask;

  /**
   * The thread inside OCVSMain.exec, kept so destroy can interrupt it from another thread.
   */
  private Thread                _executionThread;
  private CVSProcess            _runProcess;
  private ClientProcess         _process;
  /**
   * Null while a run is in progress; afterwards it holds the client's exit code, or -1 if the run
   * ended with an exception.
   */
  private Integer               _exitCode;
  private OCVSPrompter          _prompter;
  private boolean               _encodeStandardOut;
  private String                _charsetName;
  private VCSThreadPool         _threadPool;
  private boolean               _bufferOutputBinary;

  private void initFields()
  {
    _parameters = new CVSRunnerParameters();

    _outMonitors = new ArrayList();
    _errMonitors = new ArrayList();
  }

  public CVSInternalClientRunner()
  {
    super();

    initFields();

    CVSRunnerUtil.constructRunner(this);

    // SSH2 prompts default to IDE dialogs; setPrompter(null) leaves the client's IO without a
    // prompter.
    _prompter = new Ssh2Prompter();
  }

  public void setThreadPool(VCSThreadPool threadPool)
  {
    _threadPool = threadPool;
  }

  public void setBufferOutputBinary(boolean bufferOutputBinary)
  {
    _bufferOutputBinary = bufferOutputBinary;
  }

  public void setPrompter(OCVSPrompter prompter)
  {
    _prompter = prompter;
  }

  public void setEncodeStandardOut(boolean encodeStandardOut)
  {
    _encodeStandardOut = encodeStandardOut;
  }

  /**
   * Naming a charset also turns on standard-output encoding.
   */
  public void setStandardOutEncoding(String charsetName)
  {
    _charsetName = charsetName;
    _encodeStandardOut = true;
  }

  public CVSRunnerParameters getParameters()
  {
    return _parameters;
  }

  public void setCmdList(Collection cmdList)
  {
    _cmdArray = (String[])cmdList.toArray(new String[0]);
  }

  public void setCommand(String command)
  {
    _cmdArray = new String[] {command};
  }

  public void setCmdArray(String[] cmdArray)
  {
    _cmdArray = cmdArray;
  }

  public Collection getCmdList()
  {
    // Arrays.asList gives a fixed-size view backed by _cmdArray, so the list cannot grow and set
    // writes through to the array.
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
    // A value of zero or less means no timeout task is created.
    _timeoutMillis = timeoutMillis;
  }

  public long getTimeout()
  {
    return _timeoutMillis;
  }

  public boolean isTimedOut()
  {
    return _isTimedOut;
  }

  public void setEnvpMapInternal(Map envpMap)
  {
    _envpMap = envpMap;
  }

  public void addOutputMonitor(CVSProcessStreamMonitor monitor)
  {
    _outMonitors.add(monitor);
  }

  public void addErrorMonitor(CVSProcessStreamMonitor monitor)
  {
    _errMonitors.add(monitor);
  }

  public void exec() throws Exception
  {
    // Reset so that ClientProcess.waitFor and exitValue treat the new run as unfinished.
    _exitCode = null;

    CVSRunnerUtil.preExecSpi(this);

    // The caller's map is copied so that adding CVS_SERVER leaves it unchanged; with no map the
    // copy starts empty.
    Map envpMap = _envpMap != null ? new HashMap(_envpMap) : new HashMap();
    // Overrides any CVS_SERVER value the caller supplied with the bundled client's executable
    // path.
    envpMap.put("CVS_SERVER", CVSClient.getInstance().getExecutablePath());

    CVSRunnerUtil.preExecution(this);

    _isTimedOut = false;
    // Created before the pipes, because its PipedInputStreams are what the client's PrintStreams
    // connect to; the casts below rely on ClientProcess making exactly these pipe types.
    _process = new ClientProcess();
    _runProcess = new CVSProcess()
    {
      public Process getProcess()
      {
        return _process;
      }

      public void waitForRedirectOutput()
      {
        // Nothing to do
      }

      public void log(String message)
      {
        _log(message);
      }
    };

    // Default stream encoding to the execution context's encoding
    String charsetName =
      (_charsetName != null) ? _charsetName
                             : determineExecutionContextEncoding();

    PrintStream err = new PrintStream(
      new PipedOutputStream((PipedInputStream)_process.getErrorStream()));
    PrintStream out;
    // Stdout uses the named charset only when encoding is on and a charset is known; otherwise
    // PrintStream falls back to the platform default charset.
    if (_encodeStandardOut && charsetName != null)
    {
      out = new PrintStream(
              new PipedOutputStream((PipedInputStream)_process.getInputStream()),
              false, charsetName);
    }
    else
    {
      out = new PrintStream(
              new PipedOutputStream((PipedInputStream)_process.getInputStream()));
    }

    OCVSProcessIO io = 
      new OCVSProcessIO(
        new PipedInputStream((PipedOutputStream)_process.getOutputStream()),
        out,
        err);

    if (_prompter != null)
    {
      io.setPrompter(_prompter);
    }

    _process.setIO(io);
    
    // Both readers share _runProcess, so every monitor receives the same CVSProcess view.
    _outTask = new OutputTask(
        _runProcess,
        _outMonitors,
        _process.getInputStream());

    _errTask = new OutputTask(
        _runProcess,
        _errMonitors,
        _process.getErrorStream());

    RunnerTimeoutTask timeoutTask = null;

    if (_bufferOutputBinary)
    {
        // Binary buffering applies to standard output only, which getOutputBytes then returns.
        _outTask.setBufferBytes(true);
    }

    if (_timeoutMillis > 0)
    {
      timeoutTask = new RunnerTimeoutTask((int)_timeoutMillis)
      {
        public final void doTimeout()
        {
          _doTimeout();
        }
      };

      _outTask.setTimeoutTask(timeoutTask);
      _errTask.setTimeoutTask(timeoutTask);

      // The SSH2 prompter gets the timeout task so it can pause it while a dialog waits for the
      // user.
      if (_prompter instanceof Ssh2Prompter)
      {
        ((Ssh2Prompter)_prompter).setTimeoutTask(timeoutTask);
      }
    }

    String[] cmdArray = CVSRunnerUtil.addCommandParts(this, _cmdArray, null);
    // Handle custom encoding by adding -E flag to command array
    if (charsetName != null)
    {
      // -E is prepended whenever a charset is known, even when standard-output encoding is off.
      cmdArray = addNoConvertEOLOptionForCustomEncoding(cmdArray);
    }
    // Handle custom encoding for standard output
    if (_encodeStandardOut && charsetName != null)
    {
      // -C and the charset are prepended ahead of -E; for example, parts [a, b] with charset X
      // become [-C, X, -E, a, b].
      cmdArray = addOutputEncodingOptionForCustomEncoding(cmdArray,charsetName);
    }

    Thread outThread = null;
    Thread errThread = null;
    try
    {
      // Readers start before the client runs, because a pipe's writer blocks once the pipe's
      // buffer is full and nothing reads from it.
      if (_threadPool != null)
      {
        _threadPool.doTask(_outTask);
        _threadPool.doTask(_errTask);
      }
      else
      {
        outThread = new Thread(_outTask);
        errThread = new Thread(_errTask);
        outThread.start();
        errThread.start();
      }

      if (timeoutTask != null)
      {
        if (_threadPool != null)
        {
          _threadPool.doTask(timeoutTask);
        }
        else
        {
        new Thread(timeoutTask).start();
        }
      }

      logStartDirectory();
      logCommandString(cmdArray);

      // Recorded just before the client runs so that destroy, called from a timeout or reader
      // thread, can interrupt this thread.
      _executionThread = Thread.currentThread();

      // Runs the command synchronously on this thread and returns its exit code; the working
      // directory is null when no URL has been set.
      int exitCode =
        OCVSMain.exec(
          io,
          _dirUrl != null
          ? new File(URLFileSystem.getPlatformPathName(_dirUrl))
          : null,
          OCVSMain.convertMapToEnvp(envpMap),
          OCVSResponseRegistry.getInstance(),
          cmdArray);

      // Precondition: a non-null listener must be set before exec. It hears of the end before the
      // exit code is recorded.
      _runProcessListener.processFinished(exitCode);
      // Setting this ends any ClientProcess.waitFor loop and is the exit code the readers report.
      _exitCode = new Integer(exitCode);

      CVSRunnerUtil.postExecution(this);
    }
    catch (OCVSUsageException ocvsue)
    {
      // Usage errors become a CVSProcessException whose message includes the same command string
      // that is written to the log.
      throw new CVSProcessException(
        CVSArb.format(
                139,
                createCommandStringForLog(cmdArray)),
        ocvsue.getMessage());
    }
    finally
    {
      // -1 marks a run that ended with an exception, so waitFor and exitValue never see null after
      // exec returns.
      if (_exitCode == null)
      {
        _exitCode = new Integer(-1);
      }

      try
      {
        // Closing the write ends first lets each reader reach end of stream, so the joins that
        // follow can finish.
        io._out.close();
        io._err.close();
        io._in.close();

        if (_threadPool != null)
        {
          _threadPool.join(_outTask);
          _threadPool.join(_errTask);
        }
        else
        {
          outThread.join();
          errThread.join();
        }
      }
      catch (IOException ioe)
      {
      }
      catch (InterruptedException ie)
      {
      }

      // Clearing _executionThread means a later destroy on this stale process interrupts nothing.
      _process = null;
      _runProcess = null;
      _executionThread = null;

      CVSRunnerUtil.postExecutionFinal(this);
    }
  }

  public CVSProcess getRunProcess()
  {
    return _runProcess;
  }

  public void setRunProcessListener(CVSProcessListener l)
  {
    _runProcessListener = l;
  }

  public Integer getExitCode()
  {
    return _exitCode;
  }

  public String getOutputText()
  {
    // Null before the first exec; after a run it keeps that run's output until the next exec
    // replaces the task.
    return _outTask != null ? _outTask.getOutput() : null;
  }

  public String getErrorText()
  {
    return CVSRunnerUtil.getErrorText(this, _errTask != null ? _errTask.getOutput() : null);
  }

  public byte[] getOutputBytes()
  {
    return _outTask != null ? _outTask.getOutputBytes() : null;
  }

  private String determineExecutionContextEncoding()
  {
    // Returns null when there is no execution context or connection, in which case no -E or -C
    // options are added unless a charset was set explicitly.
    CVSRootContext rootContext = CVSRunnerUtil.getExecutionContext(this);

    if (rootContext == null)
    {
      return null;
    }

    CVSConnectionData connection = rootContext.getConnection();

    return (connection != null) ? connection.getEncoding() : null;
  }

  /**
   * For example, [update] becomes [-E, update].
   */
  private String[] addNoConvertEOLOptionForCustomEncoding(
          String[] cmdArray)
  {
    String[] cmdArray0 = new String[cmdArray.length + 1];
    System.arraycopy(cmdArray, 0, cmdArray0, 1, cmdArray.length);
    cmdArray0[0] = "-E";
    return cmdArray0;
  }

  private String[] addOutputEncodingOptionForCustomEncoding(
          String[] cmdArray,
          String    charsetName)
  {
    String[] cmdArray0 = new String[cmdArray.length + 2];
    System.arraycopy(cmdArray, 0, cmdArray0, 2, cmdArray.length);
    cmdArray0[0] = "-C";
    cmdArray0[1] = charsetName;
    return cmdArray0;
  }

  /**
   * Runs on the timeout task's thread; the readers are told to exit before the client is
   * cancelled.
   */
  private void _doTimeout()
  {
    _isTimedOut = true;
    _outTask.setExitFlag();
    _errTask.setExitFlag();

    // Try to kill the process also in addition to setting the _isTimedOut flag
    Process process = _process;
    // A local copy is used because exec may clear _process on another thread at the same moment.
    if (process != null)
    {
      process.destroy();
    }
  }

  private void _log(String message)
  {
    // Writes only for a non-quiet run while the IDE log window is visible.
    if (!_parameters.isQuiet() &&
        DockStation.getDockStation().isDockableVisible(
          LogManager.getIdeLogWindow()))
    {
      CVSClient.getInstance().getLogWriter().print(message);

      EventQueue eventQueue =
        Toolkit.getDefaultToolkit().getSystemEventQueue();

      // Pause to allow the AWT EventQueue to process pending events
      try
      {
        // While AWT events are pending the loop sleeps 10, 20, 40 … 640 ms, stopping when the
        // queue empties or the next step would reach 1000 ms, so the pause is at most 1270 ms; an
        // interrupt ends it early.
        for (int sleepTimeMillis = 10;
             eventQueue.peekEvent() != null && sleepTimeMillis < 1000;
             sleepTimeMillis *= 2)
        {
          Thread.sleep(sleepTimeMillis);
        }
      }
      catch (InterruptedException ie)
      {
      }
    }
  }

  private void logStartDirectory()
  {
    // For example, a directory /work/p logs "/work/p>", and a run with no directory logs just ">".
    _log((_dirUrl != null ? URLFileSystem.getPlatformPathName(_dirUrl) : "") +
          ">\n");
  }

  private void logCommandString(String[] cmdArray)
  {
    _log(createCommandStringForLog(cmdArray) + '\n');
  }

  private String createCommandStringForLog(String[] cmdArray)
  {
    // The buffer is never empty, so every argument gets a leading space; for example, [-E, a b,
    // ""] logs as $ <label> -E "a b" "".
    StringBuffer commandBuffer =
      new StringBuffer("$ <" + CVSArb.getString(138) + ">");

    for (int i = 0; i < cmdArray.length; i++)
    {
      if (commandBuffer.length() > 0)
      {
        commandBuffer.append(' ');
      }

      // Quote if it's empty or contains a space
      if (cmdArray[i].equals("") || cmdArray[i].indexOf(' ') >= 0)
      {
        commandBuffer.append('"');
        commandBuffer.append(cmdArray[i]);
        commandBuffer.append('"');
      }
      else
      {
        commandBuffer.append(cmdArray[i]);
      }
    }

    return commandBuffer.toString();
  }

  /**
   * Reads one pipe; every line goes to each monitor's streamLine, and patternMatched fires for
   * each monitor whose pattern appears in the line.
   */
  private class OutputTask
    extends RunnerOutputTask
  {
    private final CVSProcess _process;

    OutputTask(
      CVSProcess process,
      Collection monitors,
      InputStream in)
    {
      super(null, monitors, in);

      _process = process;
    }

    protected void log(String message)
    {
      _log(message);
    }

    protected void doLineUpdate(String s) throws Exception
    {
      Iterator itr;

      // Stream line updated
      itr = getMonitors().iterator();
      while (itr.hasNext())
      {
        ((CVSProcessStreamMonitor)itr.next()).streamLine(s, _process);
      }
    }

    protected void doPatternCheck(String s) throws Exception
    {
      Iterator itr;

      // Check for pattern matches
      itr = getMonitors().iterator();
      while (itr.hasNext())
      {
        CVSProcessStreamMonitor monitor = (CVSProcessStreamMonitor)itr.next();

        // A plain substring test, not a regular expression; monitors with a null pattern are
        // skipped.
        if (monitor.getPattern() != null &&
            s.indexOf(monitor.getPattern()) >= 0)
        {
          monitor.patternMatched(_process);
        }
      }
    }

    protected Integer getExitCode()
    {
      // Hands the base task the shared exit code, which is null while the client is still running.
      return _exitCode;
    }

    protected void runExiting()
    {
      // Qualified with the outer class because this task's own _process field shadows the runner's
      // ClientProcess.
      Process process = CVSInternalClientRunner.this._process;
      if (process != null)
      {
        process.destroy();
      }
    }
  }

  /**
   * A Process with no operating-system process behind it; its streams are the reading ends of
   * pipes fed by the in-process client, and its exit code is the runner's shared _exitCode.
   */
  private class ClientProcess
    extends Process
  {
    private InputStream _errorStream;
    private InputStream _inputStream;
    private OutputStream _outputStream;
    private OCVSProcessIO _io;

    private void initFields()
    {
      _errorStream = new PipedInputStream();
      _inputStream = new PipedInputStream();
      _outputStream = new PipedOutputStream();
    }

    ClientProcess()
    {
      super();
      initFields();
    }

    void setIO(OCVSProcessIO io)
    {
      _io = io;
    }

    public void destroy()
    {
      Thread executionThread = _executionThread;

      // The cancel flag is set only while a run is executing and its IO has been attached.
      if (executionThread != null && _io != null)
      {
        _io.setCancelled(true);
      }

      // Also interrupt the execution thread, which has no effect if the
      // client is not doing anything interruptible
      if (executionThread != null)
      {
        executionThread.interrupt();
      }
    }

    public int exitValue()
    {
      // Following the Process contract, it throws IllegalThreadStateException until the run has an
      // exit code.
      Integer exitCode = _exitCode;
      if (exitCode == null)
      {
        throw new IllegalThreadStateException();
      }
      return exitCode.intValue();
    }

    public InputStream getErrorStream()
    {
      return _errorStream;
    }

    public InputStream getInputStream()
    {
      return _inputStream;
    }

    public OutputStream getOutputStream()
    {
      return _outputStream;
    }

    public int waitFor()
      throws InterruptedException
    {
      Integer exitCode;
      // Polls every 50 ms; it returns once exec's finally block has set _exitCode, which is at
      // least -1.
      while ((exitCode = _exitCode) == null)
      {
        Thread.sleep(50);
      }
      return exitCode.intValue();
    }
  }

  /** SSH2 prompter */
  public static class Ssh2Prompter
    extends OCVSPrompter
  {
    /**
     * Set only by exec, when a timeout is configured and this prompter is in use.
     */
    private RunnerTimeoutTask _timeoutTask;

    private void setTimeoutTask(RunnerTimeoutTask timeoutTask)
    {
      _timeoutTask = timeoutTask;
    }

    public String promptPassword(
      OCVSRoot root,
      String message)
    {
      // Returns null without showing any dialog.
      return null;
    }

    public boolean promptSsh2YesNo(String message)
    {
      try
      {
        // Pausing the timeout keeps time spent waiting on the user from counting; the finally
        // block resumes it even if the dialog throws.
        suspendTimeoutTask();
  
        return MessageDialog.confirm(
          VCSWindowUtils.getCurrentWindow(),
          message,
          CVSArb.getString(142),
          null);
      }
      finally
      {
        resumeTimeoutTask();
      }
    }

    public String promptSsh2Passphrase(String message)
    {
      return promptSsh2PassphraseImpl(
        message,
        new SimplePasswordDialog()
        {
          // Lets the user press OK with an empty passphrase, which the plain password dialog may
          // not allow.
          protected boolean canOk()
          {
            // Accept any passphrase, including an empty one
            return true;
          }
        });
    }

    public String promptSsh2Password(String message)
    {
      return promptSsh2PassphraseImpl(message, new SimplePasswordDialog());
    }

    protected String promptSsh2PassphraseImpl(
      String message,
      SimpleInputDialog inputDialog)
    {
      try
      {
        suspendTimeoutTask();
  
        boolean ok =
          inputDialog.show(
            CVSArb.getString(142),
            CVSArb.format(143, message),
            null);
  
        // A cancelled dialog yields null instead of the typed text.
        return ok ? inputDialog.getInputValue() : null;
      }
      finally
      {
        resumeTimeoutTask();
      }
    }

    private void suspendTimeoutTask()
    {
      if (_timeoutTask != null)
      {
        _timeoutTask.suspend();
      }
    }

    private void resumeTimeoutTask()
    {
      if (_timeoutTask != null)
      {
        _timeoutTask.resume();
      }
    }

    private class SimplePasswordDialog
      extends SimpleInputDialog
    {
      protected JTextComponent createInputComponent()
      {
        // A masked field 20 columns wide, so the typed secret is not shown.
        return new JPasswordField("", 20);
      }
    }
  }
}
