/*
 * An IllegalArgumentException for command misuse. Messages get a "cvs: " prefix, and the command
 * spec can be attached afterwards.
 */
package oracle.jdevimpl.vcs.cvs.oraclecvs;

public class OCVSUsageException
  extends IllegalArgumentException {
  private OCVSCommandSpec _commandSpec;

  OCVSUsageException() {
  }

  OCVSUsageException(String message) {
    super(new StringBuffer("cvs: ").append(message).toString());
  }

  public void setCommandSpec(OCVSCommandSpec commandSpec) {
    _commandSpec = commandSpec;
  }

  public OCVSCommandSpec getCommandSpec() {
    return _commandSpec;
  }
}
