// Stands in for the IDE host's class oracle.jdeveloper.model.PathsConfiguration: only the members this project calls.
package oracle.jdeveloper.model;

public class PathsConfiguration
{
}
