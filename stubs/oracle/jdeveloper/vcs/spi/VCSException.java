// Stands in for the IDE host's class oracle.jdeveloper.vcs.spi.VCSException: only the members this project calls.
package oracle.jdeveloper.vcs.spi;

/** A version-system failure to show the user: a title and a message. */
public class VCSException extends Exception
{
  private final String _title;

  public VCSException()
  {
    this(null, null);
  }

  public VCSException(String title, String message)
  {
    super(message);
    _title = title;
  }

  public String getTitle()
  {
    return _title;
  }
}
