/*
 * Picks the login method for a CVS root by its access method and relays login and logout events to
 * registered listeners. Both methods are shared instances held in static fields, so their cached
 * state lives as long as the class does. Listeners sit in a copy-on-write list, so a listener can
 * be added or removed while an event is being delivered without breaking the loop.
 */
package oracle.jdevimpl.vcs.cvs.login;

import java.net.URL;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.jdevimpl.vcs.cvs.client.CVSRootString;

/**
 * The login methods by root: pserver roots log in with a password, all others need no login.
 */
public final class CVSLogin
{
  private static final CVSLoginMethod PSERVER_METHOD = new CVSPServerMethod();
  private static final CVSLoginMethod DEFAULT_METHOD = new CVSDefaultMethod();

  private static final List _listeners = new CopyOnWriteArrayList();

  private CVSLogin()
  {
  }

  /**
   * The method of the root of the sandbox dir.
   */
  public static CVSLoginMethod getMethod(URL dir)
  {
    return getMethod(CVSLoginUtils.getSandboxRootImpl(dir));
  }

  public static CVSLoginMethod getMethod(CVSRootString root)
  {
    return hasMethod(root) ? PSERVER_METHOD : DEFAULT_METHOD;
  }

  /**
   * Whether the root needs a login.
   */
  public static boolean hasMethod(CVSRootString root)
  {
    // A null root counts as needing no login and so gets the default method. The match on
    // "pserver" is exact and case-sensitive.
    return root != null && root.getAccessMethod().equals("pserver");
  }

  public static void clearCachedObjects()
  {
    // Only the pserver method is told to clear its caches.
    PSERVER_METHOD.clearCachedObjects();
  }

  public static void addLoginListener(CVSLoginListener listener)
  {
    _listeners.add(listener);
  }

  public static void removeLoginListener(CVSLoginListener listener)
  {
    _listeners.remove(listener);
  }

  static void fireLoginPerformed(CVSLoginMethod method, CVSRootString root)
  {
    CVSLoginEvent event = new CVSLoginEvent(method, root);
    // Every listener receives the same event object, in registration order, on the caller's
    // thread.
    for (Iterator itr = _listeners.iterator(); itr.hasNext(); )
      ((CVSLoginListener)itr.next()).loginPerformed(event);
  }

  static void fireLogoutPerformed(CVSLoginMethod method, CVSRootString root)
  {
    CVSLoginEvent event = new CVSLoginEvent(method, root);
    for (Iterator itr = _listeners.iterator(); itr.hasNext(); )
      ((CVSLoginListener)itr.next()).logoutPerformed(event);
  }
}
