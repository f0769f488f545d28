// Stands in for the IDE host's class oracle.javatools.controls.nicetable.NiceTable: only the members this project calls.
package oracle.javatools.controls.nicetable;

public class NiceTable
{
}
