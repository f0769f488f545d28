// Stands in for the IDE host's class oracle.jdeveloper.vcs.util.VCSProcessUtils: only the members this project calls.
package oracle.jdeveloper.vcs.util;

public class VCSProcessUtils
{
}
