// Stands in for the IDE host's class oracle.jdeveloper.compare.StreamDecoder: the encoding to read a file with, asked of the registered helpers.
package oracle.jdeveloper.compare;

import java.net.URL;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.ide.util.Encodings;

public class StreamDecoder
{
  private static final List HELPERS = new CopyOnWriteArrayList();

  public static void registerDecoderHelper(StreamDecoderHelper helper)
  {
    HELPERS.add(helper);
  }

  public static void deregisterDecoderHelper(StreamDecoderHelper helper)
  {
    HELPERS.remove(helper);
  }

  /** The first encoding a helper names, else the IDE's default encoding. */
  public static String getDefaultEncoding(URL url)
  {
    for (Iterator i = HELPERS.iterator(); i.hasNext(); )
    {
      String encoding = ((StreamDecoderHelper)i.next()).getDefaultEncoding(url);
      if (encoding != null)
        return encoding;
    }
    return Encodings.getDefaultEncoding();
  }
}
