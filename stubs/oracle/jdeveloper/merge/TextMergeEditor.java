// Stands in for the IDE host's class oracle.jdeveloper.merge.TextMergeEditor: only the members this project calls.
package oracle.jdeveloper.merge;

public class TextMergeEditor
{
}
