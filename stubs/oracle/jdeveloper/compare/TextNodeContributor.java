// Stands in for the IDE host's class oracle.jdeveloper.compare.TextNodeContributor: only the members this project calls.
package oracle.jdeveloper.compare;

public class TextNodeContributor
{
}
