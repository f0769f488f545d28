// Stands in for the IDE host's class oracle.ide.net.URLChooser: only the members this project calls.
package oracle.ide.net;

public class URLChooser
{
}
