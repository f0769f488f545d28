// Stands in for the IDE host's class oracle.ide.natives.NativeHandler: only the members this project calls.
package oracle.ide.natives;

public class NativeHandler
{
}
