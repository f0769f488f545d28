/*
 * Builds a panel with the repository folder label, a CVSFilePanel chooser and the
 * create-connection check box stacked in one column, and exposes the chooser and the check box to
 * callers. No texts are set here.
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
 * The repository folder below its label, then the check box for creating its connection.
 */
public class CVSCreateRepositoryUI extends JPanel  {

  // Constructor

  public CVSCreateRepositoryUI() {
    // The constructor has to create before it lays out, because layoutComponents adds the fields,
    // which stay null until createComponents has run.
    setName("CVSCreateRepositoryUI");
    createComponents();
    layoutComponents();
  }

  private void createComponents()  {

    m_RepositoryFolderLabel = new JLabel();
    m_RepositoryFolderLabel.setName("RepositoryFolderLabel");
    m_ChooserPanel = new CVSFilePanel();
    m_ChooserPanel.setName("ChooserPanel");
    m_CreateConnectionCheckBox = new JCheckBox();
    m_CreateConnectionCheckBox.setName("CreateConnectionCheckBox");

    // The label is tied to the chooser's inner focus component rather than to the panel itself, so
    // its mnemonic and accessible name go to the field that takes focus.
    m_RepositoryFolderLabel.setLabelFor(m_ChooserPanel.getFocusComponent());
  }
  private void layoutComponents()  {

    int insetSize = 2;
    Insets i = new Insets(insetSize, insetSize, insetSize, insetSize);

    LayoutBuilder builder = new LayoutBuilder();
    builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);

    builder.add(m_RepositoryFolderLabel, i, 1, false, true);
    builder.nl();
    builder.add(m_ChooserPanel, i, 1, false, true);
    builder.nl();
    builder.add(m_CreateConnectionCheckBox, i, 1, false, true);
    builder.nl();

    builder.addToPanel(this);
  }

  // Access methods.

  public CVSFilePanel getChooserPanel() {
    return m_ChooserPanel;
  }

  public JCheckBox getCreateConnectionCheckBox() {
    return m_CreateConnectionCheckBox;
  }

  // Our UI members.
  private JLabel m_RepositoryFolderLabel;
  private CVSFilePanel m_ChooserPanel;
  private JCheckBox m_CreateConnectionCheckBox;
}
