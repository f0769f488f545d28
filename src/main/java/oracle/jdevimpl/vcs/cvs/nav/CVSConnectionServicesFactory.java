/*
 * Maps a root string to the services that list and read its repository. The checks run in order,
 * so a pserver root never reaches the ssh2 or local tests, and a root that fails the support check
 * gets the not-supported services.
 */
package oracle.jdevimpl.vcs.cvs.nav;

import oracle.jdevimpl.vcs.cvs.client.CVSRootString;

/**
 * Chooses the services by the root's access method.
 */
final class CVSConnectionServicesFactory
{
  private CVSConnectionServicesFactory()
  {
  }

  static CVSConnectionServices createServices(String root)
  {
    if (!CVSConnectionListAPI.isSupportedRoot(root))
      return new CVSConnectionNotSupportedServices();

    CVSRootString rootString = new CVSRootString(root);
    if (rootString.getAccessMethod().equals("pserver"))
      return new CVSConnectionPServerServices();
    if (rootString.isAccessSsh2())
      return new CVSConnectionSsh2Services();
    if (rootString.isAccessLocal() || rootString.isAccessFork())
      return new CVSConnectionLocalServices();
    // Any other supported access method falls through to the default services.
    return new CVSConnectionDefaultServices();
  }
}
