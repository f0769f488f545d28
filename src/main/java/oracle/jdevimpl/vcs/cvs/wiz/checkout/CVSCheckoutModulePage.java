/*
 * Wizard page for picking a CVS connection and a module to check out. The constructor builds the
 * UI and wraps it in a hint container. populatePage loads the connection and module name from the
 * wizard's property map, validatePage requires a valid module name, and applyPage writes both
 * values back under the same two keys that getPropertyKeys lists.
 */
package oracle.jdevimpl.vcs.cvs.wiz.checkout;

import java.util.Map;

import javax.swing.JComponent;

import oracle.jdevimpl.vcs.cvs.CVSResourcePicker;
import oracle.jdevimpl.vcs.cvs.control.CVSHintContainer;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionListData;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionNodes;
import oracle.jdevimpl.vcs.cvs.ui.CVSCheckoutModulePageUI;
import oracle.jdevimpl.vcs.cvs.ui.CVSModuleSelectionPanelUI;
import oracle.jdevimpl.vcs.cvs.util.CVSResourceProxy;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardException;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardValidationException;
import oracle.jdevimpl.vcs.cvs.wiz.shared.CVSAbstractModulePage;

/**
 * UI containing the connection name and module name.
 *
 *
 */
public class CVSCheckoutModulePage
       extends CVSAbstractModulePage
       implements CVSCheckoutModelKey {
  private JComponent _panel;
  private CVSCheckoutModulePageUI _ui;


  private void init() {
    _panel = null;
    _ui = new CVSCheckoutModulePageUI();
  }


  /**
   * Constructs a new wizard page for the connection name and module name.
   */
  protected CVSCheckoutModulePage() {
    super();
    // init must run before createPanel, because createPanel passes _ui to the resource picker and
    // the hint container.
    init();
    createPanel();
  }

  /**
   * Gets the module component of the wizard page.
   *
   * @return Module name component.
   */
  protected CVSModuleSelectionPanelUI getModuleSelectionPanel() {
    return _ui.getModuleSelectionPanel();
  }

  protected void createPanel() {
    super.createPanel();
    CVSResourcePicker.getPicker(getClass()).start(_ui);

    String hint = CVSResourceProxy.getProxy(getClass()).getString(506);
    _panel = new CVSHintContainer(hint, _ui);
  }

  /**
   * Standard Oracle Link method.
   */
  public String getHelpTopic() {
    return "f1_cvschkoutwmodule_html";
  }

  /**
   * Gets the UI for this page.
   * @return The UI.
   */
  public JComponent getPanel() {
    return _panel;
  }

  /**
   * Gets a short text description of this page.
   * @return Descriptive text.
   */
  public String getLabel() {
    return CVSResourceProxy.getProxy(getClass()).getString(503);
  }

  public Object[] getPropertyKeys() {
    return new Object[] {KEY_CHECKOUT_CONNECTION_NAME, KEY_CHECKOUT_MODULE_NAME};
  }

  public void populatePage(Map props) {
    Object o = props.get(KEY_CHECKOUT_CONNECTION_NAME);
    CVSConnectionListData list =
      CVSConnectionNodes.getConnectionListAPI();
    // A stored connection is selected only if the connection list still has it;
    // connectionNameChanged runs either way, so the module panel follows whatever the combo now
    // shows.
    if ((o != null) && (list != null) && list.hasConnection(o.toString())) {
      setComboItem(_ui.getModuleSelectionPanel().getConnectionNameCombo(), o);
    }
    connectionNameChanged();

    // The module name is first set from the first item, then replaced by the stored name when one
    // exists.
    _ui.getModuleSelectionPanel().getModuleSelectionPanel().setModuleNameFromFirstItem();
    o = props.get(KEY_CHECKOUT_MODULE_NAME);
    if (o != null) {
      _ui.getModuleSelectionPanel().getModuleSelectionPanel().setModuleName((String)o);
    }
  }

  public void validatePage() throws CVSWizardException {
    Object o = _ui.getModuleSelectionPanel().getModuleSelectionPanel().getModuleName();
    // A null name or one that isValidModuleName rejects raises a validation error with message
    // 511.
    if ((o != null) && isValidModuleName(o.toString())) {
      return;
    }

    String error = CVSResourceProxy.getProxy(getClass()).getString(511);
    throw new CVSWizardValidationException(error);
  }

  public void applyPage(Map props) {
    // The selected combo item is stored as-is, as an Object, not as a String.
    props.put(KEY_CHECKOUT_CONNECTION_NAME,
              _ui.getModuleSelectionPanel().getConnectionNameCombo().getSelectedItem());
    props.put(KEY_CHECKOUT_MODULE_NAME,
              _ui.getModuleSelectionPanel().getModuleSelectionPanel().getModuleName());
  }
}
