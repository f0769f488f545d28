/*
 * Overrides hooks of CVSOperationLock so that its flow unlocks instead of locking. It keeps the
 * runner the superclass builds and swaps its option list for "-u". It supplies an unlock dialog
 * listing the selected nodes, its own progress monitor and messages, and a check that turns any
 * exit other than 0 into a CVSProcessException.
 */
package oracle.jdevimpl.vcs.cvs.op;

import java.awt.Component;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.javatools.dialogs.progress.DeterminateProgressMonitor;
import oracle.jdeveloper.vcs.spi.VCSOptionsCustomizer;
import oracle.jdeveloper.vcs.spi.VCSValidationException;
import oracle.jdeveloper.vcs.util.VCSComponents;
import oracle.jdeveloper.vcs.util.VCSWindowUtils;
import oracle.jdevimpl.vcs.cvs.CVSComponents;
import oracle.jdevimpl.vcs.cvs.error.CVSProcessException;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;
import oracle.jdevimpl.vcs.cvs.runner.CVSRunner;

/**
 * Implementation of the feature "Unlock Server Files": the lock flow with "cvs admin -u".
 */
public class CVSOperationUnlock extends CVSOperationLock
{
    public CVSOperationUnlock()
    {
        super(OPERATION_UNLOCK_CMD_ID);
    }

    @Override
    protected void noOpImpl() throws VCSValidationException
    {
        // Always throws, so this path never passes validation; both texts come from CVSArb.
        throw new VCSValidationException(CVSArb.getString(395), CVSArb.getString(396));
    }

    @Override
    protected JEWTDialog createOperationDialog(Collection nodes, VCSOptionsCustomizer customizer)
    {
        // The customizer argument plays no part here; the dialog only shows a file lister built
        // from the nodes.
        return VCSComponents.createOperationDialog(
            VCSWindowUtils.getCurrentWindow(),
            CVSArb.getString(309), null,
            CVSComponents.createFileListerComponent(nodes),
            null, "f1_cvsunlock_html");
    }

    @Override
    protected DeterminateProgressMonitor createProgressMonitor(Component parent)
    {
        return new DeterminateProgressMonitor(
            parent,
            CVSArb.getString(418),
            CVSArb.getString(331),
            "", 0, -1);
    }

    @Override
    protected CVSRunner createRunner(Map options)
    {
        // Everything the superclass configures on the runner is kept; below, only its option list
        // is replaced, so any option set there is dropped.
        CVSRunner runner = super.createRunner(options);
        // "cvs admin -u" releases the lock on the revision.
        runner.getParameters().setOptions(Collections.singletonList("-u"));
        return runner;
    }

    @Override
    protected void doInvocationImpl(CVSRunner runner)
        throws Exception
    {
        runner.exec();
        // A missing exit code counts as failure just like a nonzero one: exit 1 or null throws
        // with the runner's error text, and only 0 returns normally.
        if (runner.getExitCode() == null || runner.getExitCode().intValue() != 0)
        {
            throw new CVSProcessException(
                CVSArb.getString(359),
                runner.getErrorText());
        }
    }
}
