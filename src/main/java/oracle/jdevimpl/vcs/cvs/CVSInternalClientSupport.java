/*
 * Answers whether the built-in CVS client handles a given command, global option or command
 * option. A command is found by matching its token against each registered spec's regular
 * expression, and the first match wins. Command-option checks then look for the option letter in
 * that spec's option string. The enum-based overloads first translate the id to a letter, and an
 * id with no letter counts as unsupported.
 */
package oracle.jdevimpl.vcs.cvs;

import java.util.regex.Pattern;

import oracle.jdevimpl.vcs.cvs.options.CVSOptionArgument;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionCommandLine;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionId;
import oracle.jdevimpl.vcs.cvs.oraclecvs.OCVSCommandSpec;
import oracle.jdevimpl.vcs.cvs.oraclecvs.OCVSMain;

public
class CVSInternalClientSupport
{
  /**
   * The class has only static members, and the private constructor prevents instances.
   */
  private
  CVSInternalClientSupport()
  {
    super();
  }
  
  
  public static final boolean isSupportedCommand(String tokenString)
  {
    return (findRegisteredCommandSpec(tokenString) != null);
  }
  
  
  /**
   * Each of the five listed ids maps to its option letter; any other id gives false.
   */
  public static final boolean isSupportedGlobalOption(CVSGlobalOptionId optionId)
  {
    if (optionId == CVSGlobalOptionId.L_NO_HISTORY_LOGGING)
    {
      return isSupportedGlobalOption('l');
    }
    else if (optionId == CVSGlobalOptionId.Q_BE_QUIET)
    {
      return isSupportedGlobalOption('q');
    }
    else if (optionId == CVSGlobalOptionId.R_MAKE_NEW_FILES_READ_ONLY)
    {
      return isSupportedGlobalOption('r');
    }
    else if (optionId == CVSGlobalOptionId.X_ENCRYPT)
    {
      return isSupportedGlobalOption('x');
    }
    else if (optionId == CVSGlobalOptionId.Z_SET_GZIP_LEVEL)
    {
      return isSupportedGlobalOption('z');
    }
    
    return false;
  }
  
  
  public static final boolean isSupportedGlobalOption(char optionChar)
  {
    // A letter is supported when it occurs anywhere in this fixed string.
    return ("Hz.d.QqwnEC.".indexOf(optionChar) >= 0);
  }
  
  
  public static final boolean isSupportedCommandOption(String commandString, CVSOptionId optionId)
  {
    Character optionChar = CVSOptionCommandLine.lookupOptionChar(optionId);
    
    return _isSupportedCommandOption(commandString, optionChar);
  }
  
  
  public static final boolean isSupportedCommandOption(String commandString, CVSOptionArgument optionArgument)
  {
    Character optionChar = CVSOptionCommandLine.lookupOptionChar(optionArgument);
    
    return _isSupportedCommandOption(commandString, optionChar);
  }
  
  
  public static final boolean isSupportedCommandOption(String commandString, char optionChar)
  {
    // An unknown command or a spec without an option string gives false.
    OCVSCommandSpec commandSpec = findRegisteredCommandSpec(commandString);
    
    if (commandSpec == null)
      return false;
    else if (commandSpec.getOptionSpec() == null)
      return false;
    else
      return (commandSpec.getOptionSpec().indexOf(optionChar) >= 0);
  }

  
  private static final boolean _isSupportedCommandOption(String commandString, Character optionChar)
  {
    // A null character means the id has no option letter, so it is reported as unsupported.
    return (optionChar != null && isSupportedCommandOption(commandString, optionChar.charValue()));
  }
  
  
  private static final OCVSCommandSpec findRegisteredCommandSpec(String tokenString)
  {
    OCVSCommandSpec[] commandSpecTable = OCVSMain.getRegisteredCommandSpecs();
    
    for (int i=0; i < commandSpecTable.length; i++)
    {
      // Pattern.matches requires the whole token to match, and specs are tried in registration
      // order.
      if (Pattern.matches(commandSpecTable[i].getTokenSpec(), tokenString))
        return commandSpecTable[i];
    }
    
    return null;
  }
}
