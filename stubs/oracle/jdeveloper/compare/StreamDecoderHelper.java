// Stands in for the IDE host's interface oracle.jdeveloper.compare.StreamDecoderHelper: names the encoding of a file, or null.
package oracle.jdeveloper.compare;

import java.net.URL;

public interface StreamDecoderHelper
{
  String getDefaultEncoding(URL url);
}
