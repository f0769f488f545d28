/*
 * Routes IDE actions for the CVS extension, passing the package of CVSClient to the generic
 * version-control controller. It handles command id 51 and Create Patch itself and defers
 * everything else to the superclass. Create Patch is forwarded to the Generate Patch action in
 * both update and handleEvent. The protected hooks block actions when the CVS client is
 * unavailable, and hand each CVS command the action that invoked it.
 */
package oracle.jdevimpl.vcs.cvs;

import oracle.ide.Context;
import oracle.ide.controller.Command;
import oracle.ide.controller.IdeAction;
import oracle.ide.navigator.NavigatorManager;
import oracle.ide.navigator.NavigatorWindow;
import oracle.jdeveloper.vcs.patch.CreatePatchCommand;
import oracle.jdeveloper.vcs.spi.VCSController;

class CVSController extends VCSController
{
  CVSController()
  {
    super(getCVSClientPackage());
  }

  private static Package getCVSClientPackage()
  {
    // The loaded class is kept in a static field so later calls skip the Class.forName lookup.
    Class c = _CVSClientClass;
    if( c == null )
    {
      c = loadClass("oracle.jdevimpl.vcs.cvs.CVSClient");
      _CVSClientClass = c;
    }
    return c.getPackage();
  }

  public boolean update(IdeAction action, Context context)
  {
    // For id 51 the action is enabled only in a navigator window other than the connection
    // navigator; otherwise false is returned without calling the superclass.
    if (action.getCommandId() == 51)
    {
      if (context.getView() instanceof NavigatorWindow)
      {
        NavigatorWindow nw = (NavigatorWindow)context.getView();
        if (nw.getManager() != NavigatorManager.getConnectionNavigatorManager())
        {
          action.setEnabled(true);
          return true;
        }
      }
      return false;
    }
    else if ( action.getCommandId() == CreatePatchCommand.CREATE_PATCH_CMD_ID )
    {
      // "Create Patch" is only enabled if "Generate Patch" would be
      // enabled, so defer to the "Generate Patch" implementation here.
      action.setEnabled( false );
      // Refreshes the Generate Patch action against this context so its enabled state is current
      // before it is copied.
      IdeAction genPatchAction = updateGeneratePatchAction( context );
      if ( genPatchAction.isEnabled() )
      {
        action.setEnabled( true );
        return true;
      }
    }
    return super.update(action, context);
  }

  public boolean handleEvent(IdeAction action, Context context)
  {
    if (action.getCommandId() == 51)
    {
      if (context.getView() instanceof NavigatorWindow)
      {
        // Clearing the status cache forces statuses to be fetched again after this action; false
        // is returned in both branches.
        CVSClient.getInstance().getStatusCache().clear();
        return false;
      }
      return false;
    }
    else if ( action.getCommandId() == CreatePatchCommand.CREATE_PATCH_CMD_ID )
    {
      IdeAction genPatchAction = updateGeneratePatchAction( context );
      if ( genPatchAction.isEnabled() )
      {
        try
        {
          genPatchAction.performAction( context );
        }
        catch ( Exception e )
        {
          // Failures from Generate Patch go to the client's exception handler, and the event is
          // still reported as handled.
          CVSClient.getInstance().getExceptionHandler().handleException(e);
        }
        return true;
      }
    }
    return super.handleEvent(action, context);
  }

  protected void updateImpl(IdeAction action, Context context)
  {
    if (CVSClient.getInstance() != null && !CVSClient.getInstance().isClientAvailable())
    {
      action.setEnabled(false);
      return;
    }
    super.updateImpl(action, context);
  }

  protected void handleEventImpl(IdeAction action, Context context)
  {
    CVSClient client = CVSClient.getInstance();
    if (client == null)
      return;

    client.verifyClientState();

    // When the client is unavailable, only actions carrying a "serverOnly" value get through to
    // the superclass.
    if (!client.isClientAvailable() &&
        action.getValue("serverOnly") == null)
    {
      return;
    }
    super.handleEventImpl(action, context);
  }

  protected int invokeCommand(IdeAction action, Command command)
    throws Exception
  {
    // Gives CVS commands a reference to the triggering action before the superclass runs them.
    if (command instanceof CVSAbstractCommand)
    {
      ((CVSAbstractCommand)command).setAction(action);
    }
    return super.invokeCommand(action, command);
  }

  private IdeAction updateGeneratePatchAction( Context context )
  {
    IdeAction genPatchAction =
      IdeAction.find( CVSCommandConstants.OPERATION_GENERATE_PATCH_CMD_ID );
    genPatchAction.updateAction( context );
    return genPatchAction;
  }

  private static Class _CVSClientClass;

  /**
   * Turns a missing class into NoClassDefFoundError, an unchecked error, so callers need no
   * checked exception handling.
   */
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch(ClassNotFoundException cls)
    {
      throw new NoClassDefFoundError(cls.getMessage());
    }
  }
}
