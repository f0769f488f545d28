// Stands in for the IDE host's class oracle.javatools.compare.view.wedge.WedgeCompareView: only the members this project calls.
package oracle.javatools.compare.view.wedge;

public class WedgeCompareView
{
}
