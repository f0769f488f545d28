// Stands in for the IDE host's class oracle.javatools.controls.completionfield.CompletionPopupHandler: only the members this project calls.
package oracle.javatools.controls.completionfield;

public class CompletionPopupHandler
{
}
