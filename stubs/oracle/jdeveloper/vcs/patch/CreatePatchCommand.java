// Stands in for the IDE host's class oracle.jdeveloper.vcs.patch.CreatePatchCommand: only the members this project calls.
package oracle.jdeveloper.vcs.patch;

import oracle.ide.Ide;

/** The host's generic "Create Patch" command; version systems answer it with their own. */
public class CreatePatchCommand
{
  public static final int CREATE_PATCH_CMD_ID =
    Ide.findOrCreateCmdID(CreatePatchCommand.class.getName());

  /** "Generate Patch", followed by " - " and the postfix when there is one. */
  public static String createDialogTitle(String postfix)
  {
    return postfix == null ? "Generate Patch" : "Generate Patch - " + postfix;
  }
}
