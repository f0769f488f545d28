/*
 * Builds the list of CVS connection access methods a connection wizard offers and answers which
 * connection fields each method needs. Labels come from localized resource strings. The offered
 * set depends on whether the internal client is in use, and for the external client on whether it
 * is CVSNT. The requires methods compare by reference, so callers must pass one of these
 * constants, such as an item taken from getAccessOptions.
 */
package oracle.jdevimpl.vcs.cvs.wiz.connect;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import oracle.jdevimpl.vcs.cvs.CVSActiveClient;
import oracle.jdevimpl.vcs.cvs.CVSClient;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;

public final class CVSConnectAccessMethod
{
  public static final String          ACCESS_LOCAL           = CVSArb.getString(570);
  public static final String          ACCESS_EXTERNAL        = CVSArb.getString(571);
  public static final String          ACCESS_PSERVER         = CVSArb.getString(572);
  public static final String          ACCESS_SSPI            = CVSArb.getString(573);
  public static final String          ACCESS_SERVER          = CVSArb.getString(574);
  public static final String          ACCESS_OTHER           = CVSArb.getString(575);
  public static final String          ACCESS_FORK_AS_LOCAL   = CVSArb.getString(576);
  public static final String          ACCESS_SSH2            = CVSArb.getString(577);

  private CVSConnectAccessMethod()
  {}
  
  public static final Collection getAccessOptions()
  {
    // Kept as an ArrayList so later add and remove calls work.
    List accessStringsList = new ArrayList();
    
    if (CVSClient.getInstance().isUsingInternalClient())
    {
      accessStringsList.addAll(Arrays.asList(new Object[] {ACCESS_FORK_AS_LOCAL, ACCESS_EXTERNAL, ACCESS_PSERVER, ACCESS_SSH2}));
    }
    else
    {
      accessStringsList.addAll(Arrays.asList(new Object[] {ACCESS_LOCAL, ACCESS_EXTERNAL, ACCESS_PSERVER, ACCESS_SERVER}));
      if(CVSActiveClient.isClientCVSNT())
      {
        accessStringsList.add(ACCESS_SSPI);
      }
    }

    // "other" is always listed last, after the sorted methods
    Collections.sort(accessStringsList);
    accessStringsList.add(ACCESS_OTHER);
    
    // Boolean.getBoolean is true only when the system property equals "true", ignoring case;
    // otherwise the fork option is dropped, which changes nothing for the external client.
    if (!Boolean.getBoolean("jdev.cvs.enablefork"))
    {
      accessStringsList.remove(ACCESS_FORK_AS_LOCAL);
    }
    return accessStringsList;
  }

  /**
   * A string with equal text but a different identity counts as a method requiring a user name.
   */
  static final boolean requiresUserName(Object access)
  {
    if (access == ACCESS_OTHER)
      return false;

    return (access != ACCESS_LOCAL) &&
           (access != ACCESS_SSPI) &&
           (access != ACCESS_FORK_AS_LOCAL);
  }

  static final boolean requiresServerLocation(Object access)
  {
    if (access == ACCESS_OTHER)
      return false;

    return (access != ACCESS_LOCAL) &&
        (access != ACCESS_FORK_AS_LOCAL);
  }

  static final boolean requiresPort(Object access)
  {
    if (access == ACCESS_OTHER)
      return false;

    // Only pserver asks for a port, so ssh2 or external give false.
    return access == ACCESS_PSERVER;
  }

  static final boolean requiresRepository(Object access)
  {
    return access != ACCESS_OTHER;
  }
}
