// Stands in for the IDE host's class oracle.jdeveloper.merge.TextMergeNode: the merge result of a file, kept in a text buffer until saved.
package oracle.jdeveloper.merge;

import java.net.URL;

import oracle.javatools.buffer.TextBuffer;

public class TextMergeNode
{
  private final URL _url;
  private final TextBuffer _buffer;

  public TextMergeNode(URL url, TextBuffer buffer)
  {
    _url = url;
    _buffer = buffer;
  }

  public URL getURL()
  {
    return _url;
  }

  public TextBuffer getTextBuffer()
  {
    return _buffer;
  }
}
