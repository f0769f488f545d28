/*
 * Builds a column of two check boxes, one for timestamps and one for checkout, and exposes both
 * through getters. Their texts and states are not set here.
 */
package oracle.jdevimpl.vcs.cvs.ui;

import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

import oracle.javatools.columnlayout.LayoutBuilder;

/**
 * The timestamp and checkout check boxes.
 */
public class CVSImportOptionsUI extends JPanel  {

  // Constructor

  public CVSImportOptionsUI() {
    // The order of the two calls matters: layoutComponents adds the check boxes that
    // createComponents creates, and would add nulls otherwise.
    setName("CVSImportOptionsUI");
    createComponents();
    layoutComponents();
  }

  private void createComponents()  {

    m_UseTimestampCheckBox = new JCheckBox();
    m_UseTimestampCheckBox.setName("UseTimestampCheckBox");
    m_DoCheckoutCheckBox = new JCheckBox();
    m_DoCheckoutCheckBox.setName("DoCheckoutCheckBox");
  }
  private void layoutComponents()  {

    int insetSize = 2;
    Insets i = new Insets(insetSize, insetSize, insetSize, insetSize);

    LayoutBuilder builder = new LayoutBuilder();
    builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);

    // Each nl() ends the row, so the timestamp box sits above the checkout box, both anchored
    // top-left.
    builder.add(m_UseTimestampCheckBox, i, 1, false, true);
    builder.nl();
    builder.add(m_DoCheckoutCheckBox, i, 1, false, true);
    builder.nl();

    builder.addToPanel(this);
  }

  // Access methods.

  public JCheckBox getUseTimestampCheckBox() {
    return m_UseTimestampCheckBox;
  }

  public JCheckBox getDoCheckoutCheckBox() {
    return m_DoCheckoutCheckBox;
  }

  // Our UI members.
  private JCheckBox m_UseTimestampCheckBox;
  private JCheckBox m_DoCheckoutCheckBox;
}
