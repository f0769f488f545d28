/*
 * Builds a dialog body with a hint label on top and an empty panel below it. Both are exposed, so
 * a caller can set the hint and put its own content into the panel.
 */
package oracle.jdevimpl.vcs.cvs.ui;

import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.javatools.columnlayout.LayoutBuilder;

/**
 * The hint above an empty panel for the revision table.
 */
public class CVSOpenRevisionDialogUI extends JPanel  {

  // Constructor

  public CVSOpenRevisionDialogUI() {
    // createComponents must run before layoutComponents, which adds the two fields it creates.
    setName("CVSOpenRevisionDialogUI");
    createComponents();
    layoutComponents();
  }

  private void createComponents()  {

    m_HintLabel = new JLabel();
    m_HintLabel.setName("HintLabel");
    m_TablePanel = new JPanel();
    m_TablePanel.setName("TablePanel");
  }
  private void layoutComponents()  {

    int insetSize = 2;
    Insets i = new Insets(insetSize, insetSize, insetSize, insetSize);

    LayoutBuilder builder = new LayoutBuilder();
    builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);

    builder.add(m_HintLabel, i, 1, false, true);
    builder.nl();
    // The table panel is the one component added with the fourth argument true; the label above it
    // is added with false.
    builder.add(m_TablePanel, i, 1, true, true);
    builder.nl();

    builder.addToPanel(this);
  }

  // Access methods.

  public JPanel getTablePanel() {
    return m_TablePanel;
  }

  public JLabel getHintLabel() {
    return m_HintLabel;
  }

  // Our UI members.
  private JLabel m_HintLabel;
  private JPanel m_TablePanel;
}
