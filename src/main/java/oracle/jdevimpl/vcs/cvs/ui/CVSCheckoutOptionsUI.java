/*
 * Builds a panel with one named check box, for pruning, that other code reads and sets through
 * getPruneFolderCheckBox. The check box is created without text, so any label comes from its user.
 */
package oracle.jdevimpl.vcs.cvs.ui;

import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

import oracle.javatools.columnlayout.LayoutBuilder;

/**
 * The prune check box.
 */
public class CVSCheckoutOptionsUI extends JPanel  {

  // Constructor

  public CVSCheckoutOptionsUI() {
    setName("CVSCheckoutOptionsUI");
    createComponents();
    // layoutComponents adds the check box that createComponents creates, so this order is
    // required.
    layoutComponents();
  }

  private void createComponents()  {

    m_PruneFolderCheckBox = new JCheckBox();
    m_PruneFolderCheckBox.setName("PruneFolderCheckBox");
  }
  private void layoutComponents()  {

    int insetSize = 2;
    Insets i = new Insets(insetSize, insetSize, insetSize, insetSize);

    LayoutBuilder builder = new LayoutBuilder();
    // NORTHWEST places the check box at the top left of its cell.
    builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);

    builder.add(m_PruneFolderCheckBox, i, 1, false, true);
    builder.nl();

    builder.addToPanel(this);
  }

  // Access methods.

  public JCheckBox getPruneFolderCheckBox() {
    return m_PruneFolderCheckBox;
  }

  // Our UI members.
  private JCheckBox m_PruneFolderCheckBox;
}
