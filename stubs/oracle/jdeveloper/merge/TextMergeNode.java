// Stands in for the IDE host's class oracle.jdeveloper.merge.TextMergeNode: only the members this project calls.
package oracle.jdeveloper.merge;

public class TextMergeNode
{
}
