// Stands in for the IDE host's class oracle.ide.net.URLFilter: only the members this project calls.
package oracle.ide.net;

public class URLFilter
{
}
