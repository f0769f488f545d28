/*
 * Contract for one content page of a CVS wizard. CVSWizardRunner fills the page from a copy of the
 * shared properties, validates it, and then applies its values into the shared map after removing
 * the keys it names.
 */
package oracle.jdevimpl.vcs.cvs.wiz.framework;

import java.awt.Component;
import java.util.Map;

import javax.swing.JComponent;

import oracle.jdevimpl.vcs.cvs.util.CVSAbstractContextual;

public abstract class CVSWizardPage extends CVSAbstractContextual {
    public abstract JComponent getPanel();
    public abstract Component  getFocusComponent();
    public abstract String     getLabel();
    public abstract Object[]   getPropertyKeys();

    public abstract void       populatePage(Map props);
    public abstract void       validatePage() throws CVSWizardException;
    public abstract void       applyPage(Map props);
    /**
     * Empty by default; the runner calls it on each page once the dialog closes, whether finished
     * or cancelled.
     */
    public void                disposePage() {
        return;
    }

    public abstract String     getHelpTopic();
}
