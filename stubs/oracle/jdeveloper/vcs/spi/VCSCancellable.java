// Stands in for the IDE host's interface oracle.jdeveloper.vcs.spi.VCSCancellable: only the members this project calls.
package oracle.jdeveloper.vcs.spi;

public interface VCSCancellable
{
  boolean isCancelled();
}
