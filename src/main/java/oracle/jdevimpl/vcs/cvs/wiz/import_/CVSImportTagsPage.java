/*
 * A wizard page that collects the vendor tag and release tag for an import. The constructor fills
 * the fields with the defaults "INITIAL" and "start". populatePage replaces a default only when
 * the property map holds a value for that key. validatePage rejects a tag that is empty or
 * contains a space, and applyPage copies both texts into the map unchanged.
 */
package oracle.jdevimpl.vcs.cvs.wiz.import_;

import java.awt.Component;
import java.util.Map;

import javax.swing.JComponent;

import oracle.jdevimpl.vcs.cvs.CVSResourcePicker;
import oracle.jdevimpl.vcs.cvs.control.CVSHintContainer;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;
import oracle.jdevimpl.vcs.cvs.ui.CVSImportTagsPageUI;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardException;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardPage;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardValidationException;

final public class CVSImportTagsPage
  extends CVSWizardPage
  implements CVSImportModelKey
{
  // -----------------------------------------------------------------------
  // private fields

  private JComponent m_panel;
  private CVSImportTagsPageUI m_ui;


  // -----------------------------------------------------------------------
  // construction/initialisation

  private void initFields()
  {
    m_panel = null;
    // The UI must exist before createPanel runs, so the constructor calls this method first.
    m_ui = new CVSImportTagsPageUI();
  }

  CVSImportTagsPage()
  {
    super();

    initFields();
    createPanel();
  }

  private void createPanel()
  {
    CVSResourcePicker.getPicker(getClass()).start(m_ui);

    // These defaults remain when populatePage finds no stored value for a key.
    m_ui.getVendorTagField().setText("INITIAL");
    m_ui.getReleaseTagField().setText("start");
    // Linking each label to its field lets the label's mnemonic move focus to that field.
    m_ui.getVendorTagLabel().setLabelFor(m_ui.getVendorTagField());
    m_ui.getReleaseTagLabel().setLabelFor(m_ui.getReleaseTagField());
    // getFocusComponent also returns the vendor field, so focus lands there when the page is asked
    // for its focus component.
    m_ui.getVendorTagField().requestFocus();

    String hint = CVSArb.getString(632);
    m_panel = new CVSHintContainer(hint, m_ui);
  }


  // -----------------------------------------------------------------------
  // implementation of CVSWizardPage overrides

  public String getHelpTopic()
  {
    return "f1_cvsimpwtags_html";
  }

  public JComponent getPanel()
  {
    return m_panel;
  }

  public Component getFocusComponent()
  {
    return m_ui.getVendorTagField();
  }

  public String getLabel()
  {
    return CVSArb.getString(627);
  }

  public Object[] getPropertyKeys()
  {
    return new Object[] { CVSImportModelKey.KEY_IMPORT_VENDOR_TAG, CVSImportModelKey.KEY_IMPORT_RELEASE_TAG };
  }

  public void populatePage(final Map props)
  {
    Object value = props.get(CVSImportModelKey.KEY_IMPORT_VENDOR_TAG);
    // A null entry leaves the field as it is, which is either the default or an earlier user
    // entry.
    if (value != null)
      m_ui.getVendorTagField().setText(value.toString());

    value = props.get(CVSImportModelKey.KEY_IMPORT_RELEASE_TAG);
    if (value != null)
      m_ui.getReleaseTagField().setText(value.toString());
  }

  public void validatePage()
    throws CVSWizardException
  {
    // The byte is widened to int 32, so indexOf looks for the space character; for example "REL 1"
    // fails, and so does "". Only the space is tested, so a tab does not fail this check.
    if (  m_ui.getVendorTagField().getText().equals("") ||
          m_ui.getReleaseTagField().getText().equals("") ||
          (m_ui.getVendorTagField().getText().indexOf((byte)' ') >= 0) ||
          (m_ui.getReleaseTagField().getText().indexOf((byte)' ') >= 0)
       )

      throw new CVSWizardValidationException(CVSArb.getString(636));
  }

  public void applyPage(final Map props)
  {
    // The text is stored as typed, with no trimming, which is consistent with validatePage
    // rejecting any embedded space.
    props.put(CVSImportModelKey.KEY_IMPORT_VENDOR_TAG, m_ui.getVendorTagField().getText());
    props.put(CVSImportModelKey.KEY_IMPORT_RELEASE_TAG, m_ui.getReleaseTagField().getText());
  }
}
