/*
 * Builds the import tags page: vendor tag and release tag text fields, each on its own row below
 * its label, between a gap row and a filler row. Getters expose both fields and both labels, so
 * callers can read the tags and change the labels.
 */
package oracle.jdevimpl.vcs.cvs.ui;

import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.javatools.columnlayout.LayoutBuilder;

/**
 * The vendor and release tag fields, each below its label.
 */
public class CVSImportTagsPageUI extends JPanel  {

  // Constructor

  public CVSImportTagsPageUI() {
    // Creation precedes layout, since layoutComponents adds the fields that createComponents sets
    // and they are null before it runs.
    setName("CVSImportTagsPageUI");
    createComponents();
    layoutComponents();
  }

  private void createComponents()  {

    m_VendorTagLabel = new JLabel();
    m_VendorTagLabel.setName("VendorTagLabel");
    m_VendorTagField = new JTextField();
    m_VendorTagField.setName("VendorTagField");
    m_ReleaseTagLabel = new JLabel();
    m_ReleaseTagLabel.setName("ReleaseTagLabel");
    m_ReleaseTagField = new JTextField();
    m_ReleaseTagField.setName("ReleaseTagField");
  }
  private void layoutComponents()  {

    int insetSize = 2;
    Insets i = new Insets(insetSize, insetSize, insetSize, insetSize);

    LayoutBuilder builder = new LayoutBuilder();
    builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);

    builder.addVGap();
    builder.nl();
    // Every component here is added with the same arguments, a width of one and the flags false
    // and true, so the four rows share one column.
    builder.add(m_VendorTagLabel, i, 1, false, true);
    builder.nl();
    builder.add(m_VendorTagField, i, 1, false, true);
    builder.nl();
    builder.add(m_ReleaseTagLabel, i, 1, false, true);
    builder.nl();
    builder.add(m_ReleaseTagField, i, 1, false, true);
    builder.nl();
    builder.addVFiller();
    builder.nl();

    builder.addToPanel(this);
  }

  // Access methods.

  public JTextField getVendorTagField() {
    return m_VendorTagField;
  }

  public JTextField getReleaseTagField() {
    return m_ReleaseTagField;
  }

  public JLabel getVendorTagLabel() {
    return m_VendorTagLabel;
  }

  public JLabel getReleaseTagLabel() {
    return m_ReleaseTagLabel;
  }

  // Our UI members.
  private JLabel m_VendorTagLabel;
  private JTextField m_VendorTagField;
  private JLabel m_ReleaseTagLabel;
  private JTextField m_ReleaseTagField;
}
