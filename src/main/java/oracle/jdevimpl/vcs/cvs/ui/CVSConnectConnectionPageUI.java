/*
 * Builds the connection page as a grid three spans wide. Each root part (access method, user,
 * server, port, repository) sits in a row as a span 1 label beside a span 2 input. Next come a row
 * with the key check box and file panel, the generate-key button under the file panel, the nested
 * locator panel across all three spans, and a vertical filler. Inputs are reached through getters,
 * while labels stay private and are tied to their inputs with setLabelFor.
 */
package oracle.jdevimpl.vcs.cvs.ui;

import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.javatools.columnlayout.LayoutBuilder;
import oracle.jdevimpl.vcs.cvs.control.CVSFilePanel;
import oracle.jdevimpl.vcs.cvs.control.CVSNumericSpinBox;

/**
 * The parts of a root, each beside its label, then the SSH2 key and the external locator panel.
 */
public class CVSConnectConnectionPageUI extends JPanel  {

  // Constructor

  public CVSConnectConnectionPageUI() {
    setName("CVSConnectConnectionPageUI");
    createComponents();
    layoutComponents();
  }

  private void createComponents()  {

    m_AccessMethodLabel = new JLabel();
    m_AccessMethodLabel.setName("AccessMethodLabel");
    m_AccessMethodCombo = new JComboBox();
    m_AccessMethodCombo.setName("AccessMethodCombo");
    m_UserNameLabel = new JLabel();
    m_UserNameLabel.setName("UserNameLabel");
    m_UserNameField = new JTextField();
    m_UserNameField.setName("UserNameField");
    m_ServerLocationLabel = new JLabel();
    m_ServerLocationLabel.setName("ServerLocationLabel");
    m_ServerLocationField = new JTextField();
    m_ServerLocationField.setName("ServerLocationField");
    m_PortNumberLabel = new JLabel();
    m_PortNumberLabel.setName("PortNumberLabel");
    // 1 and 65535 are the lowest and highest valid TCP port numbers.
    m_PortNumberSpinBox = new CVSNumericSpinBox(1, 65535);
    m_PortNumberSpinBox.setName("PortNumberSpinBox");
    m_RepositoryLabel = new JLabel();
    m_RepositoryLabel.setName("RepositoryLabel");
    m_RepositoryField = new JTextField();
    m_RepositoryField.setName("RepositoryField");
    m_KeyCheckBox = new JCheckBox();
    m_KeyCheckBox.setName("KeyCheckBox");
    m_KeyFilePanel = new CVSFilePanel();
    m_KeyFilePanel.setName("KeyFilePanel");
    m_GenerateKeyPairButton = new JButton();
    m_GenerateKeyPairButton.setName("GenerateKeyPairButton");
    // A whole CVSConnectRshPanelUI with its own layout, the same class the root page nests;
    // callers reach its button and check box through getRshPanel.
    m_RshPanel = new CVSConnectRshPanelUI();
    m_RshPanel.setName("RshPanel");

    // Swing's setLabelFor links each label to its input, so a label mnemonic moves focus to the
    // input and assistive technology reads the label as its name. The key check box has no label
    // and gets none.
    m_AccessMethodLabel.setLabelFor(m_AccessMethodCombo);
    m_UserNameLabel.setLabelFor(m_UserNameField);
    m_ServerLocationLabel.setLabelFor(m_ServerLocationField);
    m_PortNumberLabel.setLabelFor(m_PortNumberSpinBox);
    m_RepositoryLabel.setLabelFor(m_RepositoryField);
  }
  private void layoutComponents()  {

    int insetSize = 2;
    Insets i = new Insets(insetSize, insetSize, insetSize, insetSize);

    LayoutBuilder builder = new LayoutBuilder();
    // WEST centres components vertically at the left of their cells, where the other pages use
    // NORTHWEST.
    builder.setDefaultAnchor(GridBagConstraints.WEST);

    // Label span 1 plus input span 2 gives the three spans that the locator panel row uses whole.
    builder.add(m_AccessMethodLabel, i, 1, false, false);
    builder.add(m_AccessMethodCombo, i, 2, false, true);
    builder.nl();
    builder.add(m_UserNameLabel, i, 1, false, false);
    builder.add(m_UserNameField, i, 2, false, true);
    builder.nl();
    builder.add(m_ServerLocationLabel, i, 1, false, false);
    builder.add(m_ServerLocationField, i, 2, false, true);
    builder.nl();
    builder.add(m_PortNumberLabel, i, 1, false, false);
    // The spin box takes span 1, not 2, and the horizontal filler after it takes the rest of the
    // row, so the port input stays narrow.
    builder.add(m_PortNumberSpinBox, i, 1, false, false);
    builder.addHFiller();
    builder.nl();
    builder.add(m_RepositoryLabel, i, 1, false, false);
    builder.add(m_RepositoryField, i, 2, false, true);
    builder.nl();
    // The check box sits in the label column, beside the key file panel.
    builder.add(m_KeyCheckBox, i, 1, false, false);
    builder.add(m_KeyFilePanel, i, 2, false, true);
    builder.nl();
    // The gap fills the first column, so the button lines up under the key file panel.
    builder.addHGap();
    builder.add(m_GenerateKeyPairButton, i, 2, false, false);
    builder.nl();
    // Span 3 stretches the nested panel across both columns.
    builder.add(m_RshPanel, i, 3, false, true);
    builder.nl();
    builder.addVFiller();
    builder.nl();

    builder.addToPanel(this);
  }

  // Access methods.

  public JComboBox getAccessMethodCombo() {
    return m_AccessMethodCombo;
  }

  public JTextField getUserNameField() {
    return m_UserNameField;
  }

  public JTextField getServerLocationField() {
    return m_ServerLocationField;
  }

  public CVSNumericSpinBox getPortNumberSpinBox() {
    return m_PortNumberSpinBox;
  }

  public JTextField getRepositoryField() {
    return m_RepositoryField;
  }

  public JCheckBox getKeyCheckBox() {
    return m_KeyCheckBox;
  }

  public CVSFilePanel getKeyFilePanel() {
    return m_KeyFilePanel;
  }

  public JButton getGenerateKeyPairButton() {
    return m_GenerateKeyPairButton;
  }

  public CVSConnectRshPanelUI getRshPanel() {
    return m_RshPanel;
  }

  // Our UI members.
  private JLabel m_AccessMethodLabel;
  private JComboBox m_AccessMethodCombo;
  private JLabel m_UserNameLabel;
  private JTextField m_UserNameField;
  private JLabel m_ServerLocationLabel;
  private JTextField m_ServerLocationField;
  private JLabel m_PortNumberLabel;
  private CVSNumericSpinBox m_PortNumberSpinBox;
  private JLabel m_RepositoryLabel;
  private JTextField m_RepositoryField;
  private JCheckBox m_KeyCheckBox;
  private CVSFilePanel m_KeyFilePanel;
  private JButton m_GenerateKeyPairButton;
  private CVSConnectRshPanelUI m_RshPanel;
}
