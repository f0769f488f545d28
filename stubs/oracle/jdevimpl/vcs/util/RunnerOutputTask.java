// Stands in for the IDE host's class oracle.jdevimpl.vcs.util.RunnerOutputTask: only the members this project calls.
package oracle.jdevimpl.vcs.util;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Collection;

import oracle.ide.runner.RunProcess;

/**
 * Reads a process stream to its end. Each line is kept in the output text ('\n' after each),
 * logged, and handed to doLineUpdate and doPatternCheck (the monitors' hooks). The raw bytes are
 * kept too when asked. When a hook throws, the task stops handling lines (it still drains the
 * stream) and, if the process has no exit code yet, calls runExiting. The exit flag stops it.
 */
public class RunnerOutputTask implements Runnable
{
  private final RunProcess _process;
  private final Collection _monitors;
  private final InputStream _in;
  private final StringBuffer _output = new StringBuffer();
  private volatile ByteArrayOutputStream _bytes;
  private volatile RunnerTimeoutTask _timeoutTask;
  private volatile boolean _exit;

  public RunnerOutputTask(RunProcess process, Collection monitors, InputStream in)
  {
    _process = process;
    _monitors = monitors;
    _in = in;
  }

  public void setBufferBytes(boolean buffer)
  {
    _bytes = buffer ? new ByteArrayOutputStream() : null;
  }

  public void setTimeoutTask(RunnerTimeoutTask timeoutTask)
  {
    _timeoutTask = timeoutTask;
  }

  public void setExitFlag()
  {
    _exit = true;
  }

  public String getOutput()
  {
    return _output.toString();
  }

  public byte[] getOutputBytes()
  {
    ByteArrayOutputStream bytes = _bytes;
    return bytes != null ? bytes.toByteArray() : null;
  }

  protected Collection getMonitors()
  {
    return _monitors;
  }

  protected void log(String message)
  {
    if (_process != null)
      _process.log(message);
  }

  protected void doLineUpdate(String line) throws Exception
  {
  }

  protected void doPatternCheck(String line) throws Exception
  {
  }

  /** The process's exit code, null while it runs. */
  protected Integer getExitCode()
  {
    return null;
  }

  /** Ends the process after a hook gave up on it. */
  protected void runExiting()
  {
  }

  public void run()
  {
    boolean failed = false;
    try
    {
      BufferedReader reader = new BufferedReader(new InputStreamReader(new FilterInputStream(_in)
      {
        public int read(byte[] b, int off, int len) throws IOException
        {
          int n = super.read(b, off, len);
          ByteArrayOutputStream bytes = _bytes;
          if (n > 0 && bytes != null)
            bytes.write(b, off, n);
          return n;
        }
      }));
      String line;
      while (!_exit && (line = reader.readLine()) != null)
      {
        if (failed)
          continue;
        RunnerTimeoutTask timeoutTask = _timeoutTask;
        if (timeoutTask != null)
          timeoutTask.reset();
        _output.append(line).append('\n');
        log(line + "\n");
        try
        {
          doLineUpdate(line);
          doPatternCheck(line);
        }
        catch (Exception e)
        {
          failed = true;
          log(e.getMessage() + "\n");
          if (getExitCode() == null)
            runExiting();
        }
      }
    }
    catch (IOException e)
    {
      // the stream was closed under the reader
    }
    finally
    {
      RunnerTimeoutTask timeoutTask = _timeoutTask;
      if (timeoutTask != null)
        timeoutTask.cancel();
    }
  }
}
