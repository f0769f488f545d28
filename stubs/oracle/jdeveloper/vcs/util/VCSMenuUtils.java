// Stands in for the IDE host's class oracle.jdeveloper.vcs.util.VCSMenuUtils: only the members this project calls.
package oracle.jdeveloper.vcs.util;

public class VCSMenuUtils
{
}
