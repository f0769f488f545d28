// Stands in for the IDE host's class oracle.jdeveloper.vcs.vop.MutableVersionOperationModel: only the members this project calls.
package oracle.jdeveloper.vcs.vop;

public class MutableVersionOperationModel
{
}
