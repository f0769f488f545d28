// Stands in for the IDE host's class oracle.javatools.compare.CompareContributor: one side of a text compare, its text and label.
package oracle.javatools.compare;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

import oracle.javatools.buffer.TextBuffer;

public abstract class CompareContributor
{
  private final TextBuffer _buffer;
  private final String _label;

  protected CompareContributor(TextBuffer buffer, String label)
  {
    _buffer = buffer;
    _label = label;
  }

  public TextBuffer getTextBuffer()
  {
    return _buffer;
  }

  public String getShortLabel()
  {
    return _label;
  }

  /** Reads and closes the stream; a null encoding is the platform's. */
  protected static TextBuffer readText(InputStream in, String encoding) throws IOException
  {
    TextBuffer buffer = new TextBuffer();
    try (Reader reader = encoding != null ? new InputStreamReader(in, encoding) : new InputStreamReader(in))
    {
      buffer.read(reader);
    }
    return buffer;
  }
}
