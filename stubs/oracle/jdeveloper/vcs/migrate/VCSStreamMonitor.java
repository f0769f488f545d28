// Stands in for the IDE host's class oracle.jdeveloper.vcs.migrate.VCSStreamMonitor: only the members this project calls.
package oracle.jdeveloper.vcs.migrate;

import oracle.ide.runner.RunProcess;

/**
 * Watches a stream of a VCSShellRunner's process: every line goes to streamLine, and a line
 * holding the pattern (a plain substring; null for none) to patternMatched. An exception from
 * either ends the run, and execAndWait throws it.
 */
public class VCSStreamMonitor
{
  public String getPattern()
  {
    return null;
  }

  protected void patternMatched(RunProcess process) throws Exception
  {
  }

  protected void streamLine(String line, RunProcess process) throws Exception
  {
  }
}
