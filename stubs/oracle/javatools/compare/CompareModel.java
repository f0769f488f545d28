// Stands in for the IDE host's class oracle.javatools.compare.CompareModel: only the members this project calls.
package oracle.javatools.compare;

public class CompareModel
{
}
