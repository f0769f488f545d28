/*
 * Builds a four-row column: a connection label over its combo box, then a module label over a
 * CVSModuleSelectionPanel, with every cell anchored north-west and given two-pixel insets.
 * Construction creates the widgets, lays them out, and then loads the CVS resource bundle to
 * localize them, failing the whole construction if that step throws. Callers fill the combo and
 * work with the module panel through the getters.
 */
package oracle.jdevimpl.vcs.cvs.ui;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.javatools.columnlayout.LayoutBuilder;
import oracle.javatools.util.BundleLoader;
import oracle.javatools.util.ResourcePicker;
import oracle.jdevimpl.vcs.cvs.control.CVSModuleSelectionPanel;

public class CVSModuleSelectionPanelUI extends JPanel {

  /**
  * Constructor
  */
  public CVSModuleSelectionPanelUI() {
    setName("CVSModuleSelectionPanelUI");
    createComponents();
    layoutComponents();
    // Localization runs last, after the components exist and sit in the layout.
    localizeComponentsMethod();
  }
  
  private void createComponents()  {

    m_ConnectionNameLabel = new JLabel();
    m_ConnectionNameLabel.setName("ConnectionNameLabel");
    m_ConnectionNameCombo = new JComboBox();
    m_ConnectionNameCombo.setName("ConnectionNameCombo");
    m_ModuleNameLabel = new JLabel();
    m_ModuleNameLabel.setName("ModuleNameLabel");

    m_ModuleSelectionPanel = new CVSModuleSelectionPanel();
    m_ModuleSelectionPanel.setName("ModuleSelectionPanel");
    
    // Binding each label to its target lets the label's mnemonic move focus to the combo box or
    // the module panel.
    m_ConnectionNameLabel.setLabelFor(m_ConnectionNameCombo);
    m_ModuleNameLabel.setLabelFor(m_ModuleSelectionPanel);
  }
  
  private void layoutComponents()  {
         
    int insetSize = 2;
    Insets i = new Insets(insetSize, insetSize, insetSize, insetSize);
    
    LayoutBuilder builder = new LayoutBuilder();
    
    Component c = m_ConnectionNameLabel;
    builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
    // Each component gets a row of its own, one column wide, because nl follows every add.
    builder.add(c, i, 1, false, true);
    builder.nl();
    c = m_ConnectionNameCombo;
    builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
    builder.add(c, i, 1, false, true);
    builder.nl();
    c = m_ModuleNameLabel;
    builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
    builder.add(c, i, 1, false, true);
    builder.nl();
    c = m_ModuleSelectionPanel;
    builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
    builder.add(c, i, 1, false, true);
    builder.nl();

    builder.addToPanel(this);
  }
  
  private void localizeComponentsMethod()  {
    try {
        ResourcePicker rp = new ResourcePicker(BundleLoader.getBundle("oracle.jdevimpl.vcs.cvs.resource.Resource"));
        rp.start(this);
    } catch (Exception ex) {
        // Any exception is printed and rethrown as IllegalStateException, so the constructor
        // throws and no panel is returned.
        ex.printStackTrace();
        throw new IllegalStateException("Cannot find resource for oracle.jdevimpl.vcs.cvs.resource.Resource");
    }
  }
  
  public JLabel getConnectionNameLabel() {
    return m_ConnectionNameLabel;
  }
  
  public JComboBox getConnectionNameCombo() {
    return m_ConnectionNameCombo;
  }
  
  public JLabel getModuleNameLabel() {
    return m_ModuleNameLabel;
  }
  
  public CVSModuleSelectionPanel getModuleSelectionPanel() {
    return m_ModuleSelectionPanel;
  }
  

  // Our UI members.
  private JLabel m_ConnectionNameLabel;
  private JComboBox m_ConnectionNameCombo;
  private JLabel m_ModuleNameLabel;
  private CVSModuleSelectionPanel m_ModuleSelectionPanel;
  
}
