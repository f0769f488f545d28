package oracle.jdevimpl.vcs.cvs.oraclecvs;

/**
 * Represents an exception sometimes thrown as the result of incorrect
 * command processing.
 *
 */
public class OCVSClientException
  extends OCVSException
{
  /**
   * This carries only a message, with no cause.
   */
  public OCVSClientException(String msg)
  {
    super(msg);
  }
}
