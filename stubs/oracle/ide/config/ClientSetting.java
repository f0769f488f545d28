// Stands in for the IDE host's class oracle.ide.config.ClientSetting: only the members this project calls.
package oracle.ide.config;

public class ClientSetting
{
}
