// Stands in for the IDE host's class oracle.jdeveloper.vcs.spi.VCSURLFileSystemHelper: only the members this project calls.
package oracle.jdeveloper.vcs.spi;

import java.net.URL;

import oracle.ide.config.ClientSetting;
import oracle.ide.net.URLFileSystemHelper;

/**
 * Decorates the file system helper of a protocol: while enabled, deleting, renaming and making
 * writable go through deleteImpl, renameToImpl and setReadWrite, which a version control system
 * overrides; while disabled, and otherwise, they are the decorated helper's.
 */
public class VCSURLFileSystemHelper extends URLFileSystemHelper
{
  private final URLFileSystemHelper _helper;
  private volatile boolean _enabled;

  public VCSURLFileSystemHelper(URLFileSystemHelper helper)
  {
    _helper = helper;
  }

  public void setEnabled(boolean enabled)
  {
    _enabled = enabled;
  }

  public boolean delete(URL url)
  {
    return _enabled ? deleteImpl(url) : _helper.delete(url);
  }

  public boolean renameTo(URL oldUrl, URL newUrl)
  {
    return _enabled ? renameToImpl(oldUrl, newUrl) : _helper.renameTo(oldUrl, newUrl);
  }

  public boolean setReadOnly(URL url, boolean readOnly)
  {
    return _enabled && !readOnly ? setReadWrite(url) : _helper.setReadOnly(url, readOnly);
  }

  protected boolean deleteImpl(URL url)
  {
    return _helper.delete(url);
  }

  protected boolean renameToImpl(URL oldUrl, URL newUrl)
  {
    return _helper.renameTo(oldUrl, newUrl);
  }

  protected boolean setReadWrite(URL url)
  {
    return _helper.setReadOnly(url, false);
  }

  /** The active system's "autoCheckouts" property: make read-only files editable unasked. */
  protected boolean isAutoCheckoutsSet()
  {
    VCSPropertyDescriptor descriptor = VCSExtension.getActive().getPropertyDescriptor();
    VCSPropertyMap properties = (VCSPropertyMap)ClientSetting.findOrCreate(descriptor._extensionId)
                                                             .getData(descriptor._dataKey);
    return properties != null && Boolean.TRUE.equals(properties.getMap().get("autoCheckouts"));
  }
}
