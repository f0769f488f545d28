/*
 * Holds the per-connection state of a CVS client session, writes protocol requests and file
 * contents to an OCVSConnection, and reads responses back. sendRootEtCetera opens the exchange: it
 * announces the responses the registry knows, asks for the server's valid requests, then sends
 * Root and possibly Case and compression. It needs setResponseRegistry first, and later calls such
 * as sendIsModified depend on the request list and compression level it settles. Files travel as a
 * size line followed by raw or gzip bytes, with line endings converted for text files on non-LF
 * platforms.
 */
package oracle.jdevimpl.vcs.cvs.oraclecvs;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/** this class encapsulates the communication with the cvs server and
 *  manages the fields that are global to this session, such as compression
 *  level, encoding and valid responses */
public class OCVSSession
{
  /**
   * File type codes for the send and receive methods; only FTYPE_TEXT triggers line-ending
   * conversion.
   */
  public static final int FTYPE_TEXT = 0;
  public static final int FTYPE_BINARY = 1;

  private final OCVSSessionIO _io;
  private final File _dir;
  private final OCVSRoot _root;
  private final OCVSConnection _connection;

  private OCVSResponseRegistry _responseRegistry;
  /**
   * Zero means plain transfers. sendRootEtCetera forces it to 0 when compression cannot be used.
   */
  private int _compressionLevel;
  private boolean _noExecDisk;
  private boolean _noConvertEols;
  private String _charsetName;
  private String _validRequests;
  private Date _modTime;
  // The clock when a CVS/Entries line last got a timestamp, 0 before.
  private long _entryTime;
  /**
   * Created on the first addModuleExpansion; until then getModuleExpansions returns an empty
   * array.
   */
  private Collection _moduleExpansions;


  public OCVSSession(OCVSSessionIO io,
                     File dir,
                     OCVSRoot root,
                     OCVSConnection connection)
  {
    _io = io;
    _dir = dir;
    _root = root;
    _connection = connection;
  }


  public OCVSSessionIO getSessionIO()
  {
    return _io;
  }


  public File getWorkingDirectory()
  {
    return _dir;
  }


  public OCVSRoot getRoot()
  {
    return _root;
  }


  public OCVSConnection getConnection()
  {
    return _connection;
  }


  public void setResponseRegistry(OCVSResponseRegistry responseRegistry)
  {
    _responseRegistry = responseRegistry;
  }


  public OCVSResponseRegistry getResponseRegistry()
  {
    return _responseRegistry;
  }


  public void setCompressionLevel(int compressionLevel)
  {
    _compressionLevel = compressionLevel;
  }


  public int getCompressionLevel()
  {
    return _compressionLevel;
  }


  public void setNoExecDisk(boolean noExecDisk)
  {
    _noExecDisk = noExecDisk;
  }


  public boolean isNoExecDisk()
  {
    return _noExecDisk;
  }


  public void setNoConvertEOLs(boolean noConvertEols)
  {
    _noConvertEols = noConvertEols;
  }


  public boolean isNoConvertEOLs()
  {
    return _noConvertEols;
  }


  public void setEncoding(String charsetName)
  {
    _charsetName = charsetName;
  }


  public String getEncoding()
  {
    return _charsetName;
  }


  public boolean isRequestValid(String id)
  {
    // False while no list has been set, so optional requests are then never sent.
    return _validRequests != null &&
           _validRequests.indexOf(' '+id+' ') >= 0;
  }


  public void setValidRequests(String validRequests)
  {
    // Padding with a space on each side lets isRequestValid match whole words only. " Case Root "
    // contains " Root " but not " Roo ".
    _validRequests = ' '+validRequests+' ';
  }


  public void setModTime(Date modTime)
  {
    _modTime = modTime;
  }


  public Date getModTime()
  {
    return _modTime;
  }


  public void setEntryTime(long entryTime)
  {
    _entryTime = entryTime;
  }


  public long getEntryTime()
  {
    return _entryTime;
  }


  public void addModuleExpansion(String moduleExpansion)
  {
    if (_moduleExpansions == null)
      _moduleExpansions = new ArrayList();

    _moduleExpansions.add(moduleExpansion);
  }


  public String[] getModuleExpansions()
  {
    return
      _moduleExpansions != null
      ? (String[])_moduleExpansions.toArray(new String[]{})
      : new String[]{};
  }


  public void sendRootEtCetera()
    throws IOException
  {
    _connection.startLogging();
    // The response list comes from createResponseList, which reads the registry, so
    // setResponseRegistry must have been called first.
    _connection.writeLine("Valid-responses "+ createResponseList());
    try
    {
      // If this fails and no list was set before, every isRequestValid check below returns false.
      new OCVSValidRequests().executeRequest(this);
    }
    catch (OCVSException cvse)
    {
      // ignore - the valid requests stay unknown
    }
    catch (ParseException pe)
    {
      // ignore - the valid requests stay unknown
    }
    _connection.writeLine("UseUnchanged");
    _connection.writeLine("Root "+ _root.getRepository());

    // Case is announced only when the local file system ignores case and the server lists the
    // request.
    if (! OCVSFileUtil.isFileSystemCaseSensitive() &&
        isRequestValid("Case"))
      _connection.writeLine("Case");

    // Compression is kept only when it was requested and the server supports it. Otherwise the
    // level becomes 0, so sendFile sends plain sizes and bytes. receiveFile still accepts 'z'
    // sizes either way.
    if (_compressionLevel > 0 &&
        isRequestValid("gzip-file-contents"))
    {
      _connection.writeLine("gzip-file-contents "+
                            Integer.toString(_compressionLevel));
    }
    else
      _compressionLevel = 0; // disable
  }


  public void sendGlobalOption(String option)
    throws IOException
  {
    _connection.writeLine("Global_option "+ option);
  }


  public void sendArgument(byte[] argument)
    throws IOException
  {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();

    String request = "Argument ";
    // Splits the bytes at every CR or LF and drops the separators. The first piece goes out as
    // "Argument" and each later one as "Argumentx". "a\nb" gives "Argument a" and "Argumentx b".
    // "a\r\nb" adds an empty "Argumentx " between them, and a trailing newline adds a final empty
    // one.
    for (int i = 0;; i++)
      if (i == argument.length ||
          argument[i] == '\r' ||
          argument[i] == '\n')
      {
        _connection.write(request);
        _connection.write(baos.toByteArray());
        _connection.writeLine();
        baos.reset();

        // Reaching the end of the array takes the same branch as a separator, so the last piece is
        // flushed before the loop exits. An empty array sends one bare "Argument " line.
        if (i >= argument.length)
          break;

        request = "Argumentx ";
      }
      else
        baos.write(argument[i]);
  }


  public void sendArgument(String argument)
    throws IOException
  {
    // BufferedReader treats CR, LF and CRLF each as one break. So "a\r\nb" yields no empty line
    // here, unlike the byte version, and a trailing newline adds nothing.
    if (argument.indexOf('\r') >= 0 || argument.indexOf('\n') >= 0)
    {
      BufferedReader br = new BufferedReader(new StringReader(argument));
      sendArgument(br.readLine());

      while ((argument = br.readLine()) != null)
        _connection.writeLine("Argumentx "+ argument);
    }
    else
      _connection.writeLine("Argument "+ argument);
  }


  public void sendDirectory(String localDir,
                            String remoteDir)
    throws IOException
  {
    // An empty local path is sent as "."; the remote path follows on the next line.
    if (localDir.length() <= 0)
      localDir = ".";

    _connection.writeLine("Directory "+ localDir);
    _connection.writeLine(remoteDir);
  }


  public void sendEntry(String entry)
    throws IOException
  {
    _connection.writeLine("Entry "+ entry);
  }


  public void sendUnchanged(String fileName)
    throws IOException
  {
    _connection.writeLine("Unchanged "+ fileName);
  }


  public void sendModified(File file,
                           int type)
    throws IOException
  {
    _connection.writeLine("Modified "+ file.getName());
    // The mode line reflects only whether the local file is writable: owner and group get rw or r,
    // and others always get r.
    _connection.writeLine(file.canWrite() ? "u=rw,g=rw,o=r"
                                          : "u=r,g=r,o=r");

    File eolFile = null;
    // On a non-LF platform with conversion on, a text file is replaced by a copy with server line
    // endings. That copy is sent and then deleted.
    if (type == FTYPE_TEXT &&
        ! OCVSFileUtil.IS_LF_PLATFORM &&
        ! _noConvertEols)
    {
      eolFile = OCVSFileUtil.createServerEOLFile(file);
      file = eolFile;
    }

    sendFile(file);

    if (eolFile != null)
      eolFile.delete();
  }


  /* sends 'Is-modified' request if the server accepts it,
   * 'Modified' is sent otherwise */
  public void sendIsModified(File file,
                             int type)
    throws IOException
  {
    // Falls back to a full Modified upload when Is-modified is not listed, including when the
    // valid request list is unknown.
    if (! isRequestValid("Is-modified"))
    {
      sendModified(file, type);

      return;
    }

    _connection.writeLine("Is-modified "+ file.getName());
  }


  public void sendQuestionable(String fileName)
    throws IOException
  {
    _connection.writeLine("Questionable "+ fileName);
  }


  public void sendStaticDirectory()
    throws IOException
  {
    _connection.writeLine("Static-directory");
  }


  public void sendSticky(String tagSpec)
    throws IOException
  {
    _connection.writeLine("Sticky "+ tagSpec);
  }


  public void sendRequest(String request)
      throws IOException
  {
    _connection.writeLine(request);
  }


  public String receiveLine()
    throws IOException
  {
    return _connection.readLine();
  }


  public byte[] receiveLineBytes()
    throws IOException
  {
    return _connection.readLineBytes();
  }


  public File receiveModeFile(int type)
    throws IOException
  {
    // The mode line comes before the size line, so it must be read first. Any mode lacking "u=rw"
    // makes the new file read-only.
    String mode = receiveLine();
    File file = receiveFile(type);
    if (mode.indexOf("u=rw") < 0)
      file.setReadOnly();
    return file;
  }


  public File receiveFile(int type)
    throws IOException
  {
    String sizeLine = receiveLine();
    boolean compressed = false;

    // A leading 'z' means the count is of gzip bytes: "z120" reads 120 compressed bytes, while
    // "4096" reads 4096 raw ones. A non-numeric size throws NumberFormatException.
    if (sizeLine.charAt(0) == 'z')
    {
      sizeLine = sizeLine.substring(1);
      compressed = true;
    }

    long len = Long.parseLong(sizeLine);
    File file = OCVSFileUtil.createTempFile(null);
    FileOutputStream fos = new FileOutputStream(file);

    try
    {
      if (compressed)
      {
        // SizedInputStream stops the gzip reader after exactly len connection bytes and keeps it
        // from closing the connection stream. Long.MAX_VALUE puts no limit on the decompressed
        // length, so the size line bounds only the compressed bytes.
        OCVSConnection.pipeStream(
          new GZIPInputStream(
              new SizedInputStream(_connection.getInputStream(), len)),
          fos,
          Long.MAX_VALUE);
      }
      else
        _connection.pipeInput(fos, len);
    }
    finally
    {
      fos.close();
    }

    // Conversion runs after the temporary file is closed; the converted copy replaces it and the
    // raw file is deleted.
    if (type == FTYPE_TEXT &&
        ! OCVSFileUtil.IS_LF_PLATFORM &&
        ! _noConvertEols)
    {
      File eolFile = OCVSFileUtil.createPlatformEOLFile(file);
      file.delete();
      file = eolFile;
    }

    file.deleteOnExit(); // cleanup in case this file is not moved

    return file;
  }


  private String createResponseList()
  {
    // The four base responses always come first, followed by each registry identifier in iteration
    // order, all separated by spaces.
    StringBuffer responseBuffer =
      new StringBuffer("ok error M E");
    Iterator itr = _responseRegistry.getResponseIdentifiers().iterator();

    while (itr.hasNext())
    {
      responseBuffer.append(' ');
      responseBuffer.append((String)itr.next());
    }

    return responseBuffer.toString();
  }


  private void sendFile(File file)
    throws IOException
  {
    // The plain form is a decimal size line followed by exactly that many bytes. The compressed
    // form is handled by sendCompressedFile.
    if (_compressionLevel > 0)
      sendCompressedFile(file);
    else
    {
      long len = file.length();

      _connection.writeLine(String.valueOf(len));

      FileInputStream fis = new FileInputStream(file);
      try
      {
        _connection.pipeOutput(fis, len);
      }
      finally
      {
        fis.close();
      }
    }
  }


  private void sendCompressedFile(File file)
    throws IOException
  {
    // The file is compressed twice. The first pass goes into CounterOutputStream, which stores
    // nothing and only counts, to learn the size for the "z" line. Closing that gzip stream writes
    // its trailer into the counter, so the count covers the full gzip data. The second pass goes
    // straight onto the connection.
    CounterOutputStream cos = new CounterOutputStream();
    long len = file.length();
    InputStream inputStream = new FileInputStream(file);
    GZIPOutputStream gzos = new GZIPOutputStream(cos);
    try
    {
      OCVSConnection.pipeStream(inputStream, gzos, len);
    }
    finally
    {
      gzos.close();
      inputStream.close();
    }

    _connection.writeLine("z"+ Long.toString(cos.getCount()));

    inputStream = new FileInputStream(file);
    try
    {
      gzos = new GZIPOutputStream(_connection.getOutputStream());
      OCVSConnection.pipeStream(inputStream, gzos, len);
      // finish writes the gzip trailer without closing the connection's output stream, as close
      // would.
      gzos.finish();
    }
    finally
    {
      inputStream.close();
    }
  }


  // doesn't allow the underlying stream to be closed
  private class SizedInputStream
    extends FilterInputStream
  {
    /**
     * The number of bytes still allowed from the wrapped stream. close sets it to -1, so every
     * later read reports end of stream.
     */
    private long _size;


    SizedInputStream(InputStream inputStream, long size)
    {
      super(inputStream);

      _size = size;
    }


    public void close()
      throws IOException // do nothing - we do not close the underlying stream
    {
      _size = -1;
    }


    public int available()
      throws IOException
    {
      if (_size <= 0)
        return -1;

      return (int)Math.min(super.available(), _size);
    }


    public int read()
      throws IOException
    {
      if (_size <= 0)
        return -1;

      _size--;
      return super.read();
    }


    public int read(byte[] b,
                    int off,
                    int len)
      throws IOException
    {
      if (_size <= 0)
        return -1;

      // Each request is capped at what is left. A read of 8192 bytes with 100 remaining asks for
      // at most 100, so no bytes past the limit are consumed.
      len = (int)Math.min(_size, len);
      int n = super.read(b, off, len);

      if (n > 0)
        _size -= n;

      return n;
    }


    public long skip(long n)
      throws IOException
    {
      if (_size <= 0)
        return 0;

      return super.skip(Math.min(n, _size));
    }


    public boolean markSupported()
    {
      return false; // no reset method
    }
  }


  /**
   * Only write(int) is overridden. OutputStream's array writes call it once per byte, so every
   * byte is counted and none is stored.
   */
  private class CounterOutputStream
    extends OutputStream
  {
    private long _count;


    public void write(int c)
      throws IOException
    {
      _count++;
    }


    public long getCount()
    {
      return _count;
    }

  }
}
