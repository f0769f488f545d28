// Stands in for the IDE host's class oracle.jdeveloper.externaltools.ExternalToolType: only the members this project calls.
package oracle.jdeveloper.externaltools;

public class ExternalToolType
{
}
