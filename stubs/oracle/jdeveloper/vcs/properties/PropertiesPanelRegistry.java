// Stands in for the IDE host's class oracle.jdeveloper.vcs.properties.PropertiesPanelRegistry: only the members this project calls.
package oracle.jdeveloper.vcs.properties;

public class PropertiesPanelRegistry
{
}
