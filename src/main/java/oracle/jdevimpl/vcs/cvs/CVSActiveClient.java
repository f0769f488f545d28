package oracle.jdevimpl.vcs.cvs;

import oracle.jdevimpl.vcs.cvs.util.CVSVersionNumber;

/**
 * The information about the cvs executable in use, set when the client state is verified.
 */
public final class CVSActiveClient
{
  // cvs has "ls" from 1.12 on.
  private static final CVSVersionNumber LS_VERSION =
    CVSVersionNumber.createVersionNumber("1.12", ".");

  private static CVSClientInfo _clientInfo;

  private CVSActiveClient()
  {
  }

  public static synchronized CVSClientInfo getClientInformation()
  {
    return _clientInfo;
  }

  public static synchronized void setClientInformation(CVSClientInfo clientInfo)
  {
    _clientInfo = clientInfo;
  }

  /**
   * The internal client is never CVSNT, whichever cvs it runs for local roots.
   */
  public static boolean isClientCVSNT()
  {
    CVSClientInfo clientInfo = getClientInformation();
    return !CVSClient.getInstance().isUsingInternalClient() &&
           clientInfo != null && clientInfo.isCVSNT();
  }

  public static boolean isClientLsSupported()
  {
    if (CVSClient.getInstance().isUsingInternalClient())
      return CVSInternalClientSupport.isSupportedCommand("ls");

    CVSClientInfo clientInfo = getClientInformation();
    return clientInfo != null && clientInfo.getVersion() != null &&
           clientInfo.getVersion().compareTo(LS_VERSION) >= 0;
  }
}
