// Stands in for the IDE host's class oracle.jdeveloper.compare.URLContributor: only the members this project calls.
package oracle.jdeveloper.compare;

public class URLContributor
{
}
