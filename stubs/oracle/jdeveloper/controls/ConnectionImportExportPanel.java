// Stands in for the IDE host's class oracle.jdeveloper.controls.ConnectionImportExportPanel: only the members this project calls.
package oracle.jdeveloper.controls;

public class ConnectionImportExportPanel
{
}
