// Stands in for the IDE host's interface oracle.ide.runner.RunProcessListener: only the members this project calls.
package oracle.ide.runner;

public interface RunProcessListener
{
  void processFinished(int exitCode);
}
