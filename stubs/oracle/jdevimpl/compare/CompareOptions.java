// Stands in for the IDE host's class oracle.jdevimpl.compare.CompareOptions: only the members this project calls.
package oracle.jdevimpl.compare;

public class CompareOptions
{
}
