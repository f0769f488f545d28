// Stands in for the IDE host's class oracle.bali.ewt.wizard.TitledWizardPage: only the members this project calls.
package oracle.bali.ewt.wizard;

import java.awt.Component;
import java.awt.Image;

public class TitledWizardPage extends ImageWizardPage
{
  public TitledWizardPage(Component content, Image image, String label, String title)
  {
    super(content, image, label);
    _title = title;
  }
}
