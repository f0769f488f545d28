// Stands in for the IDE host's class oracle.bali.ewt.dialog.JEWTDialog: only the members this project calls.
package oracle.bali.ewt.dialog;

public class JEWTDialog
{
}
