// Stands in for the IDE host's class oracle.jdevimpl.vcs.util.ActionUtil: only the members this project calls.
package oracle.jdevimpl.vcs.util;

import java.net.URL;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.ImageIcon;

import oracle.bali.share.nls.StringUtils;
import oracle.ide.controller.IdeAction;
import oracle.jdeveloper.vcs.icons.VCSIconArb;

/** Builds a version system's actions from its resource bundle. */
public class ActionUtil
{
  public static IdeAction getAction(Class resClass, int cmdId, String cmdClass, String baseRes)
  {
    return getAction(resClass, cmdId, cmdClass, baseRes, -1);
  }

  /**
   * The action of the command class, named by the row BASE_NAME ('&' marks the mnemonic), with
   * BASE_INDEPENDENT_NAME as its tool tip and the shared icon (when not negative) or the image
   * named by BASE_ICON beside the resource class. Missing rows are left out.
   */
  public static IdeAction getAction(Class resClass, int cmdId, String cmdClass, String baseRes,
                                    int sharedIcon)
  {
    ResourceBundle bundle = ResourceBundle.getBundle(resClass.getName());
    String name = getString(bundle, baseRes + "_NAME");
    IdeAction action = IdeAction.get(cmdId, cmdClass,
                                     name == null ? baseRes : StringUtils.stripMnemonic(name));
    if (name != null && StringUtils.getMnemonicKeyCode(name) > 0)
      action.putValue(Action.MNEMONIC_KEY, new Integer(StringUtils.getMnemonicKeyCode(name)));
    String independentName = getString(bundle, baseRes + "_INDEPENDENT_NAME");
    if (independentName != null)
      action.putValue(Action.SHORT_DESCRIPTION, StringUtils.stripMnemonic(independentName));
    Icon icon = null;
    if (sharedIcon >= 0)
      icon = VCSIconArb.getIcon(sharedIcon);
    else
    {
      String image = getString(bundle, baseRes + "_ICON");
      URL imageUrl = image == null || image.length() == 0 ? null : resClass.getResource(image);
      if (imageUrl != null)
        icon = new ImageIcon(imageUrl);
    }
    if (icon != null)
      action.putValue(Action.SMALL_ICON, icon);
    return action;
  }

  private static String getString(ResourceBundle bundle, String key)
  {
    try
    {
      return bundle.getString(key);
    }
    catch (MissingResourceException e)
    {
      return null;
    }
  }
}
