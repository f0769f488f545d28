// Stands in for the IDE host's class oracle.jdevimpl.vcs.util.SimpleChoiceDialog: only the members this project calls.
package oracle.jdevimpl.vcs.util;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

import oracle.ide.util.ResourceUtils;
import oracle.jdeveloper.vcs.util.VCSWindowUtils;

/** A modal message with one button per choice (an '&' in it marks the mnemonic) and a Cancel button; the stand-in host has no help for it. */
public class SimpleChoiceDialog
{
  private final String _title;
  private final String _message;
  private final String[] _choices;
  private int _buttonAxis = SwingConstants.VERTICAL;
  private int _choice = -1;

  public SimpleChoiceDialog(String title, String message, String[] choices, String helpId)
  {
    _title = title;
    _message = message;
    _choices = choices;
  }

  /** SwingConstants.HORIZONTAL puts the choice buttons in a row, VERTICAL in a column. */
  public void setButtonAxis(int axis)
  {
    _buttonAxis = axis;
  }

  /** Shows the dialog; false when it is cancelled or closed without a choice. */
  public boolean show()
  {
    final JDialog dialog = new JDialog(VCSWindowUtils.getCurrentWindow(), _title);
    dialog.setModal(true);
    JPanel buttons = new JPanel();
    buttons.setLayout(new BoxLayout(buttons, _buttonAxis == SwingConstants.HORIZONTAL ?
                                             BoxLayout.X_AXIS : BoxLayout.Y_AXIS));
    _choice = -1;
    for (int i = 0; i <= _choices.length; i++)
    {
      final int choice = i < _choices.length ? i : -1;
      JButton button = new JButton();
      ResourceUtils.resButton(button, i < _choices.length ? _choices[i] :
                                      UIManager.getString("OptionPane.cancelButtonText"));
      button.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          _choice = choice;
          dialog.dispose();
        }
      });
      buttons.add(button);
      buttons.add(Box.createRigidArea(new Dimension(5, 5)));
    }
    JPanel content = new JPanel(new BorderLayout(10, 10));
    content.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
    content.add(new JLabel(_message), BorderLayout.CENTER);
    content.add(buttons, BorderLayout.SOUTH);
    dialog.setContentPane(content);
    dialog.pack();
    dialog.setLocationRelativeTo(dialog.getOwner());
    dialog.setVisible(true);
    return _choice >= 0;
  }

  /** The index of the chosen button. */
  public int getChoice()
  {
    return _choice;
  }
}
