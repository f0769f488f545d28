/*
 * A wizard page for picking the local folder whose contents get imported. populatePage fills the
 * folder chooser from the KEY_IMPORT_SOURCES property, or else from a folder derived from the
 * wizard context. validatePage accepts only an existing directory that is not a filesystem root.
 * applyPage writes the canonicalized folder back under the same key as a platform path string, and
 * populatePage later turns that string back into a file URL.
 */
package oracle.jdevimpl.vcs.cvs.wiz.import_;

import java.awt.Component;
import java.net.URL;
import java.util.Map;

import javax.swing.JComponent;

import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.vcs.util.VCSFileSystemUtils;
import oracle.jdevimpl.vcs.cvs.CVSResourcePicker;
import oracle.jdevimpl.vcs.cvs.CVSUtil;
import oracle.jdevimpl.vcs.cvs.control.CVSHintContainer;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;
import oracle.jdevimpl.vcs.cvs.ui.CVSImportSourcesPageUI;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardException;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardPage;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardValidationException;

/**
 * The page keeps one UI instance for its whole life, so values typed by the user survive moving
 * back and forth between pages.
 */
final public class CVSImportSourcesPage
  extends CVSWizardPage
  implements CVSImportModelKey
{
  // -----------------------------------------------------------------------
  // private fields

  private JComponent _panel;
  private CVSImportSourcesPageUI _ui;

  
  // -----------------------------------------------------------------------
  // construction/initialisation

  private void initFields()
  {
    _panel = null;
    // The UI is built here, and createPanel depends on it being non-null.
    _ui = new CVSImportSourcesPageUI();
  }

  CVSImportSourcesPage()
  {
    super();
    
    // Order matters because createPanel dereferences _ui, so calling it first would throw a
    // NullPointerException.
    initFields();
    createPanel();
  }

  private void createPanel()
  {
    CVSResourcePicker.getPicker(getClass()).start(_ui);

    // Restricting the chooser to folders matches validatePage, which rejects anything that is not
    // a directory.
    _ui.getChooserPanel().setChooseFolders(true);
    _ui.getSourcesLabel().setLabelFor(_ui.getChooserPanel().getFocusComponent());

    String hint = CVSArb.getString(631);
    // getPanel returns this hint wrapper rather than the bare UI, so the hint text is shown above
    // the chooser.
    _panel = new CVSHintContainer(hint, _ui);
  }

  
  // -----------------------------------------------------------------------
  // implementation of CVSWizardPage overrides

  public String getHelpTopic()
  {
    return "f1_cvsimpwsources_html";
  }
  
  public JComponent getPanel()
  {
    return _panel;
  }

  public Component getFocusComponent()
  {
    return _ui.getChooserPanel().getFocusComponent();
  }
  
  public String getLabel()
  {
    return CVSArb.getString(626);
  }

  public Object[] getPropertyKeys()
  {
    return new Object[] { CVSImportModelKey.KEY_IMPORT_SOURCES };
  }

  public void populatePage(final Map props)
  {
    Object value = props.get(CVSImportModelKey.KEY_IMPORT_SOURCES);

    // A stored value is a platform path string, as written by applyPage, so it is turned back into
    // a file URL before it reaches the chooser.
    if (value != null)
      _ui.getChooserPanel().setURL(URLFactory.newFileURL(value.toString()));
    else
    {
      URL url = getDefaultChooserURL();
      // If the context yields no folder, the chooser keeps whatever it already shows.
      if (url != null)
        _ui.getChooserPanel().setURL(url);
    }
  }

  public void validatePage()
    throws CVSWizardException
  {
    URL folder = _ui.getChooserPanel().getURL();
    // The null test comes first so the filesystem calls never receive a null URL.
    if ((folder == null) || !URLFileSystem.exists(folder) || !URLFileSystem.isDirectory(folder))
      throw new CVSWizardValidationException(CVSArb.getString(639));
    
    // A root folder passes the directory check above, so it is rejected separately with its own
    // message.
    if (URLFileSystem.isRoot(folder))
      throw new CVSWizardValidationException(CVSArb.getString(640));
  }

  public void applyPage(final Map props)
  {
    URL url = _ui.getChooserPanel().getURL();
    // applyPage assumes validatePage has passed, so the URL here is an existing directory; the
    // canonical form is what gets stored.
    url = URLFileSystem.canonicalize(url);
    props.put(CVSImportModelKey.KEY_IMPORT_SOURCES, VCSFileSystemUtils.getPlatformPathName(url));
  }


  // -----------------------------------------------------------------------
  // private methods
  
  private URL getDefaultChooserURL()
  {
    // This may return null, and populatePage handles that case.
    return CVSUtil.getContextDirectoryURL(getContext());
  }
}
