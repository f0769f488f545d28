// Stands in for the IDE host's class oracle.javatools.controls.completionfield.CompletionTextField: only the members this project calls.
package oracle.javatools.controls.completionfield;

public class CompletionTextField
{
}
