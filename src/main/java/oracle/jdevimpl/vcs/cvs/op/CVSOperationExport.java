package oracle.jdevimpl.vcs.cvs.op;

import oracle.jdeveloper.vcs.spi.VCSCancelException;
import oracle.jdevimpl.vcs.cvs.CVSAbstractCommand;
import oracle.jdevimpl.vcs.cvs.CVSClient;
import oracle.jdevimpl.vcs.cvs.CVSCommandConstants;
import oracle.jdevimpl.vcs.cvs.CVSInternalClientSupport;
import oracle.jdevimpl.vcs.cvs.CVSUtil;
import oracle.jdevimpl.vcs.cvs.wiz.export.CVSExportWizard;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizard;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardCancelException;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardRunner;

/**
 * Command for the "cvs export" operation. Runs the export wizard.
 *
 */
public class CVSOperationExport extends CVSAbstractCommand
  implements CVSCommandConstants
{
  // constructors .............................................................
  
  /**
   * Default constructor for extension registration.
   */
  public CVSOperationExport()
  {
    // No command style is passed, so the superclass default applies.
    super(OPERATION_EXPORT_CMD_ID);
  }

  // CVSAbstractCommand .......................................................
  
  /**
   * @see CVSAbstractCommand#isThreaded()
   */
  protected boolean isThreaded()
  {
    // Runs threaded.
    return true;
  }
  
  /**
   * Overridden to check if the internal client is being used and whether or not
   * the command is supported.
   */
  protected boolean isAvailableImpl() throws Exception {
    // The context connection is checked before the client and its command support.
    if (isContextConnectionAndNotSupported())
    {
      return false;
    }
    CVSClient cvsClient = CVSClient.getInstance();
    if (cvsClient == null) {
      return false;
    }
    if (cvsClient.isUsingInternalClient() && !CVSInternalClientSupport.isSupportedCommand("export")) {  // NOT ARBPSE
      return false;
    }
    return true;
  }
  
  // DefaultContextOperation ..................................................

  /**
   * @see CVSAbstractCommand#doitImpl()
   */
  protected int doitImpl() throws Exception
  {
      // A connection is checked or created from the context before the wizard opens.
      CVSUtil.checkCreateConnection(getContext());
  	   // Fire up wizard
      CVSWizard wizard = new CVSExportWizard();
      wizard.setContext(getContext());
      try
      {
         CVSWizardRunner.runWizard(wizard, getContext());
      }
      catch (CVSWizardCancelException wce)
      {
         // A wizard cancel is rethrown as the VCS cancel exception.
         throw new VCSCancelException();
      }
      // Reached only when the wizard was not cancelled.
      return 0;
  }
}
