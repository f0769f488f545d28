// Stands in for the IDE host's interface oracle.javatools.controls.nicetable.NiceTableModel: only the members this project calls.
package oracle.javatools.controls.nicetable;

public interface NiceTableModel
{
}
