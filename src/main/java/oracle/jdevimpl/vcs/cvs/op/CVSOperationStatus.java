/*
 * Runs CVS status on the single selected file or directory and brings the IDE message log to the
 * front. The command is enabled for existing, versioned items in an open session and runs
 * threaded. doitImpl configures a runner, shows the log on the event thread, executes the runner,
 * and turns any exit code other than 0 into a CVSProcessException. Subclasses can pass their own
 * command id and override createCommandOptions to add status options.
 */
package oracle.jdevimpl.vcs.cvs.op;

import java.awt.EventQueue;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;

import oracle.ide.log.LogManager;
import oracle.ide.model.Locatable;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.vcs.spi.VCSCommandStyle;
import oracle.jdeveloper.vcs.spi.VCSStatus;
import oracle.jdevimpl.vcs.cvs.CVSAbstractCommand;
import oracle.jdevimpl.vcs.cvs.CVSClient;
import oracle.jdevimpl.vcs.cvs.CVSCommandConstants;
import oracle.jdevimpl.vcs.cvs.error.CVSProcessException;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;
import oracle.jdevimpl.vcs.cvs.runner.CVSRunner;
import oracle.jdevimpl.vcs.cvs.runner.CVSRunnerFactory;

public class CVSOperationStatus extends CVSAbstractCommand implements CVSCommandConstants {
    public CVSOperationStatus() {
        super(OPERATION_STATUS_CMD_ID, VCSCommandStyle.SINGLE);
    }

    /**
     * Lets subclasses reuse this behaviour under another command id.
     */
    protected CVSOperationStatus(int commandId) {
        super(commandId, VCSCommandStyle.SINGLE);
    }

    protected boolean isAvailableImpl() throws Exception {
        Locatable[] locatables = getContextLocatables();

        if (!isOpenSessionSelection(locatables)) {
            return false;
        }

        return isAvailableImpl(locatables);
    }

    protected boolean isAvailableImpl(URL url) throws Exception {
        if (!URLFileSystem.exists(url)) {
            return false;
        }

        VCSStatus status = CVSClient.getInstance().getStatusCache().get(
                url);

        return status.isVersioned();
    }

    protected boolean isThreaded() {
        return true;
    }

    protected int doitImpl() throws Exception {
        // Only the first selected item is used, which matches the SINGLE command style.
        URL url = getContextLocatables()[0].getURL();
        Collection opts = createCommandOptions();

        CVSRunner runner = CVSRunnerFactory.getInstance().createRunner();

        runner.setCommand("status");
        runner.getParameters().setOptions(opts);
        runner.getParameters().setQuiet(false);

        // A directory becomes the runner's working directory. A file is instead named relative to
        // its parent directory, which becomes the working directory.
        if (URLFileSystem.isDirectory(url)) {
            runner.setDirURL(url);
        } else {
            URLFileSystem.getParent(url);
            runner.getParameters().setFile(URLFileSystem.getFileName(url));
            runner.setDirURL(URLFileSystem.getParent(url));
        }

        // The log page selection and display are queued on the event dispatch thread, because this
        // command runs threaded.
        EventQueue.invokeLater(new Runnable() {
            public final void run() {
                LogManager.getLogManager().getLogWindow().selectPage(
                    LogManager.getLogManager().getMsgPage()
                );
                LogManager.getLogManager().showLog();
            }
        });

        runner.exec();

        // An exit code of 0 means success; a null or non-zero code throws with the runner's error
        // text.
        if ((runner.getExitCode() != null) &&
            (runner.getExitCode().intValue() == 0)) {

            return 0;
        }

        throw new CVSProcessException(CVSArb.getString(337),
                                      runner.getErrorText());
    }

    /**
     * Returns an empty list here; subclasses override it to pass extra options to status.
     */
    protected Collection createCommandOptions() {
        Collection opts = new ArrayList();

        return opts;
    }
}
