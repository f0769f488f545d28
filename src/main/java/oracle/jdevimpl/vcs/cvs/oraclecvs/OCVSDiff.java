package oracle.jdevimpl.vcs.cvs.oraclecvs;

/**
 * The command class for the "diff" command. The first -r or -D is the common one; a second one
 * names the other revision.
 */
public class OCVSDiff
  extends OCVSCommand
{
  public static final OCVSOption OPTION_USE_SECOND_FILE_REVISION = new OCVSOption("-r", 2);
  public static final OCVSOption OPTION_USE_SECOND_DATE = new OCVSOption("-D", 2);
  public static final OCVSOption OPTION_INCLUDE_DIFFS_FOR_ADDED_AND_REMOVED = new OCVSOption("-N", 2);
  public static final OCVSOption OPTION_CONTEXT_DIFFS = new OCVSOption("-c", 2);
  public static final OCVSOption OPTION_UNIDIFF_FORMAT = new OCVSOption("-u", 2);
  public static final OCVSOption OPTION_IGNORE_WHITESPACE = new OCVSOption("-w", 2);

  public OCVSDiff()
  {
    super("diff");
  }

  public String getCommandId()
  {
    return "diff";
  }
}
