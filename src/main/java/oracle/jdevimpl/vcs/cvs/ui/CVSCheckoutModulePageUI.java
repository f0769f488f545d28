/*
 * Wraps one CVSModuleSelectionPanelUI in a panel, placing it at the top-left below a vertical gap,
 * with a vertical filler under it to take up spare height. Callers reach the nested panel through
 * its getter to fill and read it.
 */
package oracle.jdevimpl.vcs.cvs.ui;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JPanel;

import oracle.javatools.columnlayout.LayoutBuilder;

public class CVSCheckoutModulePageUI extends JPanel  {

  
  
  
  // Constructor
  
  public CVSCheckoutModulePageUI() {
    setName("CVSCheckoutModulePageUI");
    // The layout step reads the field that createComponents assigns, so these calls must stay in
    // this order.
    createComponents();
    layoutComponents();
    localizeComponentsMethod();
  }
  
  private void createComponents()  {

    m_ModuleSelectionPanel = new CVSModuleSelectionPanelUI();
    m_ModuleSelectionPanel.setName("ModuleSelectionPanel");
  }
  private void layoutComponents()  {
         
    int insetSize = 2;
    Insets i = new Insets(insetSize, insetSize, insetSize, insetSize);
    
    LayoutBuilder builder = new LayoutBuilder();
    
    builder.addVGap();
    builder.nl();
    Component c = m_ModuleSelectionPanel;
    builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
    builder.add(c, i, 1, false, true);
    
    builder.nl();
    builder.addVFiller();
    builder.nl();

    builder.addToPanel(this);
  }
  /**
   * Nothing is localized here; the nested panel runs its own resource picker when it is
   * constructed.
   */
  private void localizeComponentsMethod()  {
  }
  
  
  

  // Access methods.
  
  public CVSModuleSelectionPanelUI getModuleSelectionPanel() {
    return m_ModuleSelectionPanel;
  }
  
  

  
  
  // Our UI members.
  private CVSModuleSelectionPanelUI m_ModuleSelectionPanel;
  
  
}
