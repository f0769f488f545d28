// Stands in for the IDE host's class oracle.jdeveloper.externaltools.macro.MacroExpander: only the members this project calls.
package oracle.jdeveloper.externaltools.macro;

public class MacroExpander
{
}
