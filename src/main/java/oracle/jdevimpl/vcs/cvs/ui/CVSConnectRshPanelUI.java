/*
 * Builds the small panel shared by the connection and root pages: the locator configuration button
 * on the first row, followed by a horizontal filler, and the proxy settings check box on the
 * second. Both components have getters, so their text and actions come from the code using them.
 */
package oracle.jdevimpl.vcs.cvs.ui;

import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

import oracle.javatools.columnlayout.LayoutBuilder;

/**
 * The external locator button above the proxy check box, as the connection and root pages show them.
 */
public class CVSConnectRshPanelUI extends JPanel  {

  // Constructor

  public CVSConnectRshPanelUI() {
    setName("CVSConnectRshPanelUI");
    createComponents();
    // layoutComponents adds the button and check box that createComponents creates, so the order
    // matters.
    layoutComponents();
  }

  private void createComponents()  {

    m_RshConfigButton = new JButton();
    m_RshConfigButton.setName("RshConfigButton");
    m_UseProxySettingsCheckBox = new JCheckBox();
    m_UseProxySettingsCheckBox.setName("UseProxySettingsCheckBox");
  }
  private void layoutComponents()  {

    int insetSize = 2;
    Insets i = new Insets(insetSize, insetSize, insetSize, insetSize);

    LayoutBuilder builder = new LayoutBuilder();
    builder.setDefaultAnchor(GridBagConstraints.WEST);
    builder.add(m_RshConfigButton, i, 1, false, false);
    // The filler takes the rest of the first row, leaving the button at its own width on the left.
    builder.addHFiller();
    builder.nl();
    // No filler follows on this row; the anchor keeps the check box at the left.
    builder.add(m_UseProxySettingsCheckBox, i, 1, false, false);
    builder.nl();
    builder.addToPanel(this);
  }

  // Access methods.

  public JButton getRshConfigButton() {
    return m_RshConfigButton;
  }

  public JCheckBox getUseProxySettingsCheckBox() {
    return m_UseProxySettingsCheckBox;
  }

  // Our UI members.
  private JButton m_RshConfigButton;
  private JCheckBox m_UseProxySettingsCheckBox;
}
