// Stands in for the IDE host's class oracle.ide.model.TextNode: only the members this project calls.
package oracle.ide.model;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import oracle.ide.net.URLFileSystem;
import oracle.ide.util.Encodings;

/**
 * A text file. Its text is read with the load encoding; setText puts an edited text in its buffer,
 * which makes the node dirty until the buffer is written with the save encoding.
 */
public class TextNode extends Node
{
  private String _loadEncoding = Encodings.getDefaultEncoding();
  private String _saveEncoding = Encodings.getDefaultEncoding();
  private String _buffer;

  public void setLoadEncoding(String encoding)
  {
    _loadEncoding = encoding;
  }

  public void setSaveEncoding(String encoding)
  {
    _saveEncoding = encoding;
  }

  public synchronized boolean isDirty()
  {
    return _buffer != null;
  }

  /** The buffer when edited, else the file's text. */
  public synchronized String getText() throws IOException
  {
    if (_buffer != null)
      return _buffer;
    InputStream in = URLFileSystem.openInputStream(getURL());
    try
    {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      in.transferTo(bytes);
      return bytes.toString(_loadEncoding);
    }
    finally
    {
      in.close();
    }
  }

  public synchronized void setText(String text)
  {
    _buffer = text;
  }

  public synchronized void save() throws IOException
  {
    if (_buffer == null)
      return;
    java.io.OutputStream out = URLFileSystem.openOutputStream(getURL());
    try
    {
      out.write(_buffer.getBytes(_saveEncoding));
    }
    finally
    {
      out.close();
    }
    _buffer = null;
  }
}
