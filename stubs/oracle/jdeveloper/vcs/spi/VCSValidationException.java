// Stands in for the IDE host's class oracle.jdeveloper.vcs.spi.VCSValidationException: only the members this project calls.
package oracle.jdeveloper.vcs.spi;

/** Input that fails a check before an operation runs. */
public class VCSValidationException extends VCSException
{
  public VCSValidationException(String title, String message)
  {
    super(title, message);
  }
}
