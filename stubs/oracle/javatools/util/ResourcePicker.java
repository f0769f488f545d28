// Stands in for the IDE host's class oracle.javatools.util.ResourcePicker: only the members this project calls.
package oracle.javatools.util;

public class ResourcePicker
{
}
