/*
 * A subclass of OCVSException whose constructor only passes its message on.
 */
package oracle.jdevimpl.vcs.cvs.oraclecvs;

public class OCVSServerException extends OCVSException
{
  public OCVSServerException(String message ) {
    super(message);
  }
}
