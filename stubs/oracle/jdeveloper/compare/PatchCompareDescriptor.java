// Stands in for the IDE host's class oracle.jdeveloper.compare.PatchCompareDescriptor: only the members this project calls.
package oracle.jdeveloper.compare;

public class PatchCompareDescriptor
{
}
