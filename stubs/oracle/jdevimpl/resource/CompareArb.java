// Stands in for the IDE host's class oracle.jdevimpl.resource.CompareArb: only the members this project calls.
package oracle.jdevimpl.resource;

public class CompareArb
{
}
