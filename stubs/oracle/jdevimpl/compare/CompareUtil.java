// Stands in for the IDE host's class oracle.jdevimpl.compare.CompareUtil: only the members this project calls.
package oracle.jdevimpl.compare;

public class CompareUtil
{
}
