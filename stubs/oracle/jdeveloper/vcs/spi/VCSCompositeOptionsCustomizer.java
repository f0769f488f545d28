// Stands in for the IDE host's class oracle.jdeveloper.vcs.spi.VCSCompositeOptionsCustomizer: only the members this project calls.
package oracle.jdeveloper.vcs.spi;

public class VCSCompositeOptionsCustomizer
{
}
