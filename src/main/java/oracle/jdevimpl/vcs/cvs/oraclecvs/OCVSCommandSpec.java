package oracle.jdevimpl.vcs.cvs.oraclecvs;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * A registered command: the regular expression of its tokens, its class, its option spec (see
 * OCVSMain) and whether it takes arguments. Subclasses map their own option letters in
 * populateOption.
 */
public class OCVSCommandSpec
{
  private final String _tokenSpec;
  private final Class _commandClass;
  private final String _optionSpec;
  private final boolean _useArguments;

  public OCVSCommandSpec(String tokenSpec, Class commandClass, String optionSpec)
  {
    this(tokenSpec, commandClass, optionSpec, true);
  }

  public OCVSCommandSpec(String tokenSpec, Class commandClass, String optionSpec, boolean useArguments)
  {
    _tokenSpec = tokenSpec;
    _commandClass = commandClass;
    _optionSpec = optionSpec;
    _useArguments = useArguments;
  }

  public String getTokenSpec()
  {
    return _tokenSpec;
  }

  public Class getCommandClass()
  {
    return _commandClass;
  }

  public String getOptionSpec()
  {
    return _optionSpec;
  }

  public boolean getUseArguments()
  {
    return _useArguments;
  }

  /**
   * Puts each scanned option into the map. A letter the command's own populateOption leaves
   * unmapped gets the meaning common to all commands (-l -R -r -D -k -f -n), if it has one.
   */
  public void populateOptions(Map options, Collection cmdOptions)
  {
    Iterator itr = cmdOptions.iterator();
    while (itr.hasNext())
    {
      OCVSCommandOption cmdOption = (OCVSCommandOption)itr.next();
      int size = options.size();
      populateOption(options, cmdOption);
      if (options.size() == size)
        populateCommonOption(options, cmdOption);
    }
  }

  protected void populateOption(Map options, OCVSCommandOption cmdOption)
  {
  }

  private static void populateCommonOption(Map options, OCVSCommandOption cmdOption)
  {
    switch (cmdOption.getId())
    {
      case 'l': options.put(OCVSCommand.OPTION_LOCAL_DIRECTORY_ONLY, null); break;
      case 'R': options.put(OCVSCommand.OPTION_RECURSIVE, null); break;
      case 'r': options.put(OCVSCommand.OPTION_USE_FILE_REVISION, cmdOption.getArgument()); break;
      case 'D': options.put(OCVSCommand.OPTION_USE_DATE, cmdOption.getArgument()); break;
      case 'k': options.put(OCVSCommand.OPTION_KEYWORD_SUBSTITUTION, cmdOption.getArgument()); break;
      case 'f': options.put(OCVSCommand.OPTION_FORCE, null); break;
      case 'n': options.put(OCVSCommand.OPTION_NO_MODULE_PROGRAM, null); break;
    }
  }
}
