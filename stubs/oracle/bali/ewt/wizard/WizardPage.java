// Stands in for the IDE host's class oracle.bali.ewt.wizard.WizardPage: only the members this project calls.
package oracle.bali.ewt.wizard;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.Image;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** A page of a wizard: its content, with the image (if any) beside it and the title above it. */
public class WizardPage
{
  private final Component _content;
  private String _label;
  private Image _image;
  String _title;
  Component _initialFocus;
  boolean _canGoBack = true;
  boolean _canAdvance = true;
  BaseWizard _wizard;
  final List<WizardValidateListener> _validateListeners = new ArrayList<WizardValidateListener>();

  public WizardPage(Component content, String label)
  {
    _content = content;
    _label = label;
  }

  public String getLabel()
  {
    return _label;
  }

  public void setLabel(String label)
  {
    _label = label;
  }

  public void setImage(Image image)
  {
    _image = image;
  }

  public void setInitialFocus(Component component)
  {
    _initialFocus = component;
  }

  public void addWizardValidateListener(WizardValidateListener listener)
  {
    _validateListeners.add(listener);
  }

  public Component getContent()
  {
    return _content;
  }

  public void setCanGoBack(boolean canGoBack)
  {
    _canGoBack = canGoBack;
    if (_wizard != null)
      _wizard.updateButtons();
  }

  public void setCanAdvance(boolean canAdvance)
  {
    _canAdvance = canAdvance;
    if (_wizard != null)
      _wizard.updateButtons();
  }

  /** The page as the wizard shows it. */
  Component createComponent()
  {
    JPanel page = new JPanel(new BorderLayout(8, 8));
    page.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
    if (_image != null)
      page.add(new JLabel(new ImageIcon(_image)), BorderLayout.WEST);
    if (_title != null)
    {
      JLabel title = new JLabel(_title);
      title.setFont(title.getFont().deriveFont(Font.BOLD));
      page.add(title, BorderLayout.NORTH);
    }
    page.add(_content, BorderLayout.CENTER);
    return page;
  }
}
