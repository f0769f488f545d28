// Stands in for the IDE host's class oracle.javatools.compare.algorithm.text.OffsetDifferenceBlock: only the members this project calls.
package oracle.javatools.compare.algorithm.text;

public class OffsetDifferenceBlock
{
}
