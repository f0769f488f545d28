// Stands in for the IDE host's class oracle.javatools.buffer.LineMap: line numbers and offsets of a TextBuffer.
package oracle.javatools.buffer;

public class LineMap
{
  private final TextBuffer _buffer;

  LineMap(TextBuffer buffer)
  {
    _buffer = buffer;
  }

  public int getLineCount()
  {
    return _buffer.getLineStarts().length;
  }

  public int getLineStartOffset(int line)
  {
    return _buffer.getLineStarts()[line];
  }

  /** The offset after the line's separator, where the next line starts. */
  public int getLineEndOffset(int line)
  {
    int[] starts = _buffer.getLineStarts();
    return line + 1 < starts.length ? starts[line + 1] : _buffer.getLength();
  }
}
