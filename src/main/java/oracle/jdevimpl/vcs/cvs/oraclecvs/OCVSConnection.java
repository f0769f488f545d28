package oracle.jdevimpl.vcs.cvs.oraclecvs;

import com.jcraft.jsch.JSchException;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A byte stream to a CVS server. Subclasses open the transport; this class buffers it, logs it
 * once logging has started, and reads and writes protocol lines. Requests written are sent when
 * the server is next read.
 */
public abstract class OCVSConnection
{
  private OCVSLogInputStream _inputStream;
  private OCVSLogOutputStream _outputStream;

  protected abstract void openImpl()
    throws IOException, JSchException;

  protected abstract void closeImpl()
    throws IOException;

  protected abstract InputStream getInputStreamImpl()
    throws IOException;

  protected abstract OutputStream getOutputStreamImpl()
    throws IOException;

  public void open()
    throws IOException, JSchException
  {
    openImpl();
    _inputStream = new OCVSLogInputStream(new BufferedInputStream(getInputStreamImpl()));
    _outputStream = new OCVSLogOutputStream(new BufferedOutputStream(getOutputStreamImpl()));
  }

  public void close()
    throws IOException
  {
    closeImpl();
  }

  /**
   * Logs the traffic from here on to OCVSLogStream's streams; what went before (the pserver
   * password) stays out of the logs.
   */
  public void startLogging()
  {
    _inputStream.setLogging(true);
    _outputStream.setLogging(true);
  }

  public InputStream getInputStream()
    throws IOException
  {
    _outputStream.flush();
    return _inputStream;
  }

  public OutputStream getOutputStream()
  {
    return _outputStream;
  }

  /**
   * Returns null at the end of the stream.
   */
  public String readLine()
    throws IOException
  {
    return readLine(getInputStream());
  }

  public byte[] readLineBytes()
    throws IOException
  {
    return readLineBytes(getInputStream());
  }

  public void write(String s)
    throws IOException
  {
    _outputStream.write(s.getBytes());
  }

  public void write(byte[] bytes)
    throws IOException
  {
    _outputStream.write(bytes);
  }

  public void writeLine(String line)
    throws IOException
  {
    write(line);
    writeLine();
  }

  public void writeLine()
    throws IOException
  {
    _outputStream.write('\n');
  }

  /**
   * Copies exactly len bytes from the server.
   */
  public void pipeInput(OutputStream outputStream, long len)
    throws IOException
  {
    if (pipeStream(getInputStream(), outputStream, len) < len)
      throw new EOFException("end of file from server");
  }

  public void pipeOutput(InputStream inputStream, long len)
    throws IOException
  {
    pipeStream(inputStream, _outputStream, len);
  }

  protected String readLine(InputStream inputStream)
    throws IOException
  {
    byte[] bytes = readLineBytes(inputStream);
    return bytes != null ? convertBytesToLine(bytes) : null;
  }

  /**
   * Copies up to len bytes, fewer at the end of the input, and returns their count.
   */
  public static long pipeStream(InputStream inputStream, OutputStream outputStream, long len)
    throws IOException
  {
    byte[] buffer = new byte[8192];
    long count = 0;
    int n;
    while (count < len && (n = inputStream.read(buffer, 0, (int)Math.min(buffer.length, len - count))) >= 0)
    {
      outputStream.write(buffer, 0, n);
      count += n;
    }
    return count;
  }

  public static String convertBytesToLine(byte[] bytes)
  {
    return trimCarriageReturns(new String(bytes));
  }

  public static String trimCarriageReturns(String line)
  {
    int end = line.length();
    while (end > 0 && line.charAt(end - 1) == '\r')
      end--;
    return line.substring(0, end);
  }

  private static byte[] readLineBytes(InputStream inputStream)
    throws IOException
  {
    ByteArrayOutputStream line = new ByteArrayOutputStream();
    int c;
    while ((c = inputStream.read()) >= 0 && c != '\n')
      line.write(c);
    return c < 0 && line.size() == 0 ? null : line.toByteArray();
  }
}
