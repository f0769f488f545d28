/*
 * Connects to a CVS server over SSH2 with JSch. openImpl connects a session on port 22, going
 * through an HTTP proxy if one is set, and then opens an exec channel that runs "<server> server".
 * The channel's input and output are wired to piped streams that callers use through
 * getInputStreamImpl and getOutputStreamImpl. Setters take effect only if they are called before
 * openImpl. closeImpl disconnects the channel, then the session, and clears the streams.
 */
package oracle.jdevimpl.vcs.cvs.oraclecvs;

import com.jcraft.jsch.Channel;
import com.jcraft.jsch.ChannelExec;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.ProxyHTTP;
import com.jcraft.jsch.Session;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.util.ArrayList;
import java.util.Collection;

public class OCVSSsh2Connection extends OCVSConnection {
   private static final String SSH_DIRECTORY = new StringBuffer().append(System.getProperty("user.home")).append(File.separator).
         append(".ssh").toString();

   /**
    * Created on the first session and then shared by every connection, so the known-hosts file is
    * set only once.
    */
   private static JSch _jsch;
   /**
    * Key paths already added to the shared JSch, so the same key is never added twice.
    */
   private static final Collection _identities = new ArrayList();

   private final String _userName;
   private final String _hostName;
   private final OCVSUserInfo _userInfo;
   private String _key;
   private String _server;
   private String _proxy;
   private int _proxyPort;

   private Session _session;
   private Channel _channel;

   private PipedInputStream _inputStream;
   private PipedOutputStream _outputStream;

   /**
    * Defaults are the remote command "cvs" and proxy port 3128, which apply unless the setters
    * replace them.
    */
   private void initializeFields() {
      _server = "cvs";
      _proxyPort = 3128;
   }

   public OCVSSsh2Connection(String userName, String hostName, OCVSUserInfo userInfo) {
      initializeFields();

      _userName = userName;
      _hostName = hostName;
      _userInfo = userInfo;
   }

   public void setKey(String key) {
      _key = key;
   }

   public void setServer(String server) {
      _server = server;
   }

   public void setProxy(String proxy) {
      _proxy = proxy;
   }

   public void setProxyPort(int proxyPort) {
      _proxyPort = proxyPort;
   }

   protected void openImpl() throws IOException, JSchException {
      // Opening a second time without closing first is rejected.
      if (_session != null) {
         throw new IllegalStateException();
      }
      _session = createSession();
      try {
         _channel = createChannel();
      } finally {
         // If channel creation threw, the session is disconnected and the state is reset, so a
         // later openImpl does not hit the IllegalStateException.
         if (_channel == null) {
            _session.disconnect();
            _session = null;
            _inputStream = null;
            _outputStream = null;
         }
      }
   }

   protected void closeImpl() throws IOException {
      if (_session == null) {
         throw new IllegalStateException();
      }
      _channel.disconnect();
      _channel = null;

      _session.disconnect();
      _session = null;

      _inputStream = null;
      _outputStream = null;
   }

   protected InputStream getInputStreamImpl() throws IOException {
      return _inputStream;
   }

   protected OutputStream getOutputStreamImpl() throws IOException {
      return _outputStream;
   }

   private Session createSession() throws JSchException {
      if (_jsch == null) {
         _jsch = new JSch();

         _jsch.setKnownHosts(new StringBuffer(SSH_DIRECTORY).
               append(File.separator).append("known_hosts").toString());
      }
      if (_key != null && !_identities.contains(_key)) {
         _identities.add(_key);
         _jsch.addIdentity(_key);
      }
      File f = new File(SSH_DIRECTORY);

      if (!f.exists()) {
         f.mkdir();
      }
      Session session = _jsch.getSession(_userName, _hostName, 22);

      if (_proxy != null) {
         session.setProxy(new ProxyHTTP(_proxy, _proxyPort));
      }
      session.setUserInfo(_userInfo);
      session.connect();

      return session;
   }

   private Channel createChannel() throws JSchException, IOException {
      ChannelExec channel = (ChannelExec) _session.openChannel("exec");

      // With the default server this runs "cvs server" on the remote host.
      channel.setCommand(new StringBuffer().append(_server).append(' ').append("server").toString());

      _inputStream = new PipedInputStream();
      _outputStream = new PipedOutputStream();

      // The wiring is crosswise: bytes written to _outputStream reach the channel's input, and the
      // channel's output is read from _inputStream.
      channel.setInputStream(new PipedInputStream(_outputStream));
      channel.setOutputStream(new PipedOutputStream(_inputStream));
      channel.connect();
      // The password is cached only after both the session and the channel have connected.
      _userInfo.cachePassword();

      return channel;
   }
}
