/*
 * Builds the patch options panel from two choices. The target is clipboard or file, and the file
 * choice has a chooser and an open-in-editor check box. The format is unified, context or
 * standard. Each set of radio buttons is joined in its own ButtonGroup, and callers read the
 * chosen options through the getters.
 */
package oracle.jdevimpl.vcs.cvs.ui;

import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import oracle.javatools.columnlayout.LayoutBuilder;
import oracle.jdevimpl.vcs.cvs.control.CVSFilePanel;

/**
 * Where the patch goes (clipboard, or a file and whether to open it), then its format.
 */
public class CVSGeneratePatchUI extends JPanel  {

  // Constructor

  public CVSGeneratePatchUI() {
    // createComponents has to run first, since layoutComponents adds the fields it sets.
    setName("CVSGeneratePatchUI");
    createComponents();
    layoutComponents();
  }

  private void createComponents()  {

    m_PatchTargetLabel = new JLabel();
    m_PatchTargetLabel.setName("PatchTargetLabel");
    m_ClipboardRadioButton = new JRadioButton();
    m_ClipboardRadioButton.setName("ClipboardRadioButton");
    m_FileRadioButton = new JRadioButton();
    m_FileRadioButton.setName("FileRadioButton");
    m_FileChooserPanel = new CVSFilePanel();
    m_FileChooserPanel.setName("FileChooserPanel");
    m_OpenInEditorCheckBox = new JCheckBox();
    m_OpenInEditorCheckBox.setName("OpenInEditorCheckBox");
    m_OutputFormatLabel = new JLabel();
    m_OutputFormatLabel.setName("OutputFormatLabel");
    m_UnifiedRadioButton = new JRadioButton();
    m_UnifiedRadioButton.setName("UnifiedRadioButton");
    m_ContextRadioButton = new JRadioButton();
    m_ContextRadioButton.setName("ContextRadioButton");
    m_StandardRadioButton = new JRadioButton();
    m_StandardRadioButton.setName("StandardRadioButton");

    // The groups are local, but ButtonGroup.add sets the group on each button's model, so they
    // stay in force: at most one target and one format can be selected. No button is selected
    // here, so both groups start with nothing chosen.
    ButtonGroup target = new ButtonGroup();
    target.add(m_ClipboardRadioButton);
    target.add(m_FileRadioButton);
    ButtonGroup format = new ButtonGroup();
    format.add(m_UnifiedRadioButton);
    format.add(m_ContextRadioButton);
    format.add(m_StandardRadioButton);
  }
  private void layoutComponents()  {

    int insetSize = 2;
    Insets i = new Insets(insetSize, insetSize, insetSize, insetSize);

    LayoutBuilder builder = new LayoutBuilder();
    // WEST centres each component vertically in its cell, which lines up the file radio button
    // with the chooser panel beside it.
    builder.setDefaultAnchor(GridBagConstraints.WEST);

    // If each addHGap counts as one column, the widths given add up to three on every row, so the
    // gaps indent the choices under their labels.
    builder.add(m_PatchTargetLabel, i, 3, false, true);
    builder.nl();
    builder.addHGap();
    builder.add(m_ClipboardRadioButton, i, 2, false, true);
    builder.nl();
    builder.addHGap();
    // This is the only component here added with the last flag false, and it is the only one
    // followed by another component on the same row.
    builder.add(m_FileRadioButton, i, 1, false, false);
    builder.add(m_FileChooserPanel, i, 1, false, true);
    builder.nl();
    // Two gaps put the check box in the third column, under the chooser panel rather than under
    // the radio buttons.
    builder.addHGap();
    builder.addHGap();
    builder.add(m_OpenInEditorCheckBox, i, 1, false, true);
    builder.nl();
    builder.add(m_OutputFormatLabel, i, 3, false, true);
    builder.nl();
    builder.addHGap();
    builder.add(m_UnifiedRadioButton, i, 2, false, true);
    builder.nl();
    builder.addHGap();
    builder.add(m_ContextRadioButton, i, 2, false, true);
    builder.nl();
    builder.addHGap();
    builder.add(m_StandardRadioButton, i, 2, false, true);
    builder.nl();

    builder.addToPanel(this);
  }

  // Access methods.

  public JRadioButton getClipboardRadioButton() {
    return m_ClipboardRadioButton;
  }

  public JRadioButton getFileRadioButton() {
    return m_FileRadioButton;
  }

  public CVSFilePanel getFileChooserPanel() {
    return m_FileChooserPanel;
  }

  public JCheckBox getOpenInEditorCheckBox() {
    return m_OpenInEditorCheckBox;
  }

  public JRadioButton getUnifiedRadioButton() {
    return m_UnifiedRadioButton;
  }

  public JRadioButton getContextRadioButton() {
    return m_ContextRadioButton;
  }

  // Our UI members.
  private JLabel m_PatchTargetLabel;
  private JRadioButton m_ClipboardRadioButton;
  private JRadioButton m_FileRadioButton;
  private CVSFilePanel m_FileChooserPanel;
  private JCheckBox m_OpenInEditorCheckBox;
  private JLabel m_OutputFormatLabel;
  private JRadioButton m_UnifiedRadioButton;
  private JRadioButton m_ContextRadioButton;
  private JRadioButton m_StandardRadioButton;
}
