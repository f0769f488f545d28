// Stands in for the IDE host's class oracle.ide.DTCache: the design-time cache (Ide.getDTCache()), kept across restarts in dtcache.xml of the system directory.
package oracle.ide;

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

/** The values are read from the file on first use; the host saves them when it exits. */
public class DTCache
{
  private Map _data;

  private Map data()
  {
    if (_data == null)
    {
      _data = new HashMap();
      File file = file();
      if (file.isFile())
      {
        try (XMLDecoder in = new XMLDecoder(new BufferedInputStream(new FileInputStream(file))))
        {
          _data = (Map)in.readObject();
        }
        catch (IOException | RuntimeException e)
        {
          e.printStackTrace();
        }
      }
    }
    return _data;
  }

  private static File file()
  {
    return new File(ExtensionRegistry.getOracleRegistry().getSystemDirectory(), "dtcache.xml");
  }

  public synchronized Object getData(String key)
  {
    return data().get(key);
  }

  public synchronized void putData(String key, Object value)
  {
    data().put(key, value);
  }

  public synchronized boolean getBoolean(String key, boolean defaultValue)
  {
    Object value = data().get(key);
    return value instanceof Boolean ? ((Boolean)value).booleanValue() : defaultValue;
  }

  public synchronized void putBoolean(String key, boolean value)
  {
    data().put(key, Boolean.valueOf(value));
  }

  public synchronized void save() throws IOException
  {
    File file = file();
    file.getParentFile().mkdirs();
    try (XMLEncoder out = new XMLEncoder(new BufferedOutputStream(new FileOutputStream(file))))
    {
      out.writeObject(data());
    }
  }
}
