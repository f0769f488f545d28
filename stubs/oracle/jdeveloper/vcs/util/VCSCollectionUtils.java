// Stands in for the IDE host's class oracle.jdeveloper.vcs.util.VCSCollectionUtils: only the members this project calls.
package oracle.jdeveloper.vcs.util;

public class VCSCollectionUtils
{
}
