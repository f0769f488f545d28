// Stands in for the IDE host's class oracle.jdeveloper.vcs.spi.VCSDetailException: only the members this project calls.
package oracle.jdeveloper.vcs.spi;

/** A failure with further detail text (such as a command's error output); detail may be null. */
public class VCSDetailException extends VCSException
{
  private final String _detail;

  public VCSDetailException(String title, String message, String detail)
  {
    super(title, message);
    _detail = detail;
  }

  public String getDetail()
  {
    return _detail;
  }
}
