/*
 * Supplies the context menus and the enable/disable logic for the CVS connection navigator. The
 * constructor registers the connection actions and attaches this object as a controller to four
 * existing IDE commands. The IDE then calls update to set an action's enabled state and
 * handleEvent to run it. menuWillShow builds the menu for the selected element, calling update on
 * each action just before its item is added so the item reflects the current context. Connection
 * commands go through CommandProcessor, except command 51, which reloads the node directly. The
 * static _commandsAvailable flag, set via setCommandsAvailable, is shared by all instances and
 * stops every CVS item from being added while false.
 */
package oracle.jdevimpl.vcs.cvs.nav;

import javax.swing.JMenuItem;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.cmd.RevertNodeCommand;
import oracle.ide.controller.Command;
import oracle.ide.controller.CommandProcessor;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.MenuConstants;
import oracle.ide.layout.ViewId;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.jdeveloper.JDeveloperMenuConstants;
import oracle.jdevimpl.vcs.cvs.CVSClient;
import oracle.jdevimpl.vcs.cvs.CVSCommandConstants;
import oracle.jdevimpl.vcs.cvs.client.CVSRootString;
import oracle.jdevimpl.vcs.cvs.login.CVSLogin;
import oracle.jdevimpl.vcs.cvs.nav.cmd.CVSDeleteConnectionCmd;
import oracle.jdevimpl.vcs.cvs.nav.cmd.CVSEditConnectionCmd;
import oracle.jdevimpl.vcs.util.ActionUtil;

public class CVSConnectionMenuHandler
    implements CVSCommandConstants, CVSConnectionCommandConstants,
               ContextMenuListener, Controller
{
    /**
     * Passes each command id, with its command class name and resource key, to
     * ActionUtil.getAction. The returned actions are not kept; later code looks them up again with
     * IdeAction.find. registerChainedControllers runs after all of these calls.
     */
    CVSConnectionMenuHandler()
    {
        getAction(CVS_NEW_CONNECTION_CMD_ID,
                  "oracle.jdevimpl.vcs.cvs.nav.cmd.CVSNewConnectionCmd",
                  "NEW_CONNECTION_CMD");

        getAction(CVS_CONN_IMPORT_ID,
                  "oracle.jdevimpl.vcs.cvs.nav.cmd.CVSImportConnectionsCmd",
                  "CONN_IMPORT_CMD");

        getAction(CVS_CONN_EXPORT_ID,
                  "oracle.jdevimpl.vcs.cvs.nav.cmd.CVSExportConnectionsCmd",
                  "CONN_EXPORT_CMD");
        
        getAction(CVS_OPEN_CONNECTION_CMD_ID,
                  "oracle.jdevimpl.vcs.cvs.nav.cmd.CVSOpenConnectionCmd",
                  "OPEN_CONNECTION_CMD");

        getAction(CVS_CLOSE_CONNECTION_CMD_ID,
                  "oracle.jdevimpl.vcs.cvs.nav.cmd.CVSCloseConnectionCmd",
                  "CLOSE_CONNECTION_CMD");

        getAction(CVS_OPEN_DIRECTORY_CMD_ID,
                  "oracle.jdevimpl.vcs.cvs.nav.cmd.CVSOpenDirectoryCmd",
                  "OPEN_DIRECTORY_CMD");

        getAction(CVS_COPY_CVSROOT_CMD_ID,
                  "oracle.jdevimpl.vcs.cvs.nav.cmd.CVSCopyCvsRootCmd",
                  "COPY_CVSROOT_CMD");

        getAction(CVS_SET_ENCODING_CMD_ID,
                  "oracle.jdevimpl.vcs.cvs.nav.cmd.CVSSetConnectionEncodingCmd",
                  "CVS_SET_ENCODING_CMD");
        
        registerChainedControllers();
    }

    private void chainMeTo(int cmdId)
    {
        // A command id that IdeAction.find cannot resolve is skipped without error, so no
        // controller is attached for it.
        IdeAction action = IdeAction.find(cmdId);
        if (action != null)
            action.addController(this);
    }

    // Chain onto the IDE's generic refresh, delete, properties and 57 commands
    private void registerChainedControllers()
    {
        chainMeTo(51);
        chainMeTo(20);
        chainMeTo(56);
        chainMeTo(57);
    }

    // update
    // --------------------------------------------------------------------
    public boolean update(IdeAction action, Context context)
    {
        // Returning false declines the action and leaves it to other controllers; returning true
        // makes the state set here final. Any exception is reported through the CVS client's
        // exception handler and still counts as handled.
        try
        {
            if((context == null) || (context.getView() == null))
                // no view
                return false;

            // get view Id
            ViewId viewId = new ViewId(context.getView().getId());

            // check view type
            if (!viewId.getType().equals("CVSNavigatorWindow"))
                return false;

            int cmdId = action.getCommandId();
            Element e   = context.getElement();
            
            // For connection elements the client state is re-verified on every update. With no
            // usable client every action is disabled before any per-command rule is checked.
            if (e instanceof CVSConnectionElement) {
              CVSClient client = CVSClient.getInstance();
              client.verifyClientState();
              if (!client.isClientAvailable()) {
                action.setEnabled(false);
                return true;
              }
            }           

            CVSConnectionNode connectionNode =
                CVSConnectionNodeUtils.getContextConnectionNode(context);
                
            // An unsupported connection keeps only command 20, copy CVSROOT and command 56 open to
            // the branches below. For example, command 51 on such a connection is disabled here
            // and never reaches its own branch.
            if (connectionNode != null && !CVSConnectionListAPI.isSupportedConnection(connectionNode.getConnection()) &&
                cmdId != 20 &&
                cmdId != CVS_COPY_CVSROOT_CMD_ID &&
                cmdId != 56) {
              
              action.setEnabled(false);
              return true;
            }
            
            CVSConnectionDirectoryNode directoryNode =
                CVSConnectionNodeUtils.getContextDirectoryNode(context);

            if (cmdId == CVS_OPEN_CONNECTION_CMD_ID)
            {
                action.setEnabled((connectionNode != null) &&
                                  !connectionNode.isOpen());
                return true;
            }
            else if (cmdId == CVS_CLOSE_CONNECTION_CMD_ID)
            {
                action.setEnabled((connectionNode != null) &&
                                  connectionNode.isOpen());
                return true;
            }
            else if (cmdId == CVS_OPEN_DIRECTORY_CMD_ID)
            {
                action.setEnabled((connectionNode != null));
                return true;
            }
            else if (cmdId == CVS_CONN_EXPORT_ID)
            {
                action.setEnabled((e instanceof CVSConnectionListNode) &&
                                  ((CVSConnectionListNode)e).hasConnection());
                return true;
            }
            else if (cmdId == CVS_SET_ENCODING_CMD_ID)
            {
                action.setEnabled((connectionNode != null));
                return true;
            }
            else if (cmdId == 51)
            {
                // Enabled for an open connection or an open directory; a closed connection with no
                // open directory disables it.
                action.setEnabled(((connectionNode != null) &&
                                  connectionNode.isOpen()) ||
                                 ((directoryNode != null) &&
                                  directoryNode.isOpen()));
                return true;
            }
            else if (cmdId == 56)
            {
                // The same editable check that handleDefaultAction applies before it invokes
                // command 56.
                action.setEnabled((connectionNode != null) &&
                                  connectionNode.getConnection().
                                  isEditable());

                return true;
            }
            else if (cmdId == 20)
            {
                action.setEnabled(connectionNode != null);
                return true;
            }
            else if (cmdId == 57)
            {
                // Blocks the chained command on any node that is a CVS connection element and
                // allows it everywhere else in this view.
                action.setEnabled(!(context.getNode() instanceof CVSConnectionElement));
                return true;
            }
            
            // Ids with no branch, such as new connection, import and copy CVSROOT, return false
            // and keep whatever state other controllers give them.
            return false;
        }
        catch(Exception ex)
        {
            CVSClient.getInstance().getExceptionHandler().handleException(ex,
                        Ide.getMainWindow());
            return true;
        }
    }

    // handleEvent
    // --------------------------------------------------------------------
    public boolean handleEvent(IdeAction action, Context context)
    {
        int cmdId = action.getCommandId();

        // These lookups run outside the try block, so an exception from them is not passed to the
        // CVS exception handler.
        CVSConnectionNode connectionNode =
            CVSConnectionNodeUtils.getContextConnectionNode(context);
        CVSConnectionDirectoryNode directoryNode =
            CVSConnectionNodeUtils.getContextDirectoryNode(context);

        try
        {
            if ((cmdId == CVS_OPEN_CONNECTION_CMD_ID) ||
                (cmdId == CVS_CLOSE_CONNECTION_CMD_ID) ||
                (cmdId == CVS_OPEN_DIRECTORY_CMD_ID) ||
                (cmdId == CVS_SET_ENCODING_CMD_ID))
            {
                // These four commands run the command class bound to the action, created against
                // the current context and passed to the command processor.
                Command command = CommandProcessor.createCommand(
                                action.getCommand(), context);
                CommandProcessor.getInstance().invoke(command);
                return true;
            }
            else if (cmdId == 51)
            {
                if (connectionNode != null)
                {
                    // Flush the connection's cached module names
                    CVSConnectionModuleNameCache.removeNames
                        (connectionNode.getConnection().getRoot());
                    connectionNode.getConnection().setModuleFileData(null);
                }

                // A connection node takes precedence over a directory node. If neither is present,
                // control falls to the final return false.
                Node n = (connectionNode != null ? (Node)connectionNode :
                          (Node)directoryNode);
                if (n != null)
                {
                    RevertNodeCommand.reload(n);
                    return true;
                }
            }
            else if (cmdId == 56)
            {
                if (connectionNode != null)
                {
                    // Commands 56 and 20 are IDE commands, so the CVS edit and delete commands are
                    // created here and given the context explicitly before they are invoked.
                    Command command = new CVSEditConnectionCmd();
                    command.setContext(context);
                    CommandProcessor.getInstance().invoke(command);
                    return true;
                }
            }
            else if (cmdId == 20)
            {
                if (connectionNode != null)
                {
                    Command command = new CVSDeleteConnectionCmd();
                    command.setContext(context);
                    CommandProcessor.getInstance().invoke(command);
                    return true;
                }
            }
        }
        catch(Exception e)
        {
            CVSClient.getInstance().getExceptionHandler().handleException(e,
                        Ide.getMainWindow());
            return true;
        }

        // Returning false lets other controllers on the same action handle it, for example command
        // 20 when no connection node is in context.
        return false;
    }

    public boolean handleDefaultAction(Context context)
    {
        // The connection list forwards the new-connection action to the CVS client's controller.
        // An editable connection runs command 56. Every other element returns false.
        Element e = context.getElement();
        if (e == null || context == null)
            return false;
        else if (e instanceof CVSConnectionListNode)
            (CVSClient.getInstance().getController()).
                handleEvent(IdeAction.find(CVS_NEW_CONNECTION_CMD_ID), context);
        else if (e instanceof CVSConnectionNode)
        {
            CVSConnectionNode connNode = (CVSConnectionNode)e;
            // A read-only connection still returns true, so the default action is consumed without
            // doing anything.
            if (!connNode.getConnection().isEditable())
                return true;

            IdeAction action = IdeAction.find(56);
            // A failure from command 56 is only printed here; it is not sent to the CVS exception
            // handler as in update and handleEvent.
            try {
                action.performAction(context);
            } catch(Exception ex) {
                ex.printStackTrace();
            }
        }
        else
            return false;

        return true;
    }

    public void menuWillHide(ContextMenu contextMenu)
    {
    }

    private static final JMenuItem createMenuItem(ContextMenu menu,
                                                  int cmdId,
                                                  float weight)
    {
        return menu.createMenuItem(IdeAction.find(cmdId), weight);
    }

    private static final void addMenuItem(ContextMenu menu,
                                          int cmdId,
                                          float weight,
                                          float section)
    {
        menu.add(createMenuItem(menu, cmdId, weight), section);
    }

    public void menuWillShow(ContextMenu menu)
    {
        Context context = menu.getContext();
        if (context == null)
            return;

        Element e = context.getElement();
        if (e == null)
            return;

        // While setCommandsAvailable has turned commands off, no CVS items are added for any
        // element.
        if (! _commandsAvailable) {
            return;
        }

        Controller clientController = CVSClient.getInstance().getController();

        // The connection list gets only the new, export and import items and then returns early.
        if (e instanceof CVSConnectionListNode)
        {
            update(IdeAction.find(CVS_NEW_CONNECTION_CMD_ID), context);
            addMenuItem(menu, CVS_NEW_CONNECTION_CMD_ID,
                        1.0f, 1.0f);

            update(IdeAction.find(CVS_CONN_EXPORT_ID), context);
            update(IdeAction.find(CVS_CONN_IMPORT_ID), context);
            addMenuItem(menu, CVS_CONN_EXPORT_ID,
                        1.0f,
                        MenuConstants.SECTION_ADDITIONAL_CTXT_MENU);
            addMenuItem(menu, CVS_CONN_IMPORT_ID,
                        2.0f,
                        MenuConstants.SECTION_ADDITIONAL_CTXT_MENU);
            return;
        }
        else if (e instanceof CVSConnectionNode ||
                 e instanceof CVSConnectionDirectoryNode ||
                 e instanceof CVSConnectionModuleNode)
        {
            // Connection, directory and module nodes all get checkout, updated by the client's
            // controller rather than this one, and then continue to the checks below.
            clientController.update(IdeAction.find(
                CVSCommandConstants.OPERATION_CHECKOUT_CMD_ID), context);
            addMenuItem(menu, CVSCommandConstants.OPERATION_CHECKOUT_CMD_ID,
                        1.0f,
                        MenuConstants.SECTION_ADDITIONAL_CTXT_MENU);
        }
    
        // Placed just before the properties item by weighting it 0.1 below WEIGHT_EDIT_PROPERTIES.
        // It appears only for supported connections on the internal client, and no update call is
        // made for it here.
        if (e instanceof CVSConnectionNode &&
            CVSClient.getInstance().isUsingInternalClient() &&
            CVSConnectionListAPI.isSupportedConnection(
                ((CVSConnectionNode)e).getConnection()))
            addMenuItem(menu, CVS_SET_ENCODING_CMD_ID,
                        MenuConstants.WEIGHT_EDIT_PROPERTIES - 0.1f,
                        JDeveloperMenuConstants.SECTION_EDIT_PROPERTIES_CTXT_MENU);
        
        // Directory nodes stop here, so their menu holds only checkout and command 51.
        if (e instanceof CVSConnectionDirectoryNode)
        {
            update(IdeAction.find(51), context);
            addMenuItem(menu, 51,
                        MenuConstants.WEIGHT_VIEW_REFRESH,
                        JDeveloperMenuConstants.
                            SECTION_CONNECTION_WINDOW_FILTER_CTXT);
            return;
        }

        // Any remaining element needs a connection node from the context; without one the menu
        // ends with whatever checkout item was already added.
        CVSConnectionNode n = CVSConnectionNodeUtils.
            getContextConnectionNode(context);
        if (n == null)
            return;

        CVSRootString rootStr =
            new CVSRootString(n.getConnection().getRoot());

        update(IdeAction.find(CVS_OPEN_DIRECTORY_CMD_ID), context);
        addMenuItem(menu, CVS_OPEN_DIRECTORY_CMD_ID,
                    1.0f,
                    JDeveloperMenuConstants.
                        SECTION_CONNECTION_WINDOW_CNXN_CTXT);

        // Login and logout appear only when CVSLogin reports a method for the parsed root. Weights
        // 0.1 and 0.2 place them ahead of a checkout item at 1.0 in the same section.
        if (CVSLogin.hasMethod(rootStr))
        {
            clientController.update(IdeAction.find(
                OPERATION_LOGIN_CMD_ID), context);
            clientController.update(IdeAction.find(
                OPERATION_LOGOUT_CMD_ID), context);

            addMenuItem(menu, CVSCommandConstants.OPERATION_LOGIN_CMD_ID,
                        0.1f,
                        MenuConstants.SECTION_ADDITIONAL_CTXT_MENU);
            addMenuItem(menu, CVSCommandConstants.OPERATION_LOGOUT_CMD_ID,
                        0.2f,
                        MenuConstants.SECTION_ADDITIONAL_CTXT_MENU);
        }

        update(IdeAction.find(20), context);
        update(IdeAction.find(51), context);
        addMenuItem(menu, 20,
                    MenuConstants.WEIGHT_EDIT_DELETE,
                    JDeveloperMenuConstants.
                        SECTION_CONNECTION_WINDOW_CNXN_CTXT);
        addMenuItem(menu, 51,
                    MenuConstants.WEIGHT_VIEW_REFRESH,
                    JDeveloperMenuConstants.
                        SECTION_CONNECTION_WINDOW_FILTER_CTXT);            

        update(IdeAction.find(CVS_OPEN_CONNECTION_CMD_ID), context);
        update(IdeAction.find(CVS_CLOSE_CONNECTION_CMD_ID), context);
        addMenuItem(menu, CVS_OPEN_CONNECTION_CMD_ID,
                    2.0f,
                    JDeveloperMenuConstants.
                        SECTION_CONNECTION_WINDOW_CNXN_CTXT);
        addMenuItem(menu, CVS_CLOSE_CONNECTION_CMD_ID,
                    3.0f,
                    JDeveloperMenuConstants.
                        SECTION_CONNECTION_WINDOW_CNXN_CTXT);


        update(IdeAction.find(56), context);
        addMenuItem(menu, 56,
                    MenuConstants.WEIGHT_EDIT_PROPERTIES,
                    JDeveloperMenuConstants.
                        SECTION_EDIT_PROPERTIES_CTXT_MENU);
        // Added without an update call, in a section value offset 0.1 below the properties
        // section.
        addMenuItem(menu, CVS_COPY_CVSROOT_CMD_ID,
                    1.0f,
                    JDeveloperMenuConstants.
                        SECTION_EDIT_PROPERTIES_CTXT_MENU - 0.1f);
    }


    /**
     * Static, so the flag affects menus built by every handler instance; it does not change states
     * already set by update.
     */
    public static final void setCommandsAvailable(boolean available)
    {
        _commandsAvailable = available;
    }

    // helpers
    // --------------------------------------------------------------------
    private IdeAction getAction(int cmdId, String command, String baseRes)
    {
        // The resource class is loaded by name on first use and stored in the static
        // _resourceClass, so later calls skip the lookup.
        return(ActionUtil.getAction((_resourceClass != null) ? _resourceClass :
                                     (_resourceClass = class$("oracle.jdevimpl.vcs.cvs.resource.Resource")),
                                     cmdId, command, baseRes));
    }

    // data
    // --------------------------------------------------------------------
    private static boolean _commandsAvailable  = true;
    /**
     * Null until getAction first runs, then holds the loaded resource class.
     */
    private static Class _resourceClass = null;

    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked error, so callers such as
     * getAction need no checked-exception handling.
     */
    static Class class$(String name)
    {
        Class result = null;

        try {
            result = Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }

        return(result);
    }
}
