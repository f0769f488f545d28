// Stands in for the IDE host's class oracle.javatools.dialogs.MessageDialog: modal option panes that return the user's choice.
package oracle.javatools.dialogs;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class MessageDialog
{
  private static final DialogPersistence PERSISTENCE = new DialogPersistence();

  public static DialogPersistence getPersistence()
  {
    return PERSISTENCE;
  }

  public static void error(Component parent, String message, String title, String helpTopic)
  {
    JOptionPane.showMessageDialog(parent, message, title, JOptionPane.ERROR_MESSAGE);
  }

  public static void information(Component parent, String message, String title, String helpTopic)
  {
    JOptionPane.showMessageDialog(parent, message, title, JOptionPane.INFORMATION_MESSAGE);
  }

  public static boolean confirm(Component parent, String message, String title, String helpTopic)
  {
    return confirm(parent, message, title, helpTopic, true);
  }

  /** defaultYes makes Yes, else No, the default button. */
  public static boolean confirm(Component parent, String message, String title, String helpTopic,
                                boolean defaultYes)
  {
    return ask(parent, message, title, buttons(new String[] { "yes", "no" }), defaultYes) == 1;
  }

  /** yesText and noText label the two buttons. */
  public static boolean confirm(Component parent, String message, String title, String helpTopic,
                                boolean defaultYes, String yesText, String noText)
  {
    return ask(parent, message, title, new Object[] { yesText, noText }, defaultYes) == 1;
  }

  /** Returns 1 for Yes, 0 for No and -1 for Cancel or a closed dialog. */
  public static int confirmOrCancel(Component parent, Object message, String title, String helpTopic)
  {
    return confirmOrCancel(parent, message, title, helpTopic, true);
  }

  public static int confirmOrCancel(Component parent, Object message, String title, String helpTopic,
                                    boolean defaultYes)
  {
    return ask(parent, message, title, buttons(new String[] { "yes", "no", "cancel" }), defaultYes);
  }

  /** Not shown again once the user ticked its check box. */
  public static void optionalInformation(String key, Component parent, String message, String title,
                                         String helpTopic)
  {
    if (PERSISTENCE.isHidden(key))
      return;
    JCheckBox skip = new JCheckBox();
    JOptionPane.showMessageDialog(parent, MessageUtil.createOptionalMessage(message, skip), title,
                                  JOptionPane.INFORMATION_MESSAGE);
    PERSISTENCE.setHidden(key, skip.isSelected());
  }

  /** Only a Yes can be remembered; once it is, the question counts as answered Yes. */
  public static boolean optionalConfirm(String key, Component parent, String message, String title,
                                        String helpTopic)
  {
    if (PERSISTENCE.isHidden(key))
      return true;
    JCheckBox skip = new JCheckBox();
    boolean yes = ask(parent, MessageUtil.createOptionalMessage(message, skip), title,
                      buttons(new String[] { "yes", "no" }), true) == 1;
    PERSISTENCE.setHidden(key, yes && skip.isSelected());
    return yes;
  }

  /** The look and feel's texts of the named buttons. */
  private static Object[] buttons(String[] names)
  {
    Object[] texts = new Object[names.length];
    for (int i = 0; i < names.length; i++)
      texts[i] = UIManager.getString("OptionPane." + names[i] + "ButtonText");
    return texts;
  }

  /** Returns 1 for the first option, 0 for the second and -1 for any other or a closed dialog. */
  private static int ask(Component parent, Object message, String title, Object[] options,
                         boolean defaultFirst)
  {
    int choice = JOptionPane.showOptionDialog(parent, message, title, JOptionPane.DEFAULT_OPTION,
      JOptionPane.QUESTION_MESSAGE, null, options, options[defaultFirst ? 0 : 1]);
    return choice == 0 ? 1 : (choice == 1 ? 0 : -1);
  }
}
