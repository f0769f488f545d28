package oracle.jdevimpl.vcs.cvs.oraclecvs;

/**
 * The "noop" request: the server only flushes its pending messages and answers "ok".
 */
public class OCVSNoop
  extends OCVSRequest
{
  public OCVSNoop()
  {
    super("noop");
  }
}
