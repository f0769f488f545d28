// Stands in for the IDE host's class oracle.jdevimpl.compare.CompareEditor: only the members this project calls.
package oracle.jdevimpl.compare;

public class CompareEditor
{
}
