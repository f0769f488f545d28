// Stands in for the IDE host's class oracle.javatools.compare.algorithm.sequence.DifferenceBlock: only the members this project calls.
package oracle.javatools.compare.algorithm.sequence;

public class DifferenceBlock
{
}
