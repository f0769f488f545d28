/*
 * Runs cvs log for one file and turns its output into history entries. The static createLogRunner
 * builds the command in the file's directory. getEntries executes it, decodes the buffered output
 * as UTF-8 and passes it with the URL to CVSLogParser. It throws CVSProcessException with the
 * runner's error text when the exit code is missing or non-zero.
 */
package oracle.jdevimpl.vcs.cvs.util.log;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.ide.net.URLFileSystem;
import oracle.javatools.history.HistoryEntry;
import oracle.jdevimpl.vcs.cvs.CVSClient;
import oracle.jdevimpl.vcs.cvs.CVSGlobalOptionId;
import oracle.jdevimpl.vcs.cvs.error.CVSProcessException;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;
import oracle.jdevimpl.vcs.cvs.runner.CVSInternalClientRunner;
import oracle.jdevimpl.vcs.cvs.runner.CVSRunner;
import oracle.jdevimpl.vcs.cvs.runner.CVSRunnerFactory;

/*
 *  Assists in the history generation.
 */
public final class CVSLogReadWorker
{
  private final URL _url;

  public CVSLogReadWorker(URL url)
  {
    _url = url;
  }

  public static final CVSRunner createLogRunner(URL url)
  {
    List cmd = new ArrayList();
    cmd.add("log");                    // NOTRANS
    cmd.add(URLFileSystem.getFileName(url));
   
    CVSRunner runner = CVSRunnerFactory.getInstance().createRunner();
 
    URL dir;
    // A URL with no parent is used as its own working directory.
    if ((dir = URLFileSystem.getParent(url)) == null)
      dir = url;
    
    runner.setCmdList(cmd);
    runner.setDirURL(dir);
   
  
    // Output stays quiet unless the jdev.cvs.debugconnectiontest system property is true.
    runner.getParameters().setQuiet(
      !Boolean.getBoolean("jdev.cvs.debugconnectiontest"));

    if (runner.getParameters().getGlobals()!=null) 
    {
      // The no-history-logging global option is dropped from this command's globals.
      Map globals = runner.getParameters().getGlobals();
      globals.remove(CVSGlobalOptionId.L_NO_HISTORY_LOGGING);
      runner.getParameters().setGlobals(globals);      
    }
    return runner;
  }
  
  /*
   *  Returns the history entries for the CVS ExecProcess.
   */
  public final HistoryEntry[] getEntries() throws Exception
  {
    CVSRunner runner = createLogRunner(_url);                                  
   
    // Internal-client output is set to UTF-8 to match the UTF-8 decoding of the output bytes
    // below.
    if (runner instanceof CVSInternalClientRunner)
      ((CVSInternalClientRunner) runner).setStandardOutEncoding("UTF-8");
    
    // Output is buffered as bytes so it can be decoded as a whole after exec.
    runner.setBufferOutputBinary(true);
    
    runner.exec();
    
    if (Boolean.getBoolean("jdev.cvs.debugconnectiontest"))   // NOTRANS
    {
      if (runner!=null && runner.getExitCode()==null) 
        CVSClient.getInstance().getLogWriter().println("exit code: null");
      else 
        CVSClient.getInstance().getLogWriter().println("exit code: "+runner.getExitCode().intValue());
  
    }
    
    // A null exit code counts as failure, the same as a non-zero one.
    if (runner.getExitCode() != null && runner.getExitCode().intValue() == 0) 
    {
      String logOutput = new String(runner.getOutputBytes(),"UTF-8");
      List revisions = CVSLogParser.parse(_url, logOutput);           
      return (HistoryEntry[]) revisions.toArray(new HistoryEntry[revisions.size()]);
    }
    else
    {
     throw new CVSProcessException(CVSArb.getString(492),  runner.getErrorText());
    }
  }   
   
}
