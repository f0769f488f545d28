package oracle.jdevimpl.vcs.cvs.login;

import java.awt.Component;
import java.net.URL;
import java.util.Map;

import oracle.jdeveloper.vcs.spi.VCSException;
import oracle.jdeveloper.vcs.spi.VCSExceptionHandler;
import oracle.jdevimpl.vcs.cvs.client.CVSRootString;

/**
 * A way of logging in to the repositories of one access method.
 */
public interface CVSLoginMethod
{
  void doLogin(CVSRootString root) throws VCSException;

  void doLogin(CVSRootString root, Component parent) throws VCSException;

  void doLogin(CVSRootString root, Component parent, Map connectionModel,
               VCSExceptionHandler exceptionHandler) throws VCSException;

  void doLogout(CVSRootString root) throws VCSException;

  boolean isLoggedIn(URL dir);

  boolean isLoggedIn(CVSRootString root);

  /**
   * Asks the method itself, past the login cache.
   */
  boolean isLoggedInImpl(CVSRootString root);

  String getLoginPassword(CVSRootString root) throws Exception;

  void clearCachedObjects();
}
