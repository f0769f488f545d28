// Stands in for the IDE host's interface oracle.ideri.importexport.ImportWizard: only the members this project calls.
package oracle.ideri.importexport;

public interface ImportWizard
{
}
