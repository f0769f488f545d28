// Stands in for the IDE host's class oracle.jdeveloper.vcs.icons.VCSIconArb: only the members this project calls.
package oracle.jdeveloper.vcs.icons;

public class VCSIconArb
{
}
