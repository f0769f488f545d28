// Stands in for the IDE host's interface oracle.jdeveloper.vcs.spi.VCSStatusFilter: only the members this project calls.
package oracle.jdeveloper.vcs.spi;

public interface VCSStatusFilter
{
  boolean accept(VCSStatus status);
}
