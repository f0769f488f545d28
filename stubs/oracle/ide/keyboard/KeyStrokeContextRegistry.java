// Stands in for the IDE host's class oracle.ide.keyboard.KeyStrokeContextRegistry: only the members this project calls.
package oracle.ide.keyboard;

public class KeyStrokeContextRegistry
{
}
