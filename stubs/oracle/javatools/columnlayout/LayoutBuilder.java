// Stands in for the IDE host's class oracle.javatools.columnlayout.LayoutBuilder: only the members this project calls.
package oracle.javatools.columnlayout;

public class LayoutBuilder
{
}
