package oracle.jdevimpl.vcs.cvs.oraclecvs;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.text.ParseException;
import java.util.Map;

/**
 * The command class for the "add" command.
 *
 */
public class OCVSAdd
  extends OCVSCommand
{
  public OCVSAdd()
  {
    super("add");
  }
  
  public String getCommandId()
  {
    return "add";
  }
  
  // extension to verify that "add" has non-option arguments
  protected int indexOfFileArgument(String[] arguments)
    throws OCVSClientException
  {
    // An empty argument list is rejected here, before the base class is asked for the index of the
    // first file argument.
    if (arguments.length <= 0) {
      throw new OCVSClientException("must specify at least one file or directory");
    }
    return super.indexOfFileArgument(arguments);
  }

  // extension to verify that each directory resource argument which is not
  // equal to the current working directory is not already a managed
  // directory.
  protected OCVSResource[] processResources(OCVSSession session, 
                                            OCVSResource[] resources)
    throws IOException, OCVSClientException
  {
    resources = super.processResources(session, resources);
    File dir = session.getWorkingDirectory();
    for (int i = 0; i < resources.length; ++i) {
      // The working directory itself is exempt, so adding it does not fail even though it is
      // managed. The cast runs only after isDirectory() returns true, so every directory resource
      // must be an OCVSDirectory.
      if (resources[i].isDirectory() && !resources[i].getFile().equals(dir) &&
          ((OCVSDirectory) resources[i]).isManaged()) {
        throw new OCVSClientException(MessageFormat.format("there is a version in {0} already",
                                                           new Object[] { resources[i].getLocalPath()}));
      }
    }
    return resources;
  }
  
  protected OCVSFileStateVisitor createResourceVisitor()
  {
    return new OCVSAddFileStateVisitor();
  }
  
  // Extension to explicitly force the isModified query flag to true
  // for this command.
  protected void initializeResourceVisitor(OCVSFileStateVisitor helper,
                                           Map options)
  {
    super.initializeResourceVisitor(helper, options);
    // This is set after the base call so that no option can turn it off for add.
    helper.setUseIsModified(true);
    
    // For the add command, Questionable is suppressed.
    helper.setSuppressQuestionable(true);
  }
  
  // If the user specifies a directory to add, delegate to
  // OCVSUpdatedHandler to establish the directory structure.
  protected void sessionFinished(OCVSSession session, Map options,
                                 OCVSResource[] resources)
    throws IOException, ParseException, OCVSClientException
  {
    // Nothing to do on disk when this option is set.
    if (options.containsKey(OCVSCommand.OPTION_DO_NOT_EXEC_DISK)) {
      // With this option set, no local directory structure is created for added directories.
      return;
    }
    
    // Obtain the response handler for Updated processing
    OCVSResponseHandler responseHandler = session.getResponseRegistry().lookupResponseHandler("Updated");
    
    if (responseHandler == null || !(responseHandler instanceof OCVSUpdatedHandler)) {
      // No Updated handler registered: nothing to do.
      return;
    }
    
    // and treat each directory resource argument specially
    OCVSUpdatedHandler updatedHandler = (OCVSUpdatedHandler) responseHandler;
    
    // Only directory arguments need local structure here; file arguments are skipped.
    for (int i = 0; i < resources.length; ++i) {
      if (resources[i].isDirectory()) {
        updatedHandler.createDirectoryStructure(session, 
                                                (OCVSDirectory) resources[i]);
      }
    }
        
    return;
  }
}
