// Stands in for the IDE host's class oracle.javatools.dialogs.MessageUtil: builds a message with a "do not show again" check box.
package oracle.javatools.dialogs;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

import oracle.ide.controls.JWrappedLabel;

public class MessageUtil
{
  /** message is a Component or text; the check box gets a text when it has none. */
  public static Component createOptionalMessage(Object message, JCheckBox checkBox)
  {
    JPanel panel = new JPanel(new BorderLayout(0, 10));
    if (message instanceof Component)
      panel.add((Component)message, BorderLayout.CENTER);
    else
    {
      JWrappedLabel text = new JWrappedLabel(String.valueOf(message));
      // Laid out at this width, its preferred size is the wrapped text's.
      text.setSize(500, Short.MAX_VALUE);
      panel.add(text, BorderLayout.CENTER);
    }
    if (checkBox.getText() == null || checkBox.getText().length() == 0)
      checkBox.setText("Do not show this message again");
    panel.add(checkBox, BorderLayout.SOUTH);
    return panel;
  }
}
