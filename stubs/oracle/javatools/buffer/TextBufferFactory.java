// Stands in for the IDE host's class oracle.javatools.buffer.TextBufferFactory: creates empty text buffers.
package oracle.javatools.buffer;

public class TextBufferFactory
{
  public static TextBuffer createTextBuffer()
  {
    return new TextBuffer();
  }

  public static TextBuffer createArrayTextBuffer()
  {
    return new TextBuffer();
  }
}
