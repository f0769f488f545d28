// Stands in for the IDE host's class oracle.ide.config.ClientSetting: only the members this project calls.
package oracle.ide.config;

import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import oracle.ide.ExtensionRegistry;

/**
 * An extension's settings: values by key, read from and saved to settings.xml in the
 * extension's system directory (java.beans XML, so values are beans, maps, lists and such).
 */
public class ClientSetting
{
  private static final Map _settings = new HashMap();

  private final File _file;
  private final Map _data;

  private ClientSetting(File file, Map data)
  {
    _file = file;
    _data = data;
  }

  public static synchronized ClientSetting findOrCreate(String id)
  {
    ClientSetting setting = (ClientSetting)_settings.get(id);
    if (setting == null)
    {
      File file = new File(ExtensionRegistry.getOracleRegistry().getSystemDirectory(id), "settings.xml");
      try
      {
        setting = load(file);
      }
      catch (IOException e)
      {
        e.printStackTrace();
        setting = new ClientSetting(file, new HashMap());
      }
      _settings.put(id, setting);
    }
    return setting;
  }

  /** The settings kept in a file (empty when there is none); saving writes them back there. */
  public static ClientSetting load(File file) throws IOException
  {
    Map data = new HashMap();
    if (file.isFile())
    {
      try (XMLDecoder in = new XMLDecoder(new BufferedInputStream(new FileInputStream(file))))
      {
        data = (Map)in.readObject();
      }
      catch (RuntimeException e)
      {
        throw new IOException(file + ": " + e, e);
      }
    }
    return new ClientSetting(file, data);
  }

  public synchronized Object getData(String key)
  {
    return _data.get(key);
  }

  public synchronized void putData(String key, Object value)
  {
    _data.put(key, value);
  }

  public synchronized void save() throws IOException
  {
    try (XMLEncoder out = new XMLEncoder(new BufferedOutputStream(new FileOutputStream(_file))))
    {
      out.writeObject(_data);
    }
  }
}
