// Stands in for the IDE host's class oracle.javatools.buffer.LineMap: only the members this project calls.
package oracle.javatools.buffer;

public class LineMap
{
}
