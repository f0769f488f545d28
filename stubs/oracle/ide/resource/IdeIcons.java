// Stands in for the IDE host's class oracle.ide.resource.IdeIcons: only the members this project calls.
package oracle.ide.resource;

public class IdeIcons
{
}
