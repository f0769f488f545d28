/*
 * Builds the page asking for a connection name: a vertical gap, the name label, the name field in
 * the row below, then a vertical filler. Only the field is exposed, through
 * getConnectionNameField; the label stays private.
 */
package oracle.jdevimpl.vcs.cvs.ui;

import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.javatools.columnlayout.LayoutBuilder;

/**
 * The connection name field below its label.
 */
public class CVSConnectNamePageUI extends JPanel  {

  // Constructor

  public CVSConnectNamePageUI() {
    setName("CVSConnectNamePageUI");
    createComponents();
    // layoutComponents adds the two fields that createComponents assigns, so this order is
    // required.
    layoutComponents();
  }

  private void createComponents()  {

    m_ConnectionNameLabel = new JLabel();
    m_ConnectionNameLabel.setName("ConnectionNameLabel");
    m_ConnectionNameField = new JTextField();
    m_ConnectionNameField.setName("ConnectionNameField");
    // Swing's setLabelFor makes a label mnemonic focus the field and gives the field an accessible
    // name.
    m_ConnectionNameLabel.setLabelFor(m_ConnectionNameField);
  }
  private void layoutComponents()  {

    int insetSize = 2;
    Insets i = new Insets(insetSize, insetSize, insetSize, insetSize);

    LayoutBuilder builder = new LayoutBuilder();
    builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);

    builder.addVGap();
    builder.nl();
    builder.add(m_ConnectionNameLabel, i, 1, false, true);
    builder.nl();
    // The field gets its own row, so it sits under its label rather than beside it.
    builder.add(m_ConnectionNameField, i, 1, false, true);
    builder.nl();
    builder.addVFiller();
    builder.nl();

    builder.addToPanel(this);
  }

  // Access methods.

  public JTextField getConnectionNameField() {
    return m_ConnectionNameField;
  }

  // Our UI members.
  private JLabel m_ConnectionNameLabel;
  private JTextField m_ConnectionNameField;
}
