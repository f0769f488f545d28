// Stands in for the IDE host's class oracle.ide.migration.XMLMigrator: only the members this project calls.
package oracle.ide.migration;

public class XMLMigrator
{
}
