// Stands in for the IDE host's class oracle.ide.dialogs.SimpleInputDialog: only the members this project calls.
package oracle.ide.dialogs;

import java.awt.BorderLayout;
import java.awt.Component;
import java.beans.PropertyVetoException;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

import oracle.bali.ewt.dialog.JEWTDialog;

/** Asks for one line of input. OK needs canOk (by default: some input) and then validate. */
public class SimpleInputDialog
{
  private int _buttons = 3;
  private JEWTDialog _dialog;
  private JTextComponent _input;

  /** The dialog's buttons: 1 OK, 2 Cancel. */
  public void setButtonMask(int buttons)
  {
    _buttons = buttons;
  }

  protected JTextComponent createInputComponent()
  {
    return new JTextField(20);
  }

  protected boolean canOk()
  {
    return _input.getDocument().getLength() > 0;
  }

  /** Whether the input is accepted; a refusing implementation tells the user why. */
  protected boolean validate(String input)
  {
    return true;
  }

  protected Component getDialog()
  {
    return _dialog;
  }

  /** Shows the dialog (the stand-in host has no help topics); true when the user chose OK. */
  public boolean show(String title, String prompt, String helpTopic)
  {
    _input = createInputComponent();
    JPanel panel = new JPanel(new BorderLayout(0, 4));
    panel.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
    panel.add(new JLabel(prompt), BorderLayout.NORTH);
    panel.add(_input, BorderLayout.CENTER);
    _dialog = OnePageWizardDialogFactory.createJEWTDialog(panel, _input, title, _buttons);
    _dialog.setOKButtonEnabled(canOk());
    _input.getDocument().addDocumentListener(new DocumentListener()
    {
      public void insertUpdate(DocumentEvent e)
      {
        _dialog.setOKButtonEnabled(canOk());
      }

      public void removeUpdate(DocumentEvent e)
      {
        _dialog.setOKButtonEnabled(canOk());
      }

      public void changedUpdate(DocumentEvent e)
      {
      }
    });
    _dialog.addVetoableChangeListener(e -> {
      if (JEWTDialog.isDialogClosingEvent(e) && !validate(getInputValue()))
        throw new PropertyVetoException("input refused", e);
    });
    return _dialog.runDialog();
  }

  public String getInputValue()
  {
    return _input.getText();
  }
}
