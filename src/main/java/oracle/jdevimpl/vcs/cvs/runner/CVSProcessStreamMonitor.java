package oracle.jdevimpl.vcs.cvs.runner;

/**
 * Watches an output stream of a runner: every line goes to streamLine, and a line holding the
 * pattern (a plain substring) to patternMatched. An exception from either ends the run.
 */
public class CVSProcessStreamMonitor
{
  private final String _pattern;

  public CVSProcessStreamMonitor()
  {
    this(null);
  }

  public CVSProcessStreamMonitor(String pattern)
  {
    _pattern = pattern;
  }

  public String getPattern()
  {
    return _pattern;
  }

  protected void patternMatched(CVSProcess process) throws Exception
  {
  }

  protected void streamLine(String line, CVSProcess process) throws Exception
  {
  }
}
