// Stands in for the IDE host's class oracle.ide.migration.ExtensionMigrator: only the members this project calls.
package oracle.ide.migration;

public class ExtensionMigrator
{
}
