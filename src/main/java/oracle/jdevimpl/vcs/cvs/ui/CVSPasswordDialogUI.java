/*
 * Builds the password prompt body. A prompt label spans two columns, and below it come rows for
 * user name, repository and password, each a label with its field. The auto-connect check box
 * spans both columns at the bottom. Every label and input has a getter, so callers set the texts
 * and read what the user typed.
 */
package oracle.jdevimpl.vcs.cvs.ui;

import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import oracle.javatools.columnlayout.LayoutBuilder;

/**
 * The prompt, then user name, repository and password beside their labels, then the auto-connect check box.
 */
public class CVSPasswordDialogUI extends JPanel  {

  // Constructor

  public CVSPasswordDialogUI() {
    // layoutComponents adds the fields, so createComponents has to run before it.
    setName("CVSPasswordDialogUI");
    createComponents();
    layoutComponents();
  }

  private void createComponents()  {

    m_PromptLabel = new JLabel();
    m_PromptLabel.setName("PromptLabel");
    m_UserNameLabel = new JLabel();
    m_UserNameLabel.setName("UserNameLabel");
    m_UserNameField = new JTextField();
    m_UserNameField.setName("UserNameField");
    m_RepositoryLabel = new JLabel();
    m_RepositoryLabel.setName("RepositoryLabel");
    m_RepositoryField = new JTextField();
    m_RepositoryField.setName("RepositoryField");
    m_PasswordLabel = new JLabel();
    m_PasswordLabel.setName("PasswordLabel");
    // Twenty columns sets the field's preferred width. JPasswordField shows a mask character in
    // place of the text, and getPassword returns the text as a char array.
    m_PasswordField = new JPasswordField(20);
    m_PasswordField.setName("PasswordField");
    m_AutoConnectCheckBox = new JCheckBox();
    m_AutoConnectCheckBox.setName("AutoConnectCheckBox");
  }
  private void layoutComponents()  {

    int insetSize = 2;
    Insets i = new Insets(insetSize, insetSize, insetSize, insetSize);

    LayoutBuilder builder = new LayoutBuilder();
    // WEST centres each component vertically in its cell, so each label lines up with the field
    // beside it.
    builder.setDefaultAnchor(GridBagConstraints.WEST);

    // The prompt and the check box take a width of two, spanning both the label and the field
    // columns of the rows between them.
    builder.add(m_PromptLabel, i, 2, false, true);
    builder.nl();
    // Each label is added with the last flag false and no nl() before its field, so the label and
    // its field share one row.
    builder.add(m_UserNameLabel, i, 1, false, false);
    builder.add(m_UserNameField, i, 1, false, true);
    builder.nl();
    builder.add(m_RepositoryLabel, i, 1, false, false);
    builder.add(m_RepositoryField, i, 1, false, true);
    builder.nl();
    builder.add(m_PasswordLabel, i, 1, false, false);
    builder.add(m_PasswordField, i, 1, false, true);
    builder.nl();
    builder.add(m_AutoConnectCheckBox, i, 2, false, true);
    builder.nl();

    builder.addToPanel(this);
  }

  // Access methods.

  public JLabel getPromptLabel() {
    return m_PromptLabel;
  }

  public JLabel getUserNameLabel() {
    return m_UserNameLabel;
  }

  public JTextField getUserNameField() {
    return m_UserNameField;
  }

  public JLabel getRepositoryLabel() {
    return m_RepositoryLabel;
  }

  public JTextField getRepositoryField() {
    return m_RepositoryField;
  }

  public JLabel getPasswordLabel() {
    return m_PasswordLabel;
  }

  public JPasswordField getPasswordField() {
    return m_PasswordField;
  }

  public JCheckBox getAutoConnectCheckBox() {
    return m_AutoConnectCheckBox;
  }

  // Our UI members.
  private JLabel m_PromptLabel;
  private JLabel m_UserNameLabel;
  private JTextField m_UserNameField;
  private JLabel m_RepositoryLabel;
  private JTextField m_RepositoryField;
  private JLabel m_PasswordLabel;
  private JPasswordField m_PasswordField;
  private JCheckBox m_AutoConnectCheckBox;
}
