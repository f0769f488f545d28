// Stands in for the IDE host's interface oracle.jdeveloper.vcs.spi.VCSPropertyKey: only the members this project calls.
package oracle.jdeveloper.vcs.spi;

public interface VCSPropertyKey
{
}
