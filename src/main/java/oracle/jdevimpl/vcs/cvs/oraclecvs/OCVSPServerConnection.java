/*
 * Opens the socket for a pserver connection and, through a proxy, tunnels it with an HTTP CONNECT
 * whose reply is read to its end here, before OCVSConnection wraps the socket's streams in
 * buffers, so no proxy header reaches the CVS protocol. openImpl and closeImpl must alternate:
 * each throws IllegalStateException when the socket is already open or already closed.
 */
package oracle.jdevimpl.vcs.cvs.oraclecvs;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.text.MessageFormat;

/**
 * A socket to a pserver, directly or through an HTTP proxy's CONNECT. An unknown host comes out as
 * java.net.UnknownHostException.
 */
public class OCVSPServerConnection
  extends OCVSConnection
{
  static final int DEFAULT_PORT = 2401;
  static final int DEFAULT_PROXY_PORT = 3128;

  private final String _hostName;
  private final int _port;
  private final String _proxy;
  private final int _proxyPort;
  private Socket _socket;

  public OCVSPServerConnection(String hostName, int port, String proxy, int proxyPort)
  {
    _hostName = hostName;
    _port = port;
    _proxy = proxy;
    _proxyPort = proxyPort;
  }

  protected void openImpl()
    throws IOException
  {
    if (_socket != null)
      throw new IllegalStateException();
    if (_proxy == null)
    {
      _socket = new Socket(_hostName, _port);
      return;
    }
    _socket = new Socket(_proxy, _proxyPort);
    String target = _hostName + ":" + _port;
    String status;
    try
    {
      // Asks the proxy for a tunnel to host:port, such as "CONNECT h:2401 HTTP/1.0".
      _socket.getOutputStream().write(("CONNECT " + target + " HTTP/1.0\r\n\r\n").getBytes());
      // The status line, then header lines up to an empty one.
      status = readLine(_socket.getInputStream());
      for (String line = status; line != null && line.length() > 0; )
        line = readLine(_socket.getInputStream());
    }
    catch (IOException e)
    {
      // Closing sets the socket back to null, so a failed open can be tried again.
      closeImpl();
      throw e;
    }
    // A null status means the proxy closed before replying; any line holding " 200" is taken as
    // success.
    if (status == null || status.indexOf(" 200") < 0)
    {
      closeImpl();
      throw new IOException(MessageFormat.format("proxy {0} refused to connect to {1}: {2}", _proxy, target, status));
    }
  }

  protected void closeImpl()
    throws IOException
  {
    if (_socket == null)
      throw new IllegalStateException();
    _socket.close();
    _socket = null;
  }

  protected InputStream getInputStreamImpl()
    throws IOException
  {
    return _socket.getInputStream();
  }

  protected OutputStream getOutputStreamImpl()
    throws IOException
  {
    return _socket.getOutputStream();
  }
}
