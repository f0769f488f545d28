// Stands in for the IDE host's interface oracle.jdeveloper.vcs.spi.VCSUserFilterSubstitution: only the members this project calls.
package oracle.jdeveloper.vcs.spi;

public interface VCSUserFilterSubstitution
{
}
