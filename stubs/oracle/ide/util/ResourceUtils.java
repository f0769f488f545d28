// Stands in for the IDE host's class oracle.ide.util.ResourceUtils: only the members this project calls.
package oracle.ide.util;

import java.awt.Component;

import javax.swing.AbstractButton;
import javax.swing.JLabel;

/** Applies a text whose '&' marks the mnemonic ("&Name:" shows "Name:" with mnemonic N). */
public class ResourceUtils
{
  public static void resButton(AbstractButton button, String text)
  {
    int amp = text.indexOf('&');
    button.setText(strip(text, amp));
    if (amp >= 0 && amp + 1 < text.length())
      button.setMnemonic(text.charAt(amp + 1));
  }

  public static void resLabel(JLabel label, Component labelFor, String text)
  {
    int amp = text.indexOf('&');
    label.setText(strip(text, amp));
    if (amp >= 0 && amp + 1 < text.length())
      label.setDisplayedMnemonic(text.charAt(amp + 1));
    label.setLabelFor(labelFor);
  }

  static String strip(String text, int amp)
  {
    return amp < 0 ? text : text.substring(0, amp) + text.substring(amp + 1);
  }
}
