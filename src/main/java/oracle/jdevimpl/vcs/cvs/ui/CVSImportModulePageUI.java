/*
 * Builds the import module page: a gap row, then a connection combo box, a module name field and a
 * word-wrapped comments area, each on its own row below its label. Getters hand the three inputs
 * to whatever code reads them.
 */
package oracle.jdevimpl.vcs.cvs.ui;

import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

import oracle.javatools.columnlayout.LayoutBuilder;

/**
 * Connection, module name and comments, each below its label.
 */
public class CVSImportModulePageUI extends JPanel  {

  // Constructor

  public CVSImportModulePageUI() {
    // Creation has to come before layout, as layoutComponents adds the fields that
    // createComponents sets.
    setName("CVSImportModulePageUI");
    createComponents();
    layoutComponents();
  }

  private void createComponents()  {

    m_ConnectionNameLabel = new JLabel();
    m_ConnectionNameLabel.setName("ConnectionNameLabel");
    m_ConnectionNameCombo = new JComboBox();
    m_ConnectionNameCombo.setName("ConnectionNameCombo");
    m_ModuleNameLabel = new JLabel();
    m_ModuleNameLabel.setName("ModuleNameLabel");
    m_ModuleField = new JTextField();
    m_ModuleField.setName("ModuleField");
    m_CommentsLabel = new JLabel();
    m_CommentsLabel.setName("CommentsLabel");
    // Four rows by thirty columns sets the area's preferred size. With line wrap at word
    // boundaries, long lines grow downward inside the scroll pane instead of sideways.
    m_CommentsField = new JTextArea(4, 30);
    m_CommentsField.setName("CommentsField");
    m_CommentsField.setLineWrap(true);
    m_CommentsField.setWrapStyleWord(true);

    m_ConnectionNameLabel.setLabelFor(m_ConnectionNameCombo);
    m_ModuleNameLabel.setLabelFor(m_ModuleField);
    // Each label points to its input, so the label's mnemonic focuses that input and assistive
    // tools read the label as its name.
    m_CommentsLabel.setLabelFor(m_CommentsField);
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
    builder.add(m_ConnectionNameCombo, i, 1, false, true);
    builder.nl();
    builder.add(m_ModuleNameLabel, i, 1, false, true);
    builder.nl();
    builder.add(m_ModuleField, i, 1, false, true);
    builder.nl();
    builder.add(m_CommentsLabel, i, 1, false, true);
    builder.nl();
    // The scroll pane is made here and not kept, and getCommentsField returns the area inside it.
    // It is the only component on this page added with the fourth argument true.
    builder.add(new JScrollPane(m_CommentsField), i, 1, true, true);
    builder.nl();

    builder.addToPanel(this);
  }

  // Access methods.

  public JComboBox getConnectionNameCombo() {
    return m_ConnectionNameCombo;
  }

  public JTextField getModuleField() {
    return m_ModuleField;
  }

  public JTextComponent getCommentsField() {
    return m_CommentsField;
  }

  // Our UI members.
  private JLabel m_ConnectionNameLabel;
  private JComboBox m_ConnectionNameCombo;
  private JLabel m_ModuleNameLabel;
  private JTextField m_ModuleField;
  private JLabel m_CommentsLabel;
  private JTextArea m_CommentsField;
}
