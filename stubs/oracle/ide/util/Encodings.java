// Stands in for the IDE host's class oracle.ide.util.Encodings: only the members this project calls.
package oracle.ide.util;

import java.nio.charset.Charset;
import java.util.Iterator;

import javax.swing.JComboBox;

public class Encodings
{
  public static String getDefaultEncoding()
  {
    return Charset.defaultCharset().name();
  }

  /**
   * Fills the box with every charset this VM knows (whatever all says), selects one and then sets
   * the box's client property "encodings-loaded" to TRUE.
   */
  public static void loadEncodings(JComboBox box, boolean all, String selected)
  {
    box.removeAllItems();
    for (Iterator itr = Charset.availableCharsets().keySet().iterator(); itr.hasNext();)
      box.addItem(itr.next());
    try
    {
      box.setSelectedItem(Charset.forName(selected).name());
    }
    catch (RuntimeException unknown)
    {
      box.setSelectedItem(selected);
    }
    box.putClientProperty("encodings-loaded", Boolean.TRUE);
  }
}
