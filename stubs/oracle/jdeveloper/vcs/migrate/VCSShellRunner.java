// Stands in for the IDE host's class oracle.jdeveloper.vcs.migrate.VCSShellRunner: only the members this project calls.
package oracle.jdeveloper.vcs.migrate;

public class VCSShellRunner
{
}
