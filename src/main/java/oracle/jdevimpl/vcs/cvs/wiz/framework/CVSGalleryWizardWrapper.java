/*
 * Adapts a CVS gallery wizard to the IDE's CVS wizard wrapper: every label comes from the gallery
 * name and the icon from the gallery icon. Invoking it runs the wizard through CVSWizardRunner and
 * reports whether it finished.
 */
package oracle.jdevimpl.vcs.cvs.wiz.framework;

import javax.swing.Icon;

import oracle.ide.Context;
import oracle.jdevimpl.vcs.cvs.CVSWizardWrapper;

public class CVSGalleryWizardWrapper extends CVSWizardWrapper {
    private final CVSGalleryWizard     _galleryWizard;

    public CVSGalleryWizardWrapper(CVSGalleryWizard galleryWizard) {
        super();
        this._galleryWizard                             = galleryWizard;
    }

    public String getLongLabel() {
        return this._galleryWizard.getGalleryName();
    }

    public String getShortLabel() {
        return this._galleryWizard.getGalleryName();
    }

    public Icon getIcon() {
        return this._galleryWizard.getGalleryIcon();
    }

    protected String getMenuLabel() {
        return this._galleryWizard.getGalleryName();
    }

    protected boolean invokeImpl(Context context, String[] params) {
        // The gallery wizard must also be a CVSWizard; the cast fails otherwise.
        return invokeImpl(context, params, (CVSWizard) this._galleryWizard);
    }

    /**
     * Returns true when the wizard dialog finishes and commits, and false when the runner signals
     * a cancel.
     */
    protected boolean invokeImpl(Context context, String[] params, CVSWizard wizard) {
        try {
            CVSWizardRunner.runWizard(wizard, context);
            return true;
        }
        catch (CVSWizardCancelException wce) {
            return false;
        }
    }
}
