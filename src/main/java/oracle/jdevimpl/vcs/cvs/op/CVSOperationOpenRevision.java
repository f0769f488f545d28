/*
 * Opens an earlier revision of a versioned working file, or a file node from the repository
 * browser, in an editor. For a working file, doitImpl builds a history model and shows it in a
 * resizable dialog. After OK with one row selected, it passes that row's revision label down the
 * openRepositoryRevision overloads. They end in createRevisionNode, which joins the module path
 * from the working copy's CVS/Repository file with the file name. It then asks
 * CVSConnectionNodeUtils for a node of that root, path and revision. Every editor is opened
 * through EventQueue.invokeLater, so the opening runs on the event dispatch thread whichever
 * thread runs doitImpl.
 */
package oracle.jdevimpl.vcs.cvs.op;

import java.awt.BorderLayout;
import java.awt.EventQueue;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.editor.EditorManager;
import oracle.ide.help.HelpSystem;
import oracle.ide.model.Locatable;
import oracle.ide.model.Node;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.history.HistoryComponent;
import oracle.javatools.history.HistoryEntry;
import oracle.javatools.history.HistoryModel;
import oracle.jdeveloper.history.HistoryContext;
import oracle.jdeveloper.history.HistoryFilter;
import oracle.jdeveloper.history.HistoryManager;
import oracle.jdeveloper.history.RevisionIdentifier;
import oracle.jdeveloper.history.SharedProperties;
import oracle.jdeveloper.vcs.spi.VCSCommandStyle;
import oracle.jdeveloper.vcs.spi.VCSStatus;
import oracle.jdevimpl.vcs.cvs.CVSAbstractCommand;
import oracle.jdevimpl.vcs.cvs.CVSClient;
import oracle.jdevimpl.vcs.cvs.CVSCommandConstants;
import oracle.jdevimpl.vcs.cvs.CVSFileStatus;
import oracle.jdevimpl.vcs.cvs.CVSResourcePicker;
import oracle.jdevimpl.vcs.cvs.CVSRootCache;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionNodeUtils;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;
import oracle.jdevimpl.vcs.cvs.ui.CVSOpenRevisionDialogUI;
import oracle.jdevimpl.vcs.cvs.util.CVSDialogRunner;
import oracle.jdevimpl.vcs.cvs.util.CVSFileConstants;

/**
 * Base class for commands that can be used to open another version of the context file. With this class the HEAD
 * revision of the given file can be opened directly without any dialog or the versions of the file in the CVS
 * repository can be displayed in a dialog and any version can be selected.
 */
public class CVSOperationOpenRevision extends CVSAbstractCommand
                                 implements CVSCommandConstants
{

    //-------------------------------------------------------------------------
    public CVSOperationOpenRevision ()
    //-------------------------------------------------------------------------
    {
        super(OPERATION_OPEN_REVISION_CMD_ID, VCSCommandStyle.SINGLE);
    }
    
    //-------------------------------------------------------------------------
    protected CVSOperationOpenRevision(int id)
    //-------------------------------------------------------------------------
    {
        // Lets subclasses such as the HEAD-revision command reuse this behaviour under their own
        // command id while keeping the single-selection style.
        super(id, VCSCommandStyle.SINGLE);
    }


    //-------------------------------------------------------------------------
    // Protected methods
    //-------------------------------------------------------------------------


    //-------------------------------------------------------------------------
    protected boolean isAvailableImpl(Locatable locatable) throws Exception
    //-------------------------------------------------------------------------
    {
        // Repository-browser file nodes are always available and skip both the open-session check
        // and the base class check.
        if (CVSConnectionNodeUtils.getFileNodeClass().isInstance(locatable))
        {
            return true;
        }
        if (!isOpenSessionSelection(new Locatable[] { locatable }))
            return false;

        return super.isAvailableImpl(locatable);
    }

    //-------------------------------------------------------------------------
    protected boolean isAvailableImpl(URL url) throws Exception
    //-------------------------------------------------------------------------
    {
        // A URL with no file behind it cannot have a history to open.
        if (!URLFileSystem.exists(url))
        {
            return false;
        }

        // The status comes from the client's status cache rather than a fresh CVS query.
        VCSStatus cvsFileStatus = CVSClient.getInstance().getStatusCache().get(url);

        if (cvsFileStatus == CVSFileStatus.STATUS_SANDBOX)
        {
            return false;
        }
        // Files that are added or removed are excluded, even though they count as versioned.
        return  cvsFileStatus.isVersioned() &&
                cvsFileStatus != CVSFileStatus.STATUS_ADDED &&
                cvsFileStatus != CVSFileStatus.STATUS_REMOVED;
    }


    //-------------------------------------------------------------------------
    protected int doitImpl() throws Exception
    //-------------------------------------------------------------------------
    {
        Context context = getContext();

        // A repository-browser node already names a repository file and revision, so it is opened
        // as it is with no dialog.
        if (CVSConnectionNodeUtils.getFileNodeClass().isInstance(context.getNode()))
        {
            openDefaultEditorInFrameLater(context);
            return 0;
        }

        // Only the first locatable is used; the SINGLE command style keeps the selection to one
        // item.
        URL filename = getContextLocatables()[0].getURL();

        // The filter accepts every entry, so every revision in the history is listed in the
        // dialog.
        HistoryModel model = HistoryManager.getHistoryManager().buildModel(filename, false,
            new HistoryFilter()
            {
                public boolean accept(HistoryEntry entry)
                {
                    return true;
                }

                public String getShortLabel()
                {
                    return CVSArb.getString(495);
                }
            }
        );


        final HistoryComponent component =
            HistoryManager.getHistoryManager().createHistoryComponent(model);

        final JEWTDialog dialog = new JEWTDialog(Ide.getMainWindow(), CVSArb.format(296, URLFileSystem.getFileName(filename)), 7);

        final CVSOpenRevisionDialogUI ui = new CVSOpenRevisionDialogUI();
        CVSResourcePicker.get().start(ui);
        ui.getTablePanel().setLayout(new BorderLayout());
        ui.getTablePanel().add(component, BorderLayout.CENTER);
        // Binding the hint label to the history component lets the label's mnemonic move focus to
        // the table.
        ui.getHintLabel().setLabelFor(component);

        dialog.setResizable(true);
        dialog.setPreferredSize(700, 500);
        dialog.setContent(ui);

        HelpSystem.getHelpSystem().registerTopic(ui, "f1_cvsopenrevision_html");

        // OK stays enabled only while the table has a single selected row.
        component.addListSelectionListener(new ListSelectionListener()
        {
            public final void valueChanged(ListSelectionEvent e)
            {
                updateOKEnabled(dialog, component);
            }
        });

        // The listener fires only on changes, so this call sets the starting state: OK is disabled
        // when no row is preselected.
        updateOKEnabled(dialog, component);

        // Cancelling returns 1 and opens nothing.
        if (!CVSDialogRunner.runDialog(dialog))
            return 1;

        doCommitOperationImpl(component);

        return 0;
    }
    
    //-------------------------------------------------------------------------
    protected boolean isThreaded()
    //-------------------------------------------------------------------------
    {
        // Lets the command run on a worker thread. This is why every editor is opened through
        // openDefaultEditorInFrameLater.
        return true;
    }

    //-------------------------------------------------------------------------
    public static final void openRevisionViewer(Context context, String crevision) throws Exception
    //-------------------------------------------------------------------------
    {
        // A public entry point for callers that already have a context and a revision string,
        // bypassing the dialog.
        openDefaultEditorInFrameLater(new Context(createRevisionNode(context, crevision)));
    }

    //-------------------------------------------------------------------------
    public static final Node createRevisionNode(Context context, String crevision) throws Exception
    //-------------------------------------------------------------------------
    {
        // The URL that HistoryContext resolves for the context is preferred; the node's own URL is
        // the fallback when that is null.
        URL fileUrl = HistoryContext.getRealURL(context);
        if (fileUrl == null)
        {
            fileUrl = context.getNode().getURL();
        }
        return createRevisionNode(fileUrl, crevision);
    }
    
    //-------------------------------------------------------------------------
    protected void openRepositoryRevision(HistoryComponent table, HistoryEntry row) throws IOException, MalformedURLException, IllegalAccessException,
            InstantiationException
    //-------------------------------------------------------------------------
    {
        // The table is not used here; the row alone decides the revision.
        openRepositoryRevision(row);
    }

    //-------------------------------------------------------------------------
    protected void openRepositoryRevision(HistoryEntry row) throws IOException, MalformedURLException, IllegalAccessException,
                                                     InstantiationException
    //-------------------------------------------------------------------------
    {
        // The revision text is the label of the RevisionIdentifier held in the row's revision
        // property.
        String revision = ((RevisionIdentifier)row.getValue(SharedProperties.getRevisionProperty())).getLabel();

        openRepositoryRevision(revision);
    }

    //-------------------------------------------------------------------------
    protected void openRepositoryRevision(String revision) throws IOException, MalformedURLException, IllegalAccessException, InstantiationException
    //-------------------------------------------------------------------------
    {
        // Uses the first context locatable, the same file whose history the dialog showed.
        URL fileUrl = getContextLocatables()[0].getURL();
        _openRepositoryRevision(fileUrl, revision);
    }

    //-------------------------------------------------------------------------
    private static final void _openRepositoryRevision(URL fileUrl, String revision) throws IOException, MalformedURLException, IllegalAccessException,
                                                     InstantiationException
    //-------------------------------------------------------------------------
    {
        openDefaultEditorInFrameLater(new Context(createRevisionNode(fileUrl, revision)));
    }

    //-------------------------------------------------------------------------
    private static final Node createRevisionNode(URL fileUrl, String revision) throws IOException, MalformedURLException, IllegalAccessException,
                                                     InstantiationException
    //-------------------------------------------------------------------------
    {
        // The CVS admin data sits in the file's parent directory, so both the root and the
        // repository path are looked up from there.
        URL directoryUrl = URLFileSystem.getParent(fileUrl);
        String root = CVSRootCache.getInstance().getRoot(directoryUrl).toString();
        String repository = readStringFile(URLFactory.newURL(directoryUrl, "CVS" + CVSFileConstants.separatorChar + "Repository"));
        // For example, with a file src/Foo.java whose src/CVS/Repository reads proj/src, this
        // gives proj/src/Foo.java.
        String filename = repository + '/' + URLFileSystem.getFileName(fileUrl);

        // A node for this root, path and revision.
        return CVSConnectionNodeUtils.createNode(root, filename, revision);
    }


    //-------------------------------------------------------------------------
    // Private methods
    //-------------------------------------------------------------------------

    //-------------------------------------------------------------------------
    private void updateOKEnabled(JEWTDialog dialog, HistoryComponent table)
    //-------------------------------------------------------------------------
    {
        // getSingleSelection is null unless exactly one row can be taken, so OK cannot commit with
        // no row selected.
        dialog.setOKButtonEnabled(table.getSingleSelection() != null);
    }

    //-------------------------------------------------------------------------
    private void doCommitOperationImpl(HistoryComponent table) throws MalformedURLException, IOException, IllegalAccessException,
                                                                  InstantiationException
    //-------------------------------------------------------------------------
    {
        // Reached only after OK, which the listener enables only with a selection, so the row is
        // present here.
        HistoryEntry row = table.getSingleSelection();
        openRepositoryRevision(table, row);
    }

    //-------------------------------------------------------------------------
    private static final void openDefaultEditorInFrameLater(final Context context)
    //-------------------------------------------------------------------------
    {
        // Opens the editor later on the event dispatch thread.
        EventQueue.invokeLater(new Runnable()
        {
            public final void run()
            {
                // Runs on the event dispatch thread because the whole call is queued with
                // invokeLater.
                EditorManager.getEditorManager().openDefaultEditorInFrame(context);
            }
        });
    }

    //-------------------------------------------------------------------------
    private static final String readStringFile(URL url) throws IOException
    //-------------------------------------------------------------------------
    {
        // Only the first line of the file is read, and the reader is closed in the finally block
        // even when readLine throws.
        BufferedReader in = new BufferedReader(new FileReader(URLFileSystem.getPlatformPathName(url)));
        try
        {
            return in.readLine();
        }
        finally
        {
            in.close();
        }
    }
}
