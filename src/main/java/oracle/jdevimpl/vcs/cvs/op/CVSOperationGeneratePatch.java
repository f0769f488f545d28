/*
 * Builds a patch from the CVS differences of the selected files or project and delivers it to the
 * clipboard or to a file. isAvailableImpl decides whether the command applies to the current
 * context. doitImpl filters and saves the selection, checks that the working directory is under
 * CVS, and shows a dialog that pairs the patch options panel with a CVS option customizer. It then
 * hands the choices to doOperation, which runs "cvs diff" on a background thread. When invoked
 * from a HistoryViewer, the left and right history selections supply the revisions to diff
 * against, and they also change the dialog title and the options offered.
 */
package oracle.jdevimpl.vcs.cvs.op;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.EventQueue;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

import javax.swing.Box;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Ide;
import oracle.ide.model.Element;
import oracle.ide.model.Locatable;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.ide.view.View;
import oracle.javatools.dialogs.progress.IndeterminateProgressMonitor;
import oracle.jdeveloper.compare.StreamDecoder;
import oracle.jdeveloper.history.HistoryElement;
import oracle.jdeveloper.history.RevisionIdentifier;
import oracle.jdeveloper.history.SharedProperties;
import oracle.jdeveloper.vcs.patch.AbstractPatchCommand;
import oracle.jdeveloper.vcs.patch.CreatePatchCommand;
import oracle.jdeveloper.vcs.patch.CreatePatchDialogVetoer;
import oracle.jdeveloper.vcs.spi.VCSException;
import oracle.jdeveloper.vcs.spi.VCSStatus;
import oracle.jdeveloper.vcs.spi.VCSStatusFilter;
import oracle.jdeveloper.vcs.spi.VCSValidationException;
import oracle.jdeveloper.vcs.util.VCSComponents;
import oracle.jdeveloper.vcs.util.VCSFileSystemUtils;
import oracle.jdeveloper.vcs.util.VCSModelUtils;
import oracle.jdeveloper.vcs.util.VCSWindowUtils;
import oracle.jdevimpl.compare.CompareEditor;
import oracle.jdevimpl.compare.CompareOptions;
import oracle.jdevimpl.history.HistoryViewer;
import oracle.jdevimpl.vcs.cvs.CVSClient;
import oracle.jdevimpl.vcs.cvs.CVSCommandConstants;
import oracle.jdevimpl.vcs.cvs.CVSComponents;
import oracle.jdevimpl.vcs.cvs.CVSFileStatus;
import oracle.jdevimpl.vcs.cvs.CVSResourcePicker;
import oracle.jdevimpl.vcs.cvs.CVSUtil;
import oracle.jdevimpl.vcs.cvs.error.CVSProcessException;
import oracle.jdevimpl.vcs.cvs.error.CVSValidationException;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionArgument;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionCategory;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionCommandLine;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionDirector;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionId;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionsCustomizer;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;
import oracle.jdevimpl.vcs.cvs.runner.CVSInternalClientRunner;
import oracle.jdevimpl.vcs.cvs.runner.CVSRunner;
import oracle.jdevimpl.vcs.cvs.runner.CVSRunnerFactory;
import oracle.jdevimpl.vcs.cvs.ui.CVSGeneratePatchUI;
import oracle.jdevimpl.vcs.cvs.util.CVSDialogRunner;
import oracle.jdevimpl.vcs.cvs.util.CVSDirectoryInvokable;
import oracle.jdevimpl.vcs.cvs.util.log.CVSLogEntry;

/**
 * Patch command registered under the CVS generate-patch command id; it fills in the
 * AbstractPatchCommand hooks for locating, filtering, validating and running the diff.
 */
public class CVSOperationGeneratePatch 
    extends AbstractPatchCommand
{
    public CVSOperationGeneratePatch( )
    {
        super( CVSCommandConstants.OPERATION_GENERATE_PATCH_CMD_ID );
    }



    /**
     * Picks the roots to patch. In a project context it returns the project itself when the view
     * is a HistoryViewer, and the project's folder nodes otherwise. Without a project it returns
     * the context locatables unchanged.
     */
    protected Locatable[] getLocatablesToGeneratePatch( ) throws Exception
    {
        Project project = getContextProject();
        if ( project != null )
        {
            View view = getContext().getView();
            if ( view instanceof HistoryViewer )
                return new Locatable[] { project };

            return getProjectFolderNodes( project );
        }

        return getContextLocatables();
    }

    /**
     * Only nodes whose CVS state is one of these six (locally changed, removed, unmodified
     * read-write or read-only, conflicts, sandbox) pass the filter built here.
     */
    protected VCSStatusFilter getStatusFilter() 
    {
        return createStatusFilter(
            new VCSStatus[] 
            {
                CVSFileStatus.STATUS_LOCALLY_CHANGED,
                CVSFileStatus.STATUS_REMOVED,
                CVSFileStatus.STATUS_UNMODIFIED_READWRITE,
                CVSFileStatus.STATUS_UNMODIFIED_READONLY,
                CVSFileStatus.STATUS_CONFLICTS,
                CVSFileStatus.STATUS_SANDBOX
            }
        );
    }

    protected boolean isAvailableImpl() throws Exception
    {
        // don't handle the request when invoked from the compare editor
        View view = getContext().getView();
        if ( view instanceof CompareEditor )
            return false;

        // In the history viewer the left selection must hold a CVSLogEntry, because the revision
        // option and the dialog title are derived from it.
        if ( view instanceof HistoryViewer &&
             getHistoryLogEntryLHS() == null )
            return false;

        Locatable locatables[] = getLocatablesToGeneratePatch();

        Project project = getContextProject();
        // Within a project, one available root is enough. For example, three folder nodes where
        // only the second is in an open session file still enable the command.
        if ( project != null )
        {
            for ( int i = 0; i < locatables.length; ++i ) 
            {
                URL url = locatables[ i ].getURL();
                if ( isAvailableImpl( url ) ) 
                    return true;
            }
            return false;
        }

        // Outside a project exactly one locatable is accepted, so selecting two files disables the
        // command.
        return ( locatables.length == 1 &&
                 isAvailableImpl( locatables[ 0 ].getURL() ) );
    }
    
    protected boolean isAvailableImpl( URL url ) throws Exception
    {
        // The URL must exist on disk and belong to an open CVS session file before the superclass
        // check is consulted.
        if ( !URLFileSystem.exists( url ) || 
             !CVSUtil.isOpenSessionFile( url ) )
        {
            return false;
        }
        return super.isAvailableImpl( url );
    }
    
    /**
     * Runs on the caller's thread up to the dialog. It returns 0 for an empty selection, 1 when
     * the project step, the save or the dialog is abandoned, and 9 when there is no usable CVS
     * working directory; otherwise it returns doOperation's result.
     */
    protected int doitImpl() throws Exception
    {
        Locatable locatables[] = getLocatablesToGeneratePatch();
        Collection nodes = getFilteredSelection( locatables );
        if ( nodes.size() <= 0 )
            return 0;

        Project project = getContextProject();
        if ( project != null )
        {
            // A null result from the project step ends the command with 1 before anything is
            // saved.
            nodes = processNodesForProjectOperation( project, nodes );
            if ( nodes == null )
                return 1;
        }

        // Saves unsaved editors for the selected files so that the diff compares what is on disk
        // with the repository; a failed or refused save returns 1.
        Node[] nodesToSave = 
            CVSUtil.getCachedBaseURLNodes(
                    VCSModelUtils.convertNodesToURLs( nodes ) );
        if ( !CVSUtil.saveDirtyNodes( Arrays.asList( nodesToSave ) ) )
            return 1;

        URL urls[] = VCSModelUtils.convertNodesToURLs( nodes );
        URL wDir = getOperationWorkingDirectoryURL( urls );
        // Checked before the dialog is built, so a selection outside a CVS working directory never
        // shows the dialog.
        if ( wDir == null || !CVSUtil.isUnderCVS( wDir ) )
        {
            return 9;
        }        

        GeneratePatchUI ui = createUI( (Locatable[])nodes.toArray( 
            new Locatable[ 0 ] ) );
        JEWTDialog dialog = VCSComponents.createOperationDialog( 
                        VCSWindowUtils.getCurrentWindow(),
                        CreatePatchCommand.createDialogTitle( createDialogTitlePostfix() ),
                        null,
                        CVSComponents.createFileListerComponent( nodes ),
                        ui.getComponent(),
                        "f1_cvsgeneratepatch_html",
                        ui.getPatchOptionsUI().getClipboardRadioButton() );

        // setup vetoer
        final GeneratePatchUI ui2 = ui; 
        // The vetoer validates the target file choice and the customizer options when the dialog
        // is confirmed. Validation messages are wrapped in CVSValidationException and passed to
        // the exception handler; the final copy ui2 lets the anonymous class reach the UI.
        dialog.addVetoableChangeListener( 
            new CreatePatchDialogVetoer( ui.getComponent() )
            {
                protected boolean isFileTargetSelected()  
                { 
                    return ui2.getPatchOptionsUI().getFileRadioButton().isSelected(); 
                }

                protected URL getFileTargetURL()
                { 
                    return ui2.getPatchOptionsUI().getFileChooserPanel().getURL(); 
                }

                protected void validateCustomOptions() throws VCSException
                {
                    ui2.getCustomizer().validateOptions();
                }

                protected void handleException( String exceptionMessage )
                {
                    getExceptionHandler().handleException( 
                        new CVSValidationException( exceptionMessage ) );
                }
            }
        ); 

        // The customizer is disposed whether the dialog is confirmed or cancelled; cancelling
        // returns 1. Its options are read again later in doOperationImpl2 through getOptions.
        try
        {
            if ( !CVSDialogRunner.runDialog( dialog ) )
                return 1;
        }
        finally
        {
            ui.getCustomizer().dispose();
        }

        // Receives the same urls that the working directory was resolved from, so the diff runs in
        // that directory.
        return doOperation( urls, ui );
    }

    /**
     * Returns null unless a HistoryViewer has a left revision. The right side falls back to string
     * resource 661 when it has no CVS entry, and both parts are merged through resource format
     * 659.
     */
    private String createDialogTitlePostfix()
    {
        if ( !( getContext().getView() instanceof HistoryViewer ) )
            return null;

        CVSLogEntry entrylhs = getHistoryLogEntryLHS();
        CVSLogEntry entryrhs = getHistoryLogEntryRHS();
        String revisionNameLhs = ( entrylhs != null ? 
            getRevisionName( entrylhs ) : null );
        String revisionNameRhs = ( entryrhs != null ? 
            getRevisionName( entryrhs ) : null );

        if ( revisionNameLhs == null )
            return null;
        
        String lhsRevStr = CVSArb.format( 
            660, 
            revisionNameLhs );

        String rhsRevStr = revisionNameRhs;
        if ( rhsRevStr == null )
            rhsRevStr = CVSArb.getString( 661 );

        return CVSArb.format( 659,
            lhsRevStr,
            rhsRevStr );
    }

    /**
     * Reports the no-op case as a validation error built from two string resources.
     */
    protected void noOpImpl() throws VCSValidationException
    {
        throw new VCSValidationException(
                        CVSArb.getString( 397 ),
                        CVSArb.getString( 398 ) );
    }

    /**
     * A single directory collapses to no file arguments, so the diff covers everything under the
     * working directory. For example, [src/] becomes [] while [A.java, B.java] is passed through
     * unchanged.
     */
    protected URL[] getOperationURLs( URL[] urls )
    {
        return ( urls.length == 1 && URLFileSystem.isDirectoryPath( urls[ 0 ] )
            ? new URL[0] : urls );
    }

    /**
     * Basic options stay empty. Revision-or-date is offered only when there is no history left
     * selection, since a history selection already fixes the revision. Local-folder-only is always
     * added to the advanced list, but the whole advanced category is removed unless the CVS client
     * is in advanced mode.
     */
    private CVSOptionsCustomizer createOptionsCustomizer( Locatable[] locatables )
    {
        CVSOptionDirector director = new CVSOptionDirector( locatables );

        Collection basicOptions = new ArrayList();
        Collection advancedOptions = new ArrayList();

        if ( getHistoryLogEntryLHS() == null )
            advancedOptions.add( CVSOptionId.COMMON_USE_REVISION_OR_DATE );

        advancedOptions.add( CVSOptionId.COMMON_LOCAL_FOLDER_ONLY );

        director.registerCategoryOptions( CVSOptionCategory.BASIC, 
            (CVSOptionId[]) basicOptions.toArray( new CVSOptionId[0] ) );
        director.registerCategoryOptions( CVSOptionCategory.ADVANCED,
            (CVSOptionId[]) advancedOptions.toArray( new CVSOptionId[0] ) );

        // remove advanced commands if not required to save dialog space
        if ( !CVSClient.getInstance().isAdvancedModeSet() )
            director.deregisterCategoryOptions( CVSOptionCategory.ADVANCED );

        return new CVSOptionsCustomizer( director.constructOptionComponents() );
    }

    /**
     * Both sides return null outside a HistoryViewer, so callers can use null to mean "no history
     * revision".
     */
    private CVSLogEntry getHistoryLogEntryLHS() 
    {
        View view = getContext().getView();
        return ( view != null && view instanceof HistoryViewer ? 
            getHistoryLogEntry( ( (HistoryViewer)view ).getSelectionLHS() ) : null );
    }

    private CVSLogEntry getHistoryLogEntryRHS() 
    {
        View view = getContext().getView();
        return ( view != null && view instanceof HistoryViewer ? 
            getHistoryLogEntry( ( (HistoryViewer)view ).getSelectionRHS() ) : null );
    }

    /**
     * Looks only at the first selected element. It returns null for a null or empty array, or when
     * that element's entry is not a CVSLogEntry; the element itself is cast to HistoryElement.
     */
    private CVSLogEntry getHistoryLogEntry( Element[] elements ) 
    {
        return ( elements != null && elements.length > 0 && 
                 ( (HistoryElement)elements[ 0 ] ).getEntry() 
                    instanceof CVSLogEntry ? 
            (CVSLogEntry)( (HistoryElement)elements[ 0 ] ).getEntry() : null );
    }

    /**
     * Panel that places the patch options in the centre and, when shown, the CVS option customizer
     * below them. It also gives the dialog, the vetoer and the operation access to both parts.
     */
    private class GeneratePatchUI extends JPanel 
    {
        GeneratePatchUI( final CVSGeneratePatchUI patchOptionsUI, 
                         final CVSOptionsCustomizer customizer )
        {
            _patchOptionsUI = patchOptionsUI;
            _customizer = customizer;

            setLayout( new BorderLayout() );
            // The customizer panel is added only when its component is visible, with a 10-pixel
            // vertical gap above it.
            if ( _customizer.getComponent().isVisible() )
            {
                JPanel container = null;
                container = new JPanel( new BorderLayout() );
                container.add( Box.createVerticalStrut( 10 ), BorderLayout.NORTH );
                container.add( _customizer.getComponent(), BorderLayout.CENTER );
                if ( container != null )
                    add( container, BorderLayout.SOUTH );
            }

            add( _patchOptionsUI, BorderLayout.CENTER );
        }

        public Component getComponent()
        {
            return this;
        }

        public CVSGeneratePatchUI getPatchOptionsUI() 
        {
            return _patchOptionsUI;
        }

        public CVSOptionsCustomizer getCustomizer()
        {
            return _customizer;
        }

        private final CVSGeneratePatchUI _patchOptionsUI;
        private final CVSOptionsCustomizer _customizer;
    }

    /**
     * Builds the options panel with defaults of clipboard target, unified format and
     * open-in-editor, and seeds the file chooser from the selection's URLs. It then wraps the
     * panel together with a customizer made for the same locatables.
     */
    private GeneratePatchUI createUI( Locatable[] locatables )
    {
        final URL[] urls = VCSModelUtils.convertNodesToURLs(
                                                    locatables );
        final CVSGeneratePatchUI patchOptionsUI = new CVSGeneratePatchUI();

        CVSResourcePicker.get().start( patchOptionsUI );

        initializeFileChooserPanel( patchOptionsUI.getFileChooserPanel(),
            urls );

        // Use clipboard option selected by default
        patchOptionsUI.getClipboardRadioButton().setSelected( true );

        // Unified diff selected by default
        patchOptionsUI.getUnifiedRadioButton().setSelected( true );

        // By default, open the generated patch file in the IDE
        patchOptionsUI.getOpenInEditorCheckBox().setSelected( true );

        // listen for state changes on the file option
        patchOptionsUI.getFileRadioButton().addChangeListener( 
            new ChangeListener() 
            {
                // Reacts to every state change of the file radio button, including deselection
                // when the clipboard is chosen.
                public final void stateChanged( ChangeEvent e )
                {
                    updateFileOptionsEnabledState( patchOptionsUI );
                }
            }
        );

        // initialize enabled state
        updateFileOptionsEnabledState( patchOptionsUI );

        initializePreferredSizeOfUI( patchOptionsUI );

        return new GeneratePatchUI( patchOptionsUI, 
            createOptionsCustomizer( locatables ) );
    }

    /**
     * The file chooser and the open-in-editor box are enabled only while the file target is
     * selected.
     */
    private void updateFileOptionsEnabledState( final CVSGeneratePatchUI ui )
    {
        boolean enabled = ui.getFileRadioButton().isSelected();
        ui.getFileChooserPanel().setEnabled( enabled );
        ui.getOpenInEditorCheckBox().setEnabled( enabled );
    }

    /**
     * Shows the wait cursor and returns 0 at once, while the diff runs on a separate thread.
     * Exceptions from that thread go to the exception handler, and the cursor is hidden on the
     * event thread in every case.
     */
    private int doOperation( final URL[] urls, 
                             final GeneratePatchUI ui )
        throws Exception
    {
        Ide.getWaitCursor().show();

        Runnable runnable = new Runnable()
                            {
                                public final void run()
                                {
                                    try
                                    {
                                        doOperationImpl( urls, ui );                                
                                    }
                                    catch ( Exception e )
                                    {
                                        getExceptionHandler().handleException( e );
                                    }
                                    finally
                                    {
                                        EventQueue.invokeLater( new Runnable()
                                        {
                                            public final void run()
                                            {
                                                Ide.getWaitCursor().hide();
                                            }
                                        } );
                                    }
                                }
                            };

        Thread queryThread = new Thread( runnable, "CVS Generate Patch");
        queryThread.start();

        return 0;
    }

    /**
     * Wraps the diff in a non-cancellable indeterminate progress monitor that is closed in the
     * finally block, even when the diff fails.
     */
    private int doOperationImpl( final URL[] urls, 
                                 final GeneratePatchUI ui )
        throws Exception
    {
        IndeterminateProgressMonitor progress = new IndeterminateProgressMonitor(
                        VCSWindowUtils.getCurrentWindow(), 
                        CVSArb.getString( 427 ),
                        CVSArb.getString( 428 ),
                        "" );
        progress.setCancellable( false );
        progress.start();
        try
        {
        	return doOperationImpl2(urls, ui, progress);
        }
        finally
        {
        	progress.close();
        }
    }
    
    /**
     * Configures a "cvs diff" run from the dialog choices, executes it, decodes its byte output
     * and delivers the text to the clipboard or to the chosen file.
     */
    private int doOperationImpl2( final URL[] urls,
    								final GeneratePatchUI ui,
    								final IndeterminateProgressMonitor progress)
    	throws Exception
    {    
        final Map optionsMap = ui.getCustomizer().getOptions();

        CVSRunner runnerCmd = CVSRunnerFactory.getInstance().createRunner();

        // when running on the internal client, encode its standard output
        if ( runnerCmd instanceof CVSInternalClientRunner )
            ( (CVSInternalClientRunner)runnerCmd ).setEncodeStandardOut( 
                true );

        Collection opts = new ArrayList();
        URL wDir = getOperationWorkingDirectoryURL( urls );

        // File arguments are names derived from getOperationURLs, which is empty for a single
        // directory, and they are resolved against wDir.
        runnerCmd.getParameters().setFiles( 
            Arrays.asList( VCSFileSystemUtils.getURLFileNames( 
                getOperationURLs( urls ) ) ) );
        runnerCmd.setDirURL( wDir );
        // Output is kept as raw bytes so that it can be decoded below with the working directory's
        // encoding.
        runnerCmd.setBufferOutputBinary( true );

        // For delayable directories the progress popup waits 2000 ms before it appears; otherwise
        // it appears immediately.
        if ( CVSDirectoryInvokable.isProgressDelayable( new URL[] {wDir} ) )
            progress.setMillisToPopup( 2000 );
        else
            progress.setMillisToPopup( 0 );

        runnerCmd.setCommand( "diff" );

        // diff format
        if ( ui.getPatchOptionsUI().getUnifiedRadioButton().isSelected() )
            opts.add( "-u" );
        // Each format radio button is checked on its own, so the flag matches whichever one is
        // selected, with unified as the default.
        if ( ui.getPatchOptionsUI().getContextRadioButton().isSelected() )
            opts.add( "-c" );

        // keyword expansion mode
        opts.add( "-kk" );

        // treat extraneous files/folders as added files/lines added
        opts.add( "-N" );

        // honor the user defined ignore whitespace options
        CompareOptions cmpOptions = (CompareOptions)Ide.getSettings().getData( 
            "compareOptions" );
        // When no compare settings are stored, defaults are used to decide on ignoring whitespace.
        if ( cmpOptions == null )
        	cmpOptions = new CompareOptions();
        if ( cmpOptions.getIgnoreWhitespace() )
            opts.add( "-w" );

        runnerCmd.getParameters().setOptions( opts );

        // Options gathered by the customizer, such as the revision-or-date and local-folder
        // choices, are handed to the runner separately from the literal flags.
        if ( optionsMap != null )
            runnerCmd.getParameters().setBuilderOptions( optionsMap );

        // setup log entries for revisions to diff against from the history selection (if any)
        CVSLogEntry elhs = getHistoryLogEntryLHS();
        CVSLogEntry erhs = getHistoryLogEntryRHS();

        // Each history side adds one revision option. With only a left revision the diff runs
        // against that single revision; with both, it compares the two.
        if ( elhs != null )
            addRevisionNameOption( opts, elhs );
        if ( erhs != null )
            addRevisionNameOption( opts, erhs );
        
        runnerCmd.getParameters().setQuiet( true );
        runnerCmd.exec();

        // Only a missing exit code is treated as a failure here; the output is used whatever
        // non-null exit code the command returns.
        if ( runnerCmd.getExitCode() == null )
            throw new CVSProcessException( CVSArb.getString( 367 ), null );
                
        // Closed before the output is delivered, so the progress window is gone before the
        // clipboard is set or the file is written and opened.
        progress.close();
        
        byte cmdOutput[] = runnerCmd.getOutputBytes();
        String encoding = StreamDecoder.getDefaultEncoding( wDir );
        // The same encoding is passed to savePatchToURL, so a written file matches the way the
        // output was decoded.
        String patchOutput = new String( cmdOutput, encoding );
        
        if ( ui.getPatchOptionsUI().getClipboardRadioButton().isSelected() )
        {
            savePatchToClipboard( patchOutput );
        }
        else
        {
            savePatchToURL( patchOutput, 
                            encoding, 
                            ui.getPatchOptionsUI().getFileChooserPanel().getURL(),
                            ui.getPatchOptionsUI().getOpenInEditorCheckBox().isSelected() );
        }

        return 0;
    }

    /**
     * Builds a single token from a dash, the option character looked up for the revision name, and
     * the revision label. For a label 1.4 the token is "-", that character and "1.4" with no
     * separating space.
     */
    private void addRevisionNameOption( Collection opts, CVSLogEntry entry )
    {
        StringBuffer buf = new StringBuffer();
        buf.append( "-" );
        buf.append( CVSOptionCommandLine.lookupOptionChar( CVSOptionArgument.REVISION_NAME ).charValue() );
        buf.append( getRevisionName( entry ) );
        opts.add( buf.toString() );
    }

    /**
     * Reads the entry's shared revision property, which is cast to RevisionIdentifier, and returns
     * its label as the revision name.
     */
    private String getRevisionName( CVSLogEntry entry )
    {
        return ( (RevisionIdentifier)entry.getValue( 
            SharedProperties.getRevisionProperty() ) ).getLabel();
    }
}
