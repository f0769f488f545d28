/*
 * Reads and writes a properties file at CVS/JDev below the given directory. The file is loaded
 * lazily on first access and kept in memory. putProperty writes the whole set back at once, while
 * removeProperty changes only the in-memory set until a later put saves it.
 */
package oracle.jdevimpl.vcs.cvs.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.Properties;

import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;

public final class CVSAdminProperties
{

  private final URL m_url;
  /**
   * Null until the first access, when getProperties creates it and loads the file into it exactly
   * once.
   */
  private Properties m_props;
  /**
   * Set when reading the file threw IOException; save then returns early, so the partly loaded set
   * never overwrites the file.
   */
  private boolean m_loadFailed;

  public CVSAdminProperties(URL dir)
  {
    m_props = null;
    m_url = determinePropertiesURL(dir);
  }

  public final boolean hasProperty(Object key)
  {
    return getProperty(key) != null;
  }

  public final String getProperty(Object key)
  {
    return (String)getProperties().get(key);
  }

  public final void putProperty(Object key, String value)
  {
    getProperties().put(key, value);
    save();
  }

  public final void removeProperty(Object key)
  {
    getProperties().remove(key);
  }

  private final Properties getProperties()
  {
    if (m_props == null)
    {
      m_props = new Properties();
      load();
    }
    return m_props;
  }

  private final void load()
  {
    // If no file exists or the path is a directory, the set stays empty instead of failing.
    if (!URLFileSystem.exists(m_url) || URLFileSystem.isDirectory(m_url))
    {
      return;
    }
    try (BufferedInputStream in = new BufferedInputStream(URLFileSystem.openInputStream(m_url)))
    {
      m_props.load(in);
    }
    catch (IOException ioe)
    {
      m_loadFailed = true;
      ioe.printStackTrace();
    }
  }

  private final void save()
  {
    // A missing file is still written, which creates it; only a directory at the path or an
    // earlier failed load stops the write.
    if (m_loadFailed || (URLFileSystem.exists(m_url) && URLFileSystem.isDirectory(m_url)))
    {
      return;
    }
    try (BufferedOutputStream out = new BufferedOutputStream(
                    URLFileSystem.openOutputStream(m_url)))
    {
      m_props.store(out, null);
    }
    catch (IOException ioe)
    {
      ioe.printStackTrace();
    }
  }

  private static final URL determinePropertiesURL(URL dir)
  {
    return URLFactory.newURL(dir, (new StringBuffer()).append("CVS")
                   .append(CVSFileConstants.separatorChar).append("JDev").toString());
  }
}
