/*
 * Builds the page for typing a whole CVSROOT: a vertical gap, the root label, the root field below
 * it, the nested locator panel, then a vertical filler. Callers read the root text through
 * getCVSRootField and reach the panel's button and check box through getRshPanel.
 */
package oracle.jdevimpl.vcs.cvs.ui;

import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.javatools.columnlayout.LayoutBuilder;

/**
 * The CVSROOT field below its label, then the external locator panel.
 */
public class CVSConnectRootPageUI extends JPanel  {

  // Constructor

  public CVSConnectRootPageUI() {
    setName("CVSConnectRootPageUI");
    createComponents();
    // layoutComponents reads the three fields assigned in createComponents, so the order matters.
    layoutComponents();
  }

  private void createComponents()  {

    m_CVSRootLabel = new JLabel();
    m_CVSRootLabel.setName("CVSRootLabel");
    m_CVSRootField = new JTextField();
    m_CVSRootField.setName("CVSRootField");
    // The same CVSConnectRshPanelUI class that the connection page nests, so both pages show the
    // same button and check box.
    m_RshPanel = new CVSConnectRshPanelUI();
    m_RshPanel.setName("RshPanel");

    // Swing's setLabelFor makes the label mnemonic focus the field and names the field for
    // assistive technology.
    m_CVSRootLabel.setLabelFor(m_CVSRootField);
  }
  private void layoutComponents()  {

    int insetSize = 2;
    Insets i = new Insets(insetSize, insetSize, insetSize, insetSize);

    LayoutBuilder builder = new LayoutBuilder();
    builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);

    builder.addVGap();
    builder.nl();
    builder.add(m_CVSRootLabel, i, 1, false, true);
    builder.nl();
    builder.add(m_CVSRootField, i, 1, false, true);
    builder.nl();
    // Span 1 here, since every row of this page is a single column.
    builder.add(m_RshPanel, i, 1, false, true);
    builder.nl();
    builder.addVFiller();
    builder.nl();

    builder.addToPanel(this);
  }

  // Access methods.

  public JTextField getCVSRootField() {
    return m_CVSRootField;
  }

  public CVSConnectRshPanelUI getRshPanel() {
    return m_RshPanel;
  }

  // Our UI members.
  private JLabel m_CVSRootLabel;
  private JTextField m_CVSRootField;
  private CVSConnectRshPanelUI m_RshPanel;
}
