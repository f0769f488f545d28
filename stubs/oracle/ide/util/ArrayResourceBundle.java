// Stands in for the IDE host's class oracle.ide.util.ArrayResourceBundle: only the members this project calls.
package oracle.ide.util;

import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * A bundle whose entries are found by index in getContents(). An index the array lacks (or holds
 * null at) is read from the parent bundle, so a locale's array may be shorter or empty.
 */
public abstract class ArrayResourceBundle extends ResourceBundle
{
  protected abstract Object[] getContents();

  private Object getObjectImpl(int key)
  {
    Object[] contents = getContents();
    if (key >= 0 && key < contents.length && contents[key] != null)
      return contents[key];
    if (parent instanceof ArrayResourceBundle)
      return ((ArrayResourceBundle)parent).getObjectImpl(key);
    throw new MissingResourceException("No entry " + key, getClass().getName(), String.valueOf(key));
  }

  public String getStringImpl(int key)
  {
    return (String)getObjectImpl(key);
  }

  public char getCharImpl(int key)
  {
    Object o = getObjectImpl(key);
    return o instanceof Character ? ((Character)o).charValue() : ((String)o).charAt(0);
  }

  public Integer getIntegerImpl(int key)
  {
    Object o = getObjectImpl(key);
    return o instanceof Integer ? (Integer)o : Integer.valueOf((String)o);
  }

  public String formatImpl(int key, Object arg0)
  {
    return formatImpl(key, new Object[] { arg0 });
  }

  public String formatImpl(int key, Object arg0, Object arg1)
  {
    return formatImpl(key, new Object[] { arg0, arg1 });
  }

  public String formatImpl(int key, Object arg0, Object arg1, Object arg2)
  {
    return formatImpl(key, new Object[] { arg0, arg1, arg2 });
  }

  public String formatImpl(int key, Object[] args)
  {
    return MessageFormat.format(getStringImpl(key), args);
  }

  /** The entry names an image file beside the bundle class; null when there is none. */
  public Image getImageImpl(int key)
  {
    String name = getStringImpl(key);
    URL url = name.length() > 0 ? getClass().getResource(name) : null;
    return url != null ? Toolkit.getDefaultToolkit().getImage(url) : null;
  }

  public Icon getIconImpl(int key)
  {
    Image image = getImageImpl(key);
    return image != null ? new ImageIcon(image) : null;
  }

  protected Object handleGetObject(String key)
  {
    try
    {
      return getObjectImpl(Integer.parseInt(key));
    }
    catch (RuntimeException e)
    {
      return null;
    }
  }

  public Enumeration getKeys()
  {
    List keys = new ArrayList();
    for (int i = 0; i < getContents().length; i++)
      keys.add(String.valueOf(i));
    return Collections.enumeration(keys);
  }
}
