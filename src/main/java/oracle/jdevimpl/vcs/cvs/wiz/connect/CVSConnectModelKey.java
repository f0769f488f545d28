package oracle.jdevimpl.vcs.cvs.wiz.connect;

import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionDetailsKey;

/**
 * The connect wizard's properties are a connection's details.
 */
public interface CVSConnectModelKey
extends CVSConnectionDetailsKey
{
}
