// Stands in for the IDE host's class oracle.javatools.dialogs.progress.DeterminateProgressMonitor: only the members this project calls.
package oracle.javatools.dialogs.progress;

public class DeterminateProgressMonitor
{
}
