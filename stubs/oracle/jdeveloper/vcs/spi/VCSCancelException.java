// Stands in for the IDE host's class oracle.jdeveloper.vcs.spi.VCSCancelException: only the members this project calls.
package oracle.jdeveloper.vcs.spi;

/** The user cancelled; nothing is to be shown. */
public class VCSCancelException extends VCSException
{
}
