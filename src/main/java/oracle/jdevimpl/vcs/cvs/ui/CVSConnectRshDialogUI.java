/*
 * Builds a dialog panel with two settings, remote shell and remote server. Each has a check box on
 * a row of its own spanning three columns, then an indented row with its label and text field. The
 * check boxes and fields have getters; the labels are private and tied to their fields with
 * setLabelFor.
 */
package oracle.jdevimpl.vcs.cvs.ui;

import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.javatools.columnlayout.LayoutBuilder;

/**
 * Each setting's check box, then its field beside its label, indented.
 */
public class CVSConnectRshDialogUI extends JPanel  {

  // Constructor

  public CVSConnectRshDialogUI() {
    setName("CVSConnectRshDialogUI");
    createComponents();
    // layoutComponents adds the six fields that createComponents assigns, so the calls must keep
    // this order.
    layoutComponents();
  }

  private void createComponents()  {

    m_SetRemoteShellCheckBox = new JCheckBox();
    m_SetRemoteShellCheckBox.setName("SetRemoteShellCheckBox");
    m_RemoteShellLabel = new JLabel();
    m_RemoteShellLabel.setName("RemoteShellLabel");
    // The 20 columns set the field's preferred width; both fields use the same width, so they line
    // up.
    m_RemoteShellField = new JTextField(20);
    m_RemoteShellField.setName("RemoteShellField");
    m_SetRemoteServerCheckBox = new JCheckBox();
    m_SetRemoteServerCheckBox.setName("SetRemoteServerCheckBox");
    m_RemoteServerLabel = new JLabel();
    m_RemoteServerLabel.setName("RemoteServerLabel");
    m_RemoteServerField = new JTextField(20);
    m_RemoteServerField.setName("RemoteServerField");

    // setLabelFor lets each label's mnemonic move focus to its field and names the field for
    // assistive technology.
    m_RemoteShellLabel.setLabelFor(m_RemoteShellField);
    m_RemoteServerLabel.setLabelFor(m_RemoteServerField);
  }
  private void layoutComponents()  {

    int insetSize = 2;
    Insets i = new Insets(insetSize, insetSize, insetSize, insetSize);

    LayoutBuilder builder = new LayoutBuilder();
    builder.setDefaultAnchor(GridBagConstraints.WEST);

    // Span 3 covers the gap, label and field columns of the row below.
    builder.add(m_SetRemoteShellCheckBox, i, 3, false, false);
    builder.nl();
    // The gap fills the first column, indenting the label and field under the check box.
    builder.addHGap();
    builder.add(m_RemoteShellLabel, i, 1, false, false);
    // Only the field is passed true as the last flag, unlike its label.
    builder.add(m_RemoteShellField, i, 1, false, true);
    builder.nl();
    builder.add(m_SetRemoteServerCheckBox, i, 3, false, false);
    builder.nl();
    // Same indent as for the shell row.
    builder.addHGap();
    builder.add(m_RemoteServerLabel, i, 1, false, false);
    builder.add(m_RemoteServerField, i, 1, false, true);
    builder.nl();

    builder.addToPanel(this);
  }

  // Access methods.

  public JCheckBox getSetRemoteShellCheckBox() {
    return m_SetRemoteShellCheckBox;
  }

  public JTextField getRemoteShellField() {
    return m_RemoteShellField;
  }

  public JCheckBox getSetRemoteServerCheckBox() {
    return m_SetRemoteServerCheckBox;
  }

  public JTextField getRemoteServerField() {
    return m_RemoteServerField;
  }

  // Our UI members.
  private JCheckBox m_SetRemoteShellCheckBox;
  private JLabel m_RemoteShellLabel;
  private JTextField m_RemoteShellField;
  private JCheckBox m_SetRemoteServerCheckBox;
  private JLabel m_RemoteServerLabel;
  private JTextField m_RemoteServerField;
}
