/*
 * Builds the sources page: a gap row, then the sources label above a CVSFilePanel chooser, then a
 * filler row. Getters expose both the chooser and the label.
 */
package oracle.jdevimpl.vcs.cvs.ui;

import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.javatools.columnlayout.LayoutBuilder;
import oracle.jdevimpl.vcs.cvs.control.CVSFilePanel;

/**
 * The sources folder below its label.
 */
public class CVSImportSourcesPageUI extends JPanel  {

  // Constructor

  public CVSImportSourcesPageUI() {
    // createComponents runs first because layoutComponents reads the fields it sets.
    setName("CVSImportSourcesPageUI");
    createComponents();
    layoutComponents();
  }

  private void createComponents()  {

    m_SourcesLabel = new JLabel();
    m_SourcesLabel.setName("SourcesLabel");
    m_ChooserPanel = new CVSFilePanel();
    m_ChooserPanel.setName("ChooserPanel");
  }
  private void layoutComponents()  {

    int insetSize = 2;
    Insets i = new Insets(insetSize, insetSize, insetSize, insetSize);

    LayoutBuilder builder = new LayoutBuilder();
    builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);

    builder.addVGap();
    builder.nl();
    builder.add(m_SourcesLabel, i, 1, false, true);
    builder.nl();
    builder.add(m_ChooserPanel, i, 1, false, true);
    builder.nl();
    builder.addVFiller();
    builder.nl();

    builder.addToPanel(this);
  }

  // Access methods.

  public CVSFilePanel getChooserPanel() {
    return m_ChooserPanel;
  }

  /**
   * The label is handed out as well, so callers can change its text or state after construction.
   */
  public JLabel getSourcesLabel() {
    return m_SourcesLabel;
  }

  // Our UI members.
  private JLabel m_SourcesLabel;
  private CVSFilePanel m_ChooserPanel;
}
