// Stands in for the IDE host's class oracle.jdeveloper.compare.StreamDecoderHelper: only the members this project calls.
package oracle.jdeveloper.compare;

public class StreamDecoderHelper
{
}
