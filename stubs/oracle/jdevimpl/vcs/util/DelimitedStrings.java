// Stands in for the IDE host's class oracle.jdevimpl.vcs.util.DelimitedStrings: only the members this project calls.
package oracle.jdevimpl.vcs.util;

public class DelimitedStrings
{
}
