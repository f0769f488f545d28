package oracle.jdevimpl.vcs.cvs.oraclecvs;

/**
 * The command class for the "rtag" command: the tag, then the modules, all in the repository.
 */
public class OCVSRTag
  extends OCVSCommand
{
  public static final OCVSOption OPTION_DELETE_THE_GIVEN_TAG = new OCVSOption("-d", 2);

  public OCVSRTag()
  {
    super("rtag");
  }

  public String getCommandId()
  {
    return "rtag";
  }

  protected int indexOfFileArgument(String[] arguments)
  {
    return -1;
  }
}
