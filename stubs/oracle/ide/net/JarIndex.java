// Stands in for the IDE host's class oracle.ide.net.JarIndex: only the members this project calls.
package oracle.ide.net;

public class JarIndex
{
}
