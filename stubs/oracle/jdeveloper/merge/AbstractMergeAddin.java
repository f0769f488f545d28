// Stands in for the IDE host's class oracle.jdeveloper.merge.AbstractMergeAddin: only the members this project calls.
package oracle.jdeveloper.merge;

public class AbstractMergeAddin
{
}
