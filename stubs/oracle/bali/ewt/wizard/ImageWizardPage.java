// Stands in for the IDE host's class oracle.bali.ewt.wizard.ImageWizardPage: only the members this project calls.
package oracle.bali.ewt.wizard;

import java.awt.Component;
import java.awt.Image;

public class ImageWizardPage extends WizardPage
{
  public ImageWizardPage(Component content, Image image, String label)
  {
    super(content, label);
    setImage(image);
  }
}
