// Stands in for the IDE host's class oracle.ide.net.URLFactory: only the members this project calls.
package oracle.ide.net;

public class URLFactory
{
}
