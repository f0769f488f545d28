// Stands in for the IDE host's interface oracle.javatools.compare.view.wedge.WedgeToolTipProvider: only the members this project calls.
package oracle.javatools.compare.view.wedge;

public interface WedgeToolTipProvider
{
}
