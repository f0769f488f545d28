// Stands in for the IDE host's class oracle.ide.util.SwingWorker: only the members this project calls.
package oracle.ide.util;

public class SwingWorker
{
}
