/*
 * Builds the checkout target page: a vertical gap, the target label, the file chooser panel and
 * the check-out-into check box in rows, then a vertical filler. The label, chooser and check box
 * each have a getter, so their text and values are set and read by other code.
 */
package oracle.jdevimpl.vcs.cvs.ui;

import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.javatools.columnlayout.LayoutBuilder;
import oracle.jdevimpl.vcs.cvs.control.CVSFilePanel;

/**
 * The target folder below its label, then the check box for checking out into it.
 */
public class CVSCheckoutTargetPageUI extends JPanel  {

  // Constructor

  public CVSCheckoutTargetPageUI() {
    setName("CVSCheckoutTargetPageUI");
    createComponents();
    // layoutComponents adds all three fields created just before, so the calls must stay in this
    // order.
    layoutComponents();
  }

  private void createComponents()  {

    m_TargetLabel = new JLabel();
    m_TargetLabel.setName("TargetLabel");
    m_ChooserPanel = new CVSFilePanel();
    m_ChooserPanel.setName("ChooserPanel");
    m_CheckoutIntoCheckBox = new JCheckBox();
    m_CheckoutIntoCheckBox.setName("CheckoutIntoCheckBox");
  }
  private void layoutComponents()  {

    int insetSize = 2;
    Insets i = new Insets(insetSize, insetSize, insetSize, insetSize);

    LayoutBuilder builder = new LayoutBuilder();
    builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);

    builder.addVGap();
    builder.nl();
    // Each of the three components takes span 1 in its own row, so they stack in one column.
    builder.add(m_TargetLabel, i, 1, false, true);
    builder.nl();
    builder.add(m_ChooserPanel, i, 1, false, true);
    builder.nl();
    builder.add(m_CheckoutIntoCheckBox, i, 1, false, true);
    builder.nl();
    // The vertical filler comes after the last row, below the check box.
    builder.addVFiller();
    builder.nl();

    builder.addToPanel(this);
  }

  // Access methods.

  public CVSFilePanel getChooserPanel() {
    return m_ChooserPanel;
  }

  public JLabel getTargetLabel() {
    return m_TargetLabel;
  }

  public JCheckBox getCheckoutIntoCheckBox() {
    return m_CheckoutIntoCheckBox;
  }

  // Our UI members.
  private JLabel m_TargetLabel;
  private CVSFilePanel m_ChooserPanel;
  private JCheckBox m_CheckoutIntoCheckBox;
}
