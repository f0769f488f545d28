// Stands in for the IDE host's class oracle.javatools.controls.completionfield.CompletionTextField: a text field with a completion popup.
package oracle.javatools.controls.completionfield;

import javax.swing.JTextField;

public class CompletionTextField extends JTextField
{
  private final CompletionPopupHandler _popupHandler = new CompletionPopupHandler(this);

  public CompletionPopupHandler getPopupHandler()
  {
    return _popupHandler;
  }
}
