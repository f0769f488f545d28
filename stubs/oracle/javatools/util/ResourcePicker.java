// Stands in for the IDE host's class oracle.javatools.util.ResourcePicker: only the members this project calls.
package oracle.javatools.util;

import java.awt.Component;
import java.awt.Container;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.text.JTextComponent;

/**
 * Applies a bundle's "<Name>.<Child>...text" and ".mnemonic" rows to the named components of a
 * panel tree; the key is the chain of names from the component handed to start (unnamed
 * components add nothing to it). A text's '&' marks its mnemonic; a text component gets the text as
 * its content.
 */
public class ResourcePicker
{
  private final ResourceBundle _bundle;

  public ResourcePicker(ResourceBundle bundle)
  {
    _bundle = bundle;
  }

  public void start(Component c)
  {
    apply(c, c.getName(), c.getName() != null);
  }

  private void apply(Component c, String key, boolean named)
  {
    if (named)
    {
      String text = find(key + ".text");
      String mnemonic = find(key + ".mnemonic");
      if (text != null || mnemonic != null)
      {
        int amp = text != null ? text.indexOf('&') : -1;
        char m = amp >= 0 && amp + 1 < text.length() ? text.charAt(amp + 1)
               : mnemonic != null && mnemonic.length() > 0 ? mnemonic.charAt(0) : 0;
        if (text != null && amp >= 0)
          text = text.substring(0, amp) + text.substring(amp + 1);
        if (c instanceof AbstractButton)
        {
          if (text != null)
            ((AbstractButton)c).setText(text);
          if (m != 0)
            ((AbstractButton)c).setMnemonic(m);
        }
        else if (c instanceof JLabel)
        {
          if (text != null)
            ((JLabel)c).setText(text);
          if (m != 0)
            ((JLabel)c).setDisplayedMnemonic(m);
        }
        else if (c instanceof JTextComponent && text != null)
          ((JTextComponent)c).setText(text);
      }
    }
    if (c instanceof Container)
    {
      Component[] children = ((Container)c).getComponents();
      for (int i = 0; i < children.length; i++)
      {
        String name = children[i].getName();
        apply(children[i], name == null ? key : key == null ? name : key + "." + name, name != null);
      }
    }
  }

  private String find(String key)
  {
    return _bundle.containsKey(key) ? _bundle.getString(key) : null;
  }
}
