package oracle.jdevimpl.vcs.cvs.util;

/**
 * Keys of CVSAdminProperties.
 */
public interface CVSAdminPropertyKey
{
}
