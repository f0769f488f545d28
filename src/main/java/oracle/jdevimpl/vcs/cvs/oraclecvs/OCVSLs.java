package oracle.jdevimpl.vcs.cvs.oraclecvs;

/**
 * The command class for the "ls" command, which lists the repository.
 */
public class OCVSLs
  extends OCVSCommand
{
  public static final OCVSOption OPTION_DISPLAY_IN_CVS_ENTRIES_FORMAT = new OCVSOption("-e", 2);
  public static final OCVSOption OPTION_LIST_RECURSIVELY = new OCVSOption("-R", 2);

  public OCVSLs()
  {
    super("ls");
  }

  public String getCommandId()
  {
    return "ls";
  }

  protected int indexOfFileArgument(String[] arguments)
  {
    return -1;
  }
}
