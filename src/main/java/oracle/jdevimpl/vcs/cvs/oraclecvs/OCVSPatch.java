package oracle.jdevimpl.vcs.cvs.oraclecvs;

/**
 * The command class for the "rdiff" command, which compares revisions of modules in the repository
 * alone.
 */
public class OCVSPatch
  extends OCVSCommand
{
  public static final OCVSOption OPTION_USE_SECOND_FILE_REVISION = new OCVSOption("-r", 2);
  public static final OCVSOption OPTION_USE_SECOND_DATE = new OCVSOption("-D", 2);
  public static final OCVSOption OPTION_CONTEXT_DIFFS = new OCVSOption("-c", 2);
  public static final OCVSOption OPTION_UNIDIFF_FORMAT = new OCVSOption("-u", 2);
  public static final OCVSOption OPTION_SHORT_PATCH = new OCVSOption("-s", 2);

  public OCVSPatch()
  {
    super("rdiff");
  }

  public String getCommandId()
  {
    return "rdiff";
  }

  protected int indexOfFileArgument(String[] arguments)
  {
    return -1;
  }
}
