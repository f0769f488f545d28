// Stands in for the IDE host's class oracle.javatools.dialogs.MessageUtil: only the members this project calls.
package oracle.javatools.dialogs;

public class MessageUtil
{
}
