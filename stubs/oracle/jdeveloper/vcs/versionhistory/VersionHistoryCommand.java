// Stands in for the IDE host's class oracle.jdeveloper.vcs.versionhistory.VersionHistoryCommand: only the members this project calls.
package oracle.jdeveloper.vcs.versionhistory;

public class VersionHistoryCommand
{
}
