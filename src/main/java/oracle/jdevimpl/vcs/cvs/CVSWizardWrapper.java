/*
 * Runs a registered IDE action on behalf of a wizard entry. invoke first requires the CVSClient
 * singleton to exist and to be the active version-control extension. It then checks that the
 * client state has been verified and that the client executable is available. Only then does it
 * hand off to invokeImpl, which looks up the action by command id, refreshes its enabled state
 * against the context and performs it. The labels and icon are empty, so the wrapper has no
 * display text of its own.
 */
package oracle.jdevimpl.vcs.cvs;

import javax.swing.Icon;

import oracle.ide.Context;
import oracle.ide.controller.IdeAction;
import oracle.ide.dialogs.MessageDialog;
import oracle.ide.wizard.Wizard;
import oracle.jdeveloper.vcs.util.VCSExtensionUtils;
import oracle.jdeveloper.vcs.util.VCSWindowUtils;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;

/**
 * Wizard Wrapper
 * -on invocation:
 * 		->checks that CVS is the active extension and that the client is available
 * 		->then invokes the IDE action registered for the given command id
 */
public class CVSWizardWrapper extends Wizard
{
	/**
	 * Id used by invokeImpl to find the IdeAction; the no-argument constructor leaves it at 0,
	 * which makes invokeImpl return false without running anything.
	 */
	private final int _commandId;
	
	public CVSWizardWrapper()
	{
		this(0); 
	}
	
	public CVSWizardWrapper(int commandId)
	{
		_commandId = commandId;
	}

	public String getShortLabel()
	{
		return "";
	}
  
	public String getLongLabel()
	{
		return "";
	}

	public Icon getIcon()
	{
		return null;
	}

	public String getToolTipText()
	{
		return getLongLabel();
	}

	public boolean isAvailable(Context context)
	{
		return true;
	}

	public boolean invoke(Context context)
	{
		// The extension check compares by identity, so any other active extension leads to the
		// error dialog and a false result.
		if(CVSClient.getInstance() == null || VCSExtensionUtils.getActiveExtension() != CVSClient.getInstance())
		{
			MessageDialog.error(null, CVSArb.getString(233), CVSArb.getString(232), null);          
			return false;
		}
		
		CVSClient client = CVSClient.getInstance();

		// When the state is not yet verified and verification then finds no client, invoke returns
		// true with no message and runs no action; an already verified but unavailable client gets
		// the error dialog below instead.
		if(!client.isClientStateVerified())
		{
			client.verifyClientState();
			if ( !client.isClientAvailable() )
			return true;
		}

		if ( !client.isClientAvailable() )
		{    
			String          title   =  CVSArb.getString(123);
			MessageDialog.error(VCSWindowUtils.getCurrentWindow(),
				CVSArb.format(124,
					client.getExecutablePath()),
					title,
					null);
			return true;
		} 
		
		String[] params = Wizard.getLegacyParams(context);
		return invokeImpl(context, params);
	}
	
	protected String getMenuLabel()
	{
		return "";
	}

	protected boolean invokeImpl(Context context, String[] args)
	{
		if (_commandId == 0)
		{
			return false;
		}
		IdeAction action = IdeAction.find(_commandId);
		if (action == null)
		{
			return false;
		}
		// updateAction must come before isEnabled so the enabled flag reflects this context; a
		// disabled action is not performed and yields false.
		action.updateAction(context);
		if (!action.isEnabled())
		{
			return false;
		}
		// Any exception from the action goes to the client's exception handler and the call
		// reports false.
		try
		{
			action.performAction(context);
			return true;
		} catch (Exception e)
		{
			CVSClient.getInstance().getExceptionHandler().handleException(e);
			return false;
		}
	}
}
