// Stands in for the IDE host's class oracle.jdeveloper.vcs.vop.DisplayProperty: only the members this project calls.
package oracle.jdeveloper.vcs.vop;

public class DisplayProperty
{
}
