// Stands in for the IDE host's class oracle.javatools.compare.CompareView: only the members this project calls.
package oracle.javatools.compare;

public class CompareView
{
}
