/*
 * Declares one CVS run: callers set the command, working directory URL, timeout, environment,
 * stream monitors, finish listener and thread pool, call exec, then read the exit code and the
 * captured output as text or bytes.
 */
package oracle.jdevimpl.vcs.cvs.runner;

import java.net.URL;
import java.util.Collection;
import java.util.Map;

import oracle.jdeveloper.vcs.spi.VCSThreadPool;

/**
 * A runner of one CVS command: the internal client, or an external cvs executable.
 */
public interface CVSRunner
{
  CVSRunnerParameters getParameters();

  void setCmdList(Collection cmdList);

  void setCommand(String command);

  void setCmdArray(String[] cmdArray);

  Collection getCmdList();

  void setDirURL(URL dirUrl);

  URL getDirURL();

  void setTimeout(long timeoutMillis);

  long getTimeout();

  boolean isTimedOut();

  void setEnvpMapInternal(Map envpMap);

  void addOutputMonitor(CVSProcessStreamMonitor monitor);

  void addErrorMonitor(CVSProcessStreamMonitor monitor);

  void setRunProcessListener(CVSProcessListener l);

  void setBufferOutputBinary(boolean bufferOutputBinary);

  void setThreadPool(VCSThreadPool threadPool);

  void exec() throws Exception;

  CVSProcess getRunProcess();

  /**
   * An Integer rather than an int, so an implementation can return null.
   */
  Integer getExitCode();

  String getOutputText();

  String getErrorText();

  byte[] getOutputBytes();
}
