package oracle.jdevimpl.vcs.cvs.oraclecvs;

import java.io.InputStream;
import java.io.PrintStream;

/**
 * The standard streams of one run of the client, its prompter and its cancel flag. The input may
 * be null, where no user can answer.
 */
public class OCVSProcessIO
{
  public final InputStream _in;
  public final PrintStream _out;
  public final PrintStream _err;

  private OCVSPrompter _prompter;
  private volatile boolean _cancelled;

  public OCVSProcessIO(InputStream in, PrintStream out, PrintStream err)
  {
    _in = in;
    _out = out;
    _err = err;
  }

  public boolean isCancelled()
  {
    return _cancelled;
  }

  public void setCancelled(boolean cancelled)
  {
    _cancelled = cancelled;
  }

  /**
   * Without a prompter set, the console prompter over these streams is used.
   */
  public OCVSPrompter getPrompter()
  {
    if (_prompter == null)
      setPrompter(new OCVSPrompter());
    return _prompter;
  }

  public void setPrompter(OCVSPrompter prompter)
  {
    _prompter = prompter;
    prompter._io = this;
  }
}
