// Stands in for the IDE host's interface oracle.javatools.controls.completionfield.FieldInsightProvider: only the members this project calls.
package oracle.javatools.controls.completionfield;

public interface FieldInsightProvider
{
}
