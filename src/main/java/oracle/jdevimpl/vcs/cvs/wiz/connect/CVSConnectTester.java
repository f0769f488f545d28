package oracle.jdevimpl.vcs.cvs.wiz.connect;

import java.awt.Component;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import oracle.jdeveloper.vcs.spi.VCSCancelException;
import oracle.jdeveloper.vcs.spi.VCSDetailException;
import oracle.jdeveloper.vcs.spi.VCSException;
import oracle.jdeveloper.vcs.spi.VCSExceptionHandler;
import oracle.jdevimpl.vcs.cvs.CVSActiveClient;
import oracle.jdevimpl.vcs.cvs.CVSClient;
import oracle.jdevimpl.vcs.cvs.CVSRootContext;
import oracle.jdevimpl.vcs.cvs.client.CVSRootString;
import oracle.jdevimpl.vcs.cvs.login.CVSLogin;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionDetailsKey;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;
import oracle.jdevimpl.vcs.cvs.runner.CVSProcess;
import oracle.jdevimpl.vcs.cvs.runner.CVSProcessStreamMonitor;
import oracle.jdevimpl.vcs.cvs.runner.CVSRunner;
import oracle.jdevimpl.vcs.cvs.runner.CVSRunnerFactory;

/**
 * Runs a connection test on a background thread. Progress and the result go to the shared writer,
 * and start and end are reported to the listener.
 */
class CVSConnectTester
    implements CVSConnectModelKey
{
    
    /**
     * Leading text that CVS puts on rtag messages, removed before lines are shown.
     */
    private static final Collection _ignorablePrefixes =
        createIgnorablePrefixes();
    
    
    // Fields.
    
    /**
     * Should only be accessed from within a synchronized 
     * context.
     */
    
    private Writer _writer;

    /**
     * Must be set before performTest, which calls it without a null check.
     */
    private CVSConnectTestListener _listener;
    
    private Component _component;
    
    private TesterThread _thread;
    
    private void initFields()
    {
        
        _writer = null;
        
        _listener = null;
        
        _component = null;
        
        _thread = null;
        
    }
    
    
    // Utilities.
    
    synchronized void initializeWriter(Writer writer)
    {
        
        _writer = writer;
        
    }
    
    synchronized void initializeListener(CVSConnectTestListener lstnr)
    {
        
        _listener = lstnr;
        
    }
    
    synchronized void initializeComponent(Component component)
    {
        
        _component = component;
        
    }
    
    final synchronized void performTest(Map props)
    {
        
        // We don't allow further requests to perform a connection test.
        
        if(_thread != null)
            return;
        
        // Notify the listener that a test has commenced.
        
        _listener.testCommenced();
        
        // If no CVS client is available, we need to cancel the test
        // now, rather than running into the VCS exceptions that would
        // be generated later on in the process.
        
        CVSClient client = CVSClient.getInstance();
        
        client.verifyClientState();
        
        // Without a client, a failure message is written and the listener is told at once. No
        // thread is started, so _thread stays null and a later test can still run.
        if(!client.isClientAvailable())
        {
            
            // The writer within the listener will be this object's 
            // writer.
            
            TesterResultsWriter resultsWriter = 
                new TesterResultsWriter(_writer);
            
            resultsWriter.writeln(CVSArb.getString(569));
            
            getListener().testTerminated();
            
            return;
            
        }
        
        // Initialize the encapsulated thread.
        
        setThread(new TesterThread(props)
        {
            
                protected final void testFinished()
                {
                    
                    getListener().testTerminated();
                    
                    // Clearing the thread after notifying the listener is what allows a new test
                    // to be started. This runs on the tester thread itself.
                    setThread(null);
                    
                }
            
            });
        
        // Fire the thread "go".
        
        _thread.start();
        
    }
    
    final synchronized void destroyThread()
    {
        
        // Does nothing when no test is running or the last test has finished.
        if(_thread != null) _thread.kill();
        
    }
    
    
    // Property methods.
    
    synchronized Writer getWriter()
    {
        
        return _writer;
        
    }
    
    synchronized CVSConnectTestListener getListener()
    {
        
        return _listener;
        
    }
    
    synchronized Component getComponent()
    {
        
        return _component;
        
    }
    
    synchronized TesterThread getThread()
    {
        
        return _thread;
        
    }
    
    private synchronized void setThread(TesterThread thread)
    {
        
        _thread = thread;
        
    }
    
    
    // Various junk from elsewhere, which we want to ignore.
    
    private static final Collection createIgnorablePrefixes()
    {
        
        Collection c = new ArrayList();
        
        c.add("cvs rtag:");
        
        c.add("cvs [rtag aborted]:");
        
        c.add("cvs [server aborted]:");
        
        return c;
        
    }
    
    private static final String formatOutputLine(String line)
    {
        
        // Null input gives null output, so callers need only one null check.
        if(line == null) return null;
        
        // Strip the CVS command prefixes from the line.
        
        Iterator itr = _ignorablePrefixes.iterator();
        
        while(itr.hasNext())
        {
            
            String prefix = itr.next().toString();
            
            int n = prefix.length();
            
            // A prefix is removed only when text follows it, so a line that is exactly a prefix is
            // kept as is rather than emptied. Prefixes are tried in list order on the already
            // stripped line. For example, "cvs rtag: cannot find module" becomes " cannot find
            // module", and the leading space stays.
            if(line.startsWith(prefix) && line.length() > n)
                line = line.substring(n);
            
        }
        
        // Replace any occurrence of "JSch" with "SSH2".
        
        line = line.replaceAll("JSch", "SSH2");
        
        // And also don't return empty lines.
        
        return line.equals("")? null : line;
        
    }
    
    
    // Construction.
    
    CVSConnectTester()
    {
        
        // Initialize fields.
        
        initFields();
        
    }
    
    
    // Inner classes follow.
    
    private class TesterResultsWriter
    {
        
        // Fields.
        
        private final BufferedWriter _bufferedWriter;
        
        /**
         * True once a line has been written.
         */
        
        private boolean _lineWritten;
        
        
        // Construction.
        
        TesterResultsWriter(Writer writer)
        {
            
            // Every line is flushed at once, so results appear while the test is still running.
            _bufferedWriter = new BufferedWriter(writer);
            
        }
        
        
        // Utilities.
        
        void writeln(String line)
        {
            
            writeln(line, false);
            
        }
        
        synchronized void writeln(String line, boolean append)
        {
            
            // Because some strings we may want to write (e.g. the 
            // success string) are more readable if lines may be 
            // expended from one original line to another, while some
            // (instance nearly all of them) require each line to be
            // separate, we need to have this sort of marker.
            
            try
            {
                
                // The first write never starts with a newline. With append true, the text goes on
                // the current line after a space. For example, writeln("Testing...") then
                // writeln("OK", true) gives "Testing... OK". A later plain writeln starts a new
                // line.
                if(_lineWritten && !append) _bufferedWriter.newLine();
                
                else _lineWritten = true;
                
                if(append) _bufferedWriter.write(' ');
                
                _bufferedWriter.write(line);
                
                _bufferedWriter.flush();
                
            }
            
            catch(IOException ioe)
            {
                
                // A failed write loses that line only. The test carries on.
                ioe.printStackTrace();
                
            }
            
        }
        
    }
    
    /**
     * Runs the login and a harmless rtag once, then always reports a result and calls
     * testFinished().
     */
    private abstract class TesterThread extends Thread
    {
        
        // The length of time the test procedure should be given to 
        // complete (in milliseconds), 10 seconds.
        
        private int TIMEOUT_DURATION = 10000;
        
        
        // Fields.
        
        // The connection properties.
        
        private final Map _props;
        
        // The CVS root context to test.
        
        private final CVSRootContext _context;
        
        /**
         * A value indicate whether the connection test was 
         * successful.  Note: since different CVS clients return
         * different "exit codes" on failure, we can only rely 
         * on the fact that success is (a) returned for an exit
         * code = 0, and failure for any positive, non-zero, exit 
         * code.
         */
        
        private Boolean _success;
        
        /**
         * The run process which we should monitor during the 
         * connection test.
         */
        
        private CVSProcess _process;
        
        /**
         * A value of true if the thread has be requested to 
         * stop execution.
         */
        
        private boolean _killed;
        
        
        // Construction.
        
        private void initFields()
        {
            
            // A null _success means no outcome has been decided yet. The exit code then decides.
            _success = null;
            
            _process = null;
            
            _killed = false;
            
        }
        
        
        // Construction.
        
        private TesterThread(Map props)
        {
            
            // Initialize fields.
            
            initFields();
            
            // CVSNT needs the root in its canonical form.
            
            String root = 
                (String)props.get(CVSConnectionDetailsKey.KEY_CONNECTION_ROOT);
            
            // The root is canonicalized only for CVSNT. Other clients get the root exactly as
            // entered.
            if(CVSActiveClient.isClientCVSNT())
                root = CVSConnectRoot.canonicalizeCVSNTRoot(root);
            
            // The context is fixed from the properties passed at construction. Later changes to
            // the map do not affect this test.
            _context =
                
                new CVSRootContext
                
                (root,
                 (String)props.get(CVSConnectionDetailsKey.KEY_CONNECTION_CVS_RSH),
                 (String)props.get(CVSConnectionDetailsKey.KEY_CONNECTION_CVS_SERVER));
            
            _props = props;
            
        }
        
        
        // Thread lifecycle methods.
        
        /**
         * Run method.  The whole thing is wrapped inside 
         * try--finally, so that we always report the result and
         * call testFinished() to reset the UI.
         */
        
        public final void run()
        {
            
            // The writer within the listener will be this object's 
            // writer.
            
            TesterResultsWriter resultsWriter = 
                new TesterResultsWriter(_writer);
            
            TesterExceptionHandler testerExceptionHandler = 
                new TesterExceptionHandler(resultsWriter);
            
            resultsWriter.writeln(CVSArb.getString(564));
            
            CVSRunner runner = null;
            
            try
            {
                
                // Get the root.
                
                CVSRootString root = _context.getCVSRoot();
                
                // Get the current CVS login method and check if
                // the current user is already logged in.
                
                // (a) If so, we can don't have to do anything here...
                
                if(CVSLogin.getMethod(root).isLoggedIn(root))
                {
                    
                    // Do nothing...
                    
                }
                
                // (b) Otherwise, we need to log into the CVS server.
                
                else
                {
                    
                    // Perform the log in.
                    
                    CVSLogin.getMethod(root)
                        .doLogin
                        (root, getComponent(), _props, testerExceptionHandler);
                    
                }
                
                // If we are not logged in after all that...
                
                if(!CVSLogin.getMethod(root).isLoggedIn(root))
                {
                    
                    // Login was attempted but did not take effect, so the test fails without
                    // running any CVS command.
                    resultsWriter.writeln(CVSArb.getString(568));
                    
                    setSuccess(Boolean.FALSE);
                    
                    return;
                    
                }
                
                // In order to test the connection details, we'll simply 
                // perform a CVS "rtag" on a bogus tag and a bogus module 
                // (something which should never exist!).  This should 
                // only take a second or two, and we can easily 
                // monitor the messages coming back from the CVS process.
                
                Collection cmd = new ArrayList();
                
                // In CVS, -n makes no changes to the repository and -q reduces chatter. The tag
                // and module names are chosen so they should never exist.
                cmd.add("-nq");
                
                cmd.add("rtag");
                
                cmd.add("-d");
                
                cmd.add("bogus_tag");
                
                cmd.add("bogus_module");
                
                // Create a runner from the factory.
                
                runner = CVSRunnerFactory.getInstance().createRunner();
                
                // Keep the cached files after the run.
                
                runner.getParameters().setKeepCachedFiles(true);
                
                // The context.
                
                runner.getParameters().setContext(_context);
                
                // Add the output and error monitors.
                
                runner.addOutputMonitor(new TesterOutputMonitor(resultsWriter));
                
                runner.addErrorMonitor(new TesterErrorMonitor(resultsWriter));
                
                // Set the globals.
                
                runner.getParameters().setGlobals(null);
                
                // Add the session command list.
                
                runner.setCmdList(cmd);
                
                // Timeout this process always after a specific 
                // interval of time (10 seconds).
                
                runner.setTimeout(10L * 1000L);
                
                // Run quietly unless connection test debugging is
                // enabled.
                
                runner.getParameters()
                    .setQuiet
                    (!Boolean.getBoolean("jdev.cvs.debugconnectiontest"));
                
                // If we were requested to kill the thread by this
                // point, then don't go and execute the process.
                
                synchronized(this)
                {
                    
                    if(isKilled()) return;
                    
                    // Set the process of the thread (this allows the
                    // thread to kill the process directly if need be).
                    
                    setProcess(runner.getRunProcess());
                    
                }
                
                // Execute the process.  We don't need a return 
                // value, since our stream/error monitors will
                // be catching all data for us.
                
                runner.exec();
                
                // If we were requested to kill the thread during
                // execution, stop here.
                
                if(isKilled()) return;
                
            }
            
            // If the user canceled the attempt to log in, then notify
            // the user of that fact.
            
            catch(VCSCancelException vce)
            {
                
                // Cancelling the login prompt counts as a failed test, with its own message.
                resultsWriter.writeln(CVSArb.getString(567));
                
                setSuccess(Boolean.FALSE);
                
            }
            
            // If something else happens, then notify the user of the
            // exception message (that should indicate that the test
            // wasn't successful).
            
            catch(VCSException vcse)
            {
                
                testerExceptionHandler.reportException(vcse);
                
                setSuccess(Boolean.FALSE);
                
            }
            
            catch(Exception e)
            {
                
                // The success of this test is indicated by the 
                // setting for the method, which is handled when
                // we drop out of the bottom of the finally block.
                
                testerExceptionHandler.reportException(e);
                
                setSuccess(Boolean.FALSE);
                
            }
            
            finally
            {
                
                // Defaults to failure. This covers a null exit code, a runner that was never
                // created, and a kill before exec.
                boolean successful = false;
                
                synchronized(this)
                {
                    
                    // Some debugging messages.
                    
                    if(Boolean.getBoolean("jdev.cvs.debugconnectiontest"))
                    {
                        
                        CVSClient.getInstance()
                            .getLogWriter()
                            .println
                            
                            ("success: " + (getSuccess() != null?
                                             String.valueOf
                                             (getSuccess().booleanValue()) :
                                             "null"));
                        
                        if(runner != null && runner.getExitCode() == null)
                            
                            CVSClient.getInstance()
                                .getLogWriter()
                                .println("exit code: null");
                        
                    }
                    
                    // Was this test successful?  As noted above, since
                    // exit codes aren't always the same, we'll simply
                    // assume that really we succeeded only when
                    // a success event has been caught somewhere
                    // along the line.
                    
                    // Otherwise we fall back to the exit code.
                    
                    if(getSuccess() != null)
                        successful = getSuccess().booleanValue();
                    
                    // The exit code is consulted only when nothing else decided the result: no
                    // monitor match, no caught exception and no failed login. Any non-zero code
                    // counts as failure, since CVS clients differ in which failure codes they use.
                    if(getSuccess() == null && runner != null && 
                       runner.getExitCode() != null)
                    {
                        successful = (runner.getExitCode().intValue() == 0);
                        
                        if(Boolean.getBoolean("jdev.cvs.debugconnectiontest"))
                            
                            CVSClient.getInstance().getLogWriter().println
                                ("exit code: "+ runner.getExitCode().intValue());
                        
                    }
                    
                }
                
                // The success text is appended to whatever line was written last, while the
                // failure text gets a line of its own.
                if(successful)
                    
                    resultsWriter.writeln(CVSArb.getString(565), true);
                
                else
                    
                    resultsWriter.writeln(CVSArb.getString(566));
                
                testFinished();
                
            }
            
        }
        
        
        // Utilities.
        
        private final synchronized void setProcess
            (CVSProcess process)
        {
            
            _process = process;
            
        }
        
        private final synchronized CVSProcess getProcess()
        {
            
            return _process;
            
        }
        
        private final synchronized void setSuccess(Boolean success)
        {
            
            _success = success;
            
        }
        
        private final synchronized Boolean getSuccess()
        {
            
            return _success;
            
        }
        
        private final synchronized void kill()
        {
            
            // Destroy the running process on a separate thread.
            
            if(_process != null)
            {
                
                // The runnable reads _process when it runs, not when it is created. It destroys
                // the OS process only if one was actually started.
                Runnable r = new Runnable()
                {
                    
                        public final void run()
                        {
                            
                            CVSProcess process = _process;
                            
                            if((process != null) &&
                               (process.getProcess() != null))
                                process.getProcess().destroy();
                            
                        }
                    
                    };
                
                (new Thread(r)).start();
                
                // This sleep runs while the tester's lock is held. getSuccess, setSuccess and
                // isKilled callers, including the error monitor, wait for up to 250 ms.
                try
                {
                    
                    Thread.sleep(250L);
                    
                }
                
                catch(InterruptedException ie)
                {
                }
                
            }
            
            // Tell the running thread that it's time to pack up.
            
            _killed = true;
            
        }
        
        private final synchronized boolean isKilled()
        {
            
            return _killed;
            
        }
        
        /**
         * Called exactly once, at the very end of run(), whatever the outcome.
         */
        protected abstract void testFinished();
        
    }
    
    private class TesterExceptionHandler extends VCSExceptionHandler
    {
        
        // Fields.
        
        private final TesterResultsWriter _resultsWriter;
        
        
        // Construction.
        
        TesterExceptionHandler(TesterResultsWriter resultsWriter)
        {
            
            _resultsWriter = resultsWriter;
            
        }
        
        
        // Overriding methods.
        
        protected void handleExceptionImpl(Exception e, Component parent)
        {
            
            reportException(e);
            
            // The message is first written to the results, then the base handler handles it as
            // usual.
            super.handleExceptionImpl(e, parent);
            
        }
        
        
        // Utilities.
        
        void reportException(Exception e)
        {
            
            // Depending on the type of exception we're dealing
            // with, we'll report differently.
            
            // Skip all RuntimeException.
            
            if(e instanceof RuntimeException) return;
            
            // For a VCSException, report its message and any
            // detail it carries.
            
            if((Object)e instanceof VCSException)
            {
                
                _resultsWriter.writeln(e.getMessage());
                
                // Only a VCSDetailException carries extra detail, which is written on its own
                // line.
                String detail = (Object)e instanceof VCSDetailException? 
                    ((VCSDetailException)(Object)e).getDetail() : null;
                
                if(detail != null) _resultsWriter.writeln(detail);
                
            }
            
            // Default.
            
            else
            {
                
                // Messages of other exceptions get the same prefix stripping as process output. An
                // empty or null message writes nothing.
                String message = formatOutputLine(e.getMessage());
                
                if(message != null) _resultsWriter.writeln(message);
                
            }
            
        }
        
    }
    
    private final class TesterOutputMonitor
        extends CVSProcessStreamMonitor
    {
        
        // Fields.
        
        private final TesterResultsWriter _resultsWriter;
        
        
        // Construction.
        
        TesterOutputMonitor(TesterResultsWriter resultsWriter)
        {
            
            _resultsWriter = resultsWriter;
            
        }
        
        
        // Overriding methods.
        
        public void streamLine(String line, CVSProcess process)
        {
            
            line = formatOutputLine(line);
            
            if(line == null) return;
            
            _resultsWriter.writeln(line);
            
        }
        
    }
    
    private final class TesterErrorMonitor
        extends CVSProcessStreamMonitor
    {
        
        // Fields.
        
        private final TesterResultsWriter _resultsWriter;
        
        
        // Construction.
        
        TesterErrorMonitor(TesterResultsWriter resultsWriter)
        {
            
            _resultsWriter = resultsWriter;
            
        }
        
        
        // Overriding methods.
        
        public void streamLine(String line, CVSProcess process)
        {
            
            // Guess when the CVS operation was truly successful
            // (if we haven't already been dropped through).
            
            Boolean success = getThread().getSuccess();
            
            // Only the first decisive error line counts, because each branch requires that no
            // result has been recorded yet. An "authorization failed:" line marks the test as
            // failed, and the line itself is not written out.
            if(success == null && line.indexOf("authorization failed:") >= 0)
            {
                
                getThread().setSuccess(Boolean.FALSE);
                
                return;
                
            }
            
            else if(success == null && 
                    
                    ((line.indexOf("cannot find module") >= 0) ||
                     (line.indexOf("\"rtag\" requires write access to the "+
                                   "repository") >= 0)))
            {
                
                getThread().setSuccess(Boolean.TRUE);
                
                return;
                
            }
            
            // With the internal client, skip any error line containing
            // the following message.
            
            else if(CVSClient.getInstance().isUsingInternalClient() && 
                    line.indexOf("exiting, server error") >= 0) return;
            
            // In all other cases, we simply write the error out to the 
            // stream writer.
            
            line = formatOutputLine(line);
            
            if(line == null) return;
            
            _resultsWriter.writeln(line);
            
        }
        
    }
    
}
