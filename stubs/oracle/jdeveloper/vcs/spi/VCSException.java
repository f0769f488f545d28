// Stands in for the IDE host's class oracle.jdeveloper.vcs.spi.VCSException: only the members this project calls.
package oracle.jdeveloper.vcs.spi;

/** A version-system failure to show the user. */
public class VCSException extends Exception
{
  public VCSException()
  {
    this(null, null);
  }

  public VCSException(String title, String message)
  {
    super(message);
  }
}
