package oracle.jdevimpl.vcs.cvs.wiz.framework;

import javax.swing.ImageIcon;

/**
 * A CVSWizard that the gallery offers through CVSGalleryWizardWrapper.
 */
public interface CVSGalleryWizard {
    public String    getGalleryName();
    public String    getGalleryDescription();
    public ImageIcon getGalleryIcon();
}
