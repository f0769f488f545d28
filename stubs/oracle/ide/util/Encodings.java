// Stands in for the IDE host's class oracle.ide.util.Encodings: only the members this project calls.
package oracle.ide.util;

public class Encodings
{
}
