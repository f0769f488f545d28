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
 * logged, and handed to doLineUpdate and doPatternCheck (the monitors' hooks); a line the output
 * stalls in (a prompt) goes to doPatternCheck at once. The raw bytes are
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

  private boolean failed(Exception e)
  {
    log(e.getMessage() + "\n");
    if (getExitCode() == null)
      runExiting();
    return true;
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
      StringBuffer pending = new StringBuffer();
      // The start of pending not yet matched against the patterns.
      int unchecked = 0;
      while (!_exit)
      {
        int c = reader.read();
        if (c >= 0 && c != '\n')
        {
          pending.append((char)c);
          // A prompt waits for its answer before ending its line: it is matched once the stream
          // stalls, and the rest of its line when the line ends.
          if (failed || reader.ready())
            continue;
          try
          {
            doPatternCheck(pending.substring(unchecked));
          }
          catch (Exception e)
          {
            failed = failed(e);
          }
          unchecked = pending.length();
          continue;
        }
        if (c < 0 && pending.length() == 0)
          break;
        String line = pending.toString();
        int checked = unchecked;
        pending.setLength(0);
        unchecked = 0;
        if (line.endsWith("\r"))
          line = line.substring(0, line.length() - 1);
        if (!failed)
        {
          RunnerTimeoutTask timeoutTask = _timeoutTask;
          if (timeoutTask != null)
            timeoutTask.reset();
          _output.append(line).append('\n');
          log(line + "\n");
          try
          {
            doLineUpdate(line);
            doPatternCheck(line.substring(Math.min(checked, line.length())));
          }
          catch (Exception e)
          {
            failed = failed(e);
          }
        }
        if (c < 0)
          break;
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
