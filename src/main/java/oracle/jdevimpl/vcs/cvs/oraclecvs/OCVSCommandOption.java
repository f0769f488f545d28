package oracle.jdevimpl.vcs.cvs.oraclecvs;

/**
 * One option letter as scanned from the command line, with its argument if it takes one. The
 * occurrence counts the uses of the same letter so far, starting at 1.
 */
public class OCVSCommandOption
{
  private final char _id;
  private final int _occurrence;
  private String _argument;

  public OCVSCommandOption(char id, int occurrence)
  {
    _id = id;
    _occurrence = occurrence;
  }

  public char getId()
  {
    return _id;
  }

  public int getOccurrence()
  {
    return _occurrence;
  }

  public String getArgument()
  {
    return _argument;
  }

  public void setArgument(String argument)
  {
    _argument = argument;
  }
}
