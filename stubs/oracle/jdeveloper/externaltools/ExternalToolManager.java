// Stands in for the IDE host's class oracle.jdeveloper.externaltools.ExternalToolManager: only the members this project calls.
package oracle.jdeveloper.externaltools;

public class ExternalToolManager
{
}
