// Stands in for the IDE host's class oracle.javatools.controls.FileField: only the members this project calls.
package oracle.javatools.controls;

public class FileField
{
}
