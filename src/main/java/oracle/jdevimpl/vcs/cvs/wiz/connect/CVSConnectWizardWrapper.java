package oracle.jdevimpl.vcs.cvs.wiz.connect;

import oracle.ide.Context;
import oracle.jdevimpl.vcs.cvs.CVSClient;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSGalleryWizardWrapper;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizard;

/**
 * Gallery wrapper for the connect wizard. The wizard is only shown when
 * no connection could be created from the environment.
 */
public class CVSConnectWizardWrapper
extends CVSGalleryWizardWrapper
{

  public CVSConnectWizardWrapper()
  {
    super(new CVSConnectWizard());
  }


  protected boolean invokeImpl(final Context ctx,
                               final String[] params,
                               final CVSWizard wizard)
  {
    // If a connection can be created from the environment, the wizard is never shown and the
    // invocation reports success.
    if(CVSClient.createEnvironmentConnection())
    {
      return(true);
    }

    return(super.invokeImpl(ctx, params, wizard));
  }

}
