// Stands in for the IDE host's class oracle.jdeveloper.compare.StreamDecoder: only the members this project calls.
package oracle.jdeveloper.compare;

public class StreamDecoder
{
}
