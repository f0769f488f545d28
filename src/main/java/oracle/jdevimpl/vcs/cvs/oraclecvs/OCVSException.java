package oracle.jdevimpl.vcs.cvs.oraclecvs;

/**
 * Base of the client and server errors of a CVS command; holds only a message.
 */
public class OCVSException
  extends Exception
{
  public OCVSException(String msg)
  {
    super(msg);
  }
}
