// Stands in for the IDE host's class oracle.bali.share.nls.StringUtils: only the members this project calls.
package oracle.bali.share.nls;

import java.awt.event.KeyEvent;

/** Texts with a mnemonic marker: '&' before the mnemonic character, "&&" for a literal '&'. */
public class StringUtils
{
  public static String stripMnemonic(String text)
  {
    int i = mnemonicIndex(text);
    return i < 0 ? text.replace("&&", "&") :
      (text.substring(0, i - 1) + text.substring(i)).replace("&&", "&");
  }

  /** The key code of the mnemonic character, or KeyEvent.VK_UNDEFINED. */
  public static int getMnemonicKeyCode(String text)
  {
    int i = mnemonicIndex(text);
    return i < 0 ? KeyEvent.VK_UNDEFINED : KeyEvent.getExtendedKeyCodeForChar(text.charAt(i));
  }

  /** The index of the character after the marker, or -1. */
  private static int mnemonicIndex(String text)
  {
    for (int i = 0; i < text.length() - 1; i++)
    {
      if (text.charAt(i) != '&')
        continue;
      if (text.charAt(i + 1) != '&')
        return i + 1;
      i++;
    }
    return -1;
  }
}
