// Stands in for the IDE host's interface oracle.jdeveloper.vcs.spi.VCSPropertyKey: only the members this project calls.
package oracle.jdeveloper.vcs.spi;

public interface VCSPropertyKey
{
  /** Seconds a versioning operation may go without output. */
  Integer DEFAULT_OPERATION_TIMEOUT = Integer.valueOf(30);
}
