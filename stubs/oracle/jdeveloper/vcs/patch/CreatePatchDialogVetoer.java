// Stands in for the IDE host's class oracle.jdeveloper.vcs.patch.CreatePatchDialogVetoer: only the members this project calls.
package oracle.jdeveloper.vcs.patch;

public class CreatePatchDialogVetoer
{
}
