package oracle.jdevimpl.vcs.cvs.oraclecvs;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.util.Map;

/**
 * The command class for the "checkout" command.
 *
 */
public class OCVSCheckout
  extends OCVSCommand
{
  /**
   * This is the same option object that update uses, so a containsKey check matches whichever
   * command put it in the map.
   */
  public static final OCVSOption OPTION_PRUNE_EMPTY_DIRECTORIES =
                                                       OCVSUpdate.OPTION_PRUNE_EMPTY_DIRECTORIES;
  public static final OCVSOption OPTION_CAT_MODULE_DATABASE = 
                                                       new OCVSOption("-c",2);
  public static final OCVSOption OPTION_CAT_MODULE_DATABASE_WITH_STATUS = 
                                                       new OCVSOption("-s",2);
  public static final OCVSOption OPTION_CHECK_OUT_INTO_DIR = 
                                                       new OCVSOption("-d",2);
  public static final OCVSOption OPTION_DO_NOT_SHORTEN_PATHNAMES = 
                                                       new OCVSOption("-N",2);
  
  private File _checkoutDirectoryFile;
  
  public OCVSCheckout()
  {
    super("co");
  }
  
  public String getCommandId()
  {
    return "checkout";
  }
  
  // Unlike the base method implementation, 'checkout' allows absolute
  // paths in its arguments, so override the base method to do nothing.
  protected void verifyAbsolutePathArgument(String arg)
  {
  }
  
  // Extension to return -1 if executing with a -[c|s] option;
  // otherwise, delegates to the base class
  protected int indexOfFileArgument(Map options, String[] arguments)
    throws OCVSClientException
  {
    // With -c or -s, -1 is returned instead of locating a file argument.
    if (options.containsKey(OPTION_CAT_MODULE_DATABASE)) {
      return -1;
    }
    
    if (options.containsKey(OPTION_CAT_MODULE_DATABASE_WITH_STATUS)) {
      return -1;
    }
    
    return super.indexOfFileArgument(arguments);
  }

  // extension processing for checkout:
  // 1) Remembers the -d directory argument, if supplied, and verifies it
  //    if it is an absolute path.
  // 2) in the case where -d is not specified, marks the -N option as
  //    specified so that pathnames are not shortened.
  protected void processOptions(OCVSSession session, Map options)
     throws IOException, OCVSClientException
  {
    super.processOptions(session, options);
    // This is reset first, so a -d value from an earlier call is not kept when this call has none.
    _checkoutDirectoryFile = null;
    if (!options.containsKey(OPTION_CHECK_OUT_INTO_DIR)) {
      // The value stays null; only the key's presence matters, so the options map must accept null
      // values.
      options.put(OPTION_DO_NOT_SHORTEN_PATHNAMES, null);
      return;
    } 
    
    // The -d value is expected to be a String path.
    _checkoutDirectoryFile = new File((String)options.get(OPTION_CHECK_OUT_INTO_DIR));
    
    if (_checkoutDirectoryFile.isAbsolute()) {
      // This calls the base check explicitly, because this class overrides
      // verifyAbsolutePathArgument to do nothing. An absolute -d path is still checked, while
      // absolute module arguments are not.
      super.verifyAbsolutePathArgument(_checkoutDirectoryFile.getPath());
    }
    return;
  }
  
  // no argument processing needed for 'co'.
  protected String[] processArguments(OCVSSession session, String[] arguments)
    throws OCVSClientException
  {
      return arguments;
  }

  // Override to issue 'cvs expand-modules' for the module arguments.
  protected void sessionStarted(OCVSSession session, Map options, 
                                OCVSResource[] resources)
    throws IOException, ParseException, OCVSException
  {
    // With no resources, there are no module names to expand.
    if (resources == null) {
      return;
    }
    
    // Each module name is the resource's local path.
    String[] moduleNames = new String[resources.length];
    for (int i = 0; i < moduleNames.length; ++i) {
      moduleNames[i] = resources[i].getLocalPath();
    }
      
    OCVSExpandModules expandModulesCommand = new OCVSExpandModules();
    expandModulesCommand.executeRequest(session,moduleNames);
  }
  
  // We override it to set up the resource structure based on the
  // module expansions or the -d directory.
  protected OCVSResource[] processResources(OCVSSession session, 
                                            OCVSResource[] resources)
    throws OCVSClientException
  {
    // The incoming resources are discarded. The structure is built from the -d directory if one
    // was given, otherwise from the session's module expansions.
    return createCheckoutResourceStructure(session);
  }

  protected void sendResourceArguments(OCVSSession session, 
                                       OCVSResource[] resources)
       throws IOException, OCVSClientException
  {
    // The passed resources are ignored. The arguments sent are always built from the module
    // expansions, even when -d was given.
    super.sendResourceArguments(session,
                                createResourceStructure(session,
                                    session.getModuleExpansions()));
  }
  
  // Prune any empty directories if the prune-empty-directories option
  // was specified.
  protected void sessionFinished(OCVSSession session, Map options, 
                                 OCVSResource[] resources)
    throws IOException, ParseException, OCVSException
  {
    if (resources == null) {
      return;
    }
    
    if (!options.containsKey(OPTION_PRUNE_EMPTY_DIRECTORIES)) {
      return;
    }
    
    // The structure is rebuilt the same way as in processResources, so pruning starts from the -d
    // directory or the module expansions.
    resources = createCheckoutResourceStructure(session);
    OCVSBaseResourceVisitor visitor = new OCVSPruneDirectoriesVisitor();
    initializeBaseResourceVisitor(visitor, options);
    visitor.visit(session, resources);
  }

  private OCVSResource[] createCheckoutResourceStructure(OCVSSession session)
                                                              throws OCVSClientException
  {
      // Without -d, each module expansion becomes a top-level resource.
      if (_checkoutDirectoryFile == null) {
           return createResourceStructure(session, session.getModuleExpansions());
      }
      
      return createResourceStructure(session,
                                     new String[] {_checkoutDirectoryFile.getPath()});
  }
}
