/*
 * Cached passwords live in a static map that all instances share, and are added only by
 * cachePassword, which the SSH2 connection calls once its channel is up. In no-passphrase mode,
 * promptPassword first reuses a cached password for the same user id, and promptPassphrase
 * declines.
 */
package oracle.jdevimpl.vcs.cvs.oraclecvs;

import com.jcraft.jsch.UserInfo;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Supplies SSH2 credentials to JSch, prompting through the process I/O
 * and caching passwords per user id.
 */
class OCVSUserInfo
  implements UserInfo {
  private static final transient Map _passwords = new HashMap();

  private final Object _userId;
  private final OCVSProcessIO _io;

  private String _passphrase;
  private String _password;

  private boolean _noPassphrase;

  OCVSUserInfo(Object userId, OCVSProcessIO io) {
    _userId = userId;
    _io = io;
  }

  public String getPassphrase() {
    return _passphrase;
  }

  public String getPassword() {
    return _password;
  }

  void cachePassword() {
    if (_password != null) {
      _passwords.put(_userId, _password);
    }
  }

  void setNoPassphrase(boolean noPassphrase) {
    _noPassphrase = noPassphrase;
  }

  public boolean promptPassword(String message) {
    if (_noPassphrase) {
      _password = (String) _passwords.get(_userId);

      if (_password != null) {
        return true;
      }
    }
    try {
      // Cleared first, so a failed prompt leaves null and the method returns false.
      _password = null;
      _password = _io.getPrompter().promptSsh2Password(message);
    } catch (IOException ioe) {
      // An I/O error while prompting is printed and treated as a declined prompt.
      ioe.printStackTrace();
    }
    return _password != null;
  }

  public boolean promptPassphrase(String message) {
    if (_noPassphrase) {
      // Returning false means no passphrase is offered to JSch.
      return false;
    }
    try {
      _passphrase = null;
      _passphrase = _io.getPrompter().promptSsh2Passphrase(message);
    } catch (IOException ioe) {
      ioe.printStackTrace();
    }
    return _passphrase != null;
  }

  public boolean promptYesNo(String message) {
    try {
      return _io.getPrompter().promptSsh2YesNo(message);
    } catch (IOException ioe) {
      ioe.printStackTrace();
    }
    return false;
  }

  public void showMessage(String message) {
    _io._out.println(message);
  }
}
