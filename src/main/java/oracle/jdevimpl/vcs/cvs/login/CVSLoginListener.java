package oracle.jdevimpl.vcs.cvs.login;

import java.util.EventListener;

/**
 * Hears the logins and logouts of the login methods.
 */
public interface CVSLoginListener extends EventListener
{
  void loginPerformed(CVSLoginEvent event);

  void logoutPerformed(CVSLoginEvent event);
}
