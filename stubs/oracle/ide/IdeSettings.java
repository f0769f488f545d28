// Stands in for the IDE host's class oracle.ide.IdeSettings: the settings (Ide.getSettings()), kept as the client setting "ide".
package oracle.ide;

import java.io.IOException;

import oracle.ide.config.ClientSetting;

public class IdeSettings
{
  private final KeyStrokeOptions _keyStrokeOptions = new KeyStrokeOptions();

  public Object getData(String key)
  {
    return ClientSetting.findOrCreate("ide").getData(key);
  }

  public void save() throws IOException
  {
    ClientSetting.findOrCreate("ide").save();
  }

  public KeyStrokeOptions getKeyStrokeOptions()
  {
    return _keyStrokeOptions;
  }
}
