// Stands in for the IDE host's class oracle.javatools.buffer.TextBuffer: text in memory with read/write locks for its callers.
package oracle.javatools.buffer;

import java.io.IOException;
import java.io.Reader;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class TextBuffer
{
  private final ReadWriteLock _lock = new ReentrantReadWriteLock();
  private final StringBuilder _text = new StringBuilder();
  private int[] _lineStarts;

  public void readLock()
  {
    _lock.readLock().lock();
  }

  public void readUnlock()
  {
    _lock.readLock().unlock();
  }

  public void writeLock()
  {
    _lock.writeLock().lock();
  }

  public void writeUnlock()
  {
    _lock.writeLock().unlock();
  }

  /** Replaces the text with all the reader yields. */
  public void read(Reader reader) throws IOException
  {
    _text.setLength(0);
    char[] chunk = new char[8192];
    for (int n; (n = reader.read(chunk)) > 0; )
      _text.append(chunk, 0, n);
    _lineStarts = null;
  }

  public void append(char[] chars)
  {
    _text.append(chars);
    _lineStarts = null;
  }

  public int getLength()
  {
    return _text.length();
  }

  public String getString(int offset, int length)
  {
    return _text.substring(offset, offset + length);
  }

  /** The first line separator in the text, or the platform's when there is none. */
  public String getEOLType()
  {
    for (int i = 0; i < _text.length(); i++)
    {
      if (_text.charAt(i) == '\n')
        return "\n";
      if (_text.charAt(i) == '\r')
        return i + 1 < _text.length() && _text.charAt(i + 1) == '\n' ? "\r\n" : "\r";
    }
    return System.lineSeparator();
  }

  public LineMap getLineMap()
  {
    return new LineMap(this);
  }

  /** Start offsets of the lines; the text after the last separator is a line too, even if empty. */
  int[] getLineStarts()
  {
    if (_lineStarts == null)
    {
      int count = 1;
      for (int i = 0; i < _text.length(); i++)
        if (isLineEnd(i))
          count++;
      _lineStarts = new int[count];
      for (int i = 0, line = 1; i < _text.length(); i++)
        if (isLineEnd(i))
          _lineStarts[line++] = i + 1;
    }
    return _lineStarts;
  }

  private boolean isLineEnd(int i)
  {
    char c = _text.charAt(i);
    return c == '\n' || (c == '\r' && (i + 1 == _text.length() || _text.charAt(i + 1) != '\n'));
  }
}
