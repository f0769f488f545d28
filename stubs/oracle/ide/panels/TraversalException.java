// Stands in for the IDE host's class oracle.ide.panels.TraversalException: only the members this project calls.
package oracle.ide.panels;

public class TraversalException
{
}
