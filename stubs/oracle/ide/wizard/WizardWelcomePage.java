// Stands in for the IDE host's class oracle.ide.wizard.WizardWelcomePage: only the members this project calls.
package oracle.ide.wizard;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

import oracle.bali.ewt.wizard.WizardPage;
import oracle.ide.controls.JWrappedLabel;

/**
 * The welcome page of a wizard: title, description and a "skip" check box. A wizard whose page
 * was skipped is hidden for the rest of the session.
 */
public class WizardWelcomePage
{
  private static final Set<String> _hidden = new HashSet<String>();

  private final String _wizardId;
  private final JWrappedLabel _title = new JWrappedLabel(null);
  private final JWrappedLabel _description = new JWrappedLabel(null);
  private final JPanel _content = new JPanel(new BorderLayout());
  private final WizardPage _page = new WizardPage(_content, null);

  public WizardWelcomePage(String wizardId)
  {
    _wizardId = wizardId;
    _title.setFont(_title.getFont().deriveFont(Font.BOLD));
    final JCheckBox skip = new JCheckBox("Skip This Page Next Time", isHidden());
    skip.addItemListener(e -> {
      synchronized (_hidden)
      {
        if (skip.isSelected())
          _hidden.add(_wizardId);
        else
          _hidden.remove(_wizardId);
      }
    });
    _content.add(_title, BorderLayout.NORTH);
    _content.add(_description, BorderLayout.CENTER);
    _content.add(skip, BorderLayout.SOUTH);
  }

  public void setTitle(String title)
  {
    _title.setText(title);
  }

  public void setDescription(String description)
  {
    _description.setText(description);
  }

  public WizardPage getWizardPage()
  {
    return _page;
  }

  public Component getContent()
  {
    return _content;
  }

  public boolean isHidden()
  {
    synchronized (_hidden)
    {
      return _hidden.contains(_wizardId);
    }
  }
}
