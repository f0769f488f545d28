// Stands in for the IDE host's class oracle.jdevimpl.vcs.util.SimpleChoiceDialog: only the members this project calls.
package oracle.jdevimpl.vcs.util;

public class SimpleChoiceDialog
{
}
