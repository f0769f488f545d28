// Stands in for the IDE host's class oracle.jdeveloper.vcs.spi.VCSEBComponent: only the members this project calls.
package oracle.jdeveloper.vcs.spi;

/** A component that receives the events of the VCSEventBus. */
public abstract class VCSEBComponent
{
}
