/*
 * Builds a panel holding only an inner options panel under a vertical gap. Other code fills that
 * inner panel through getOptionsPanel.
 */
package oracle.jdevimpl.vcs.cvs.ui;

import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JPanel;

import oracle.javatools.columnlayout.LayoutBuilder;

/**
 * An empty panel that the options page fills.
 */
public class CVSCheckoutOptionsPageUI extends JPanel  {

  // Constructor

  public CVSCheckoutOptionsPageUI() {
    setName("CVSCheckoutOptionsPageUI");
    // layoutComponents reads the field that createComponents assigns, so the calls must stay in
    // this order.
    createComponents();
    layoutComponents();
  }

  private void createComponents()  {

    m_OptionsPanel = new JPanel();
    m_OptionsPanel.setName("OptionsPanel");
  }
  private void layoutComponents()  {

    int insetSize = 2;
    // One 2-pixel Insets object is shared by every add call.
    Insets i = new Insets(insetSize, insetSize, insetSize, insetSize);

    LayoutBuilder builder = new LayoutBuilder();
    builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);

    builder.addVGap();
    builder.nl();
    // Unlike the rows in the other pages, this add passes true for both flags.
    builder.add(m_OptionsPanel, i, 1, true, true);
    builder.nl();

    builder.addToPanel(this);
  }

  // Access methods.

  public JPanel getOptionsPanel() {
    return m_OptionsPanel;
  }

  // Our UI members.
  private JPanel m_OptionsPanel;
}
