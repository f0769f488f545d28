// Stands in for the IDE host's class oracle.ide.panels.TraversableContext: only the members this project calls.
package oracle.ide.panels;

public class TraversableContext
{
}
