/*
 * Builds the connection test page: a vertical gap, the test button, the status label, then a
 * scrolled, read-only status text area. Code using the page reaches the button and the text area
 * through getters; the label and the scroll pane stay private.
 */
package oracle.jdevimpl.vcs.cvs.ui;

import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import oracle.javatools.columnlayout.LayoutBuilder;

/**
 * The test button, then the status output below its label.
 */
public class CVSConnectTestPageUI extends JPanel  {

  // Constructor

  public CVSConnectTestPageUI() {
    setName("CVSConnectTestPageUI");
    createComponents();
    // layoutComponents reads the fields that createComponents assigns, so this order is required.
    layoutComponents();
  }

  private void createComponents()  {

    m_TestConnectionButton = new JButton();
    m_TestConnectionButton.setName("TestConnectionButton");
    m_StatusLabel = new JLabel();
    m_StatusLabel.setName("StatusLabel");
    // Six rows by thirty columns sets the area's preferred size.
    m_StatusArea = new JTextArea(6, 30);
    m_StatusArea.setName("StatusArea");
    // Users can read and select the status text but not edit it; lines wrap at word boundaries
    // instead of scrolling sideways.
    m_StatusArea.setEditable(false);
    m_StatusArea.setLineWrap(true);
    m_StatusArea.setWrapStyleWord(true);

    m_StatusLabel.setLabelFor(m_StatusArea);
  }
  private void layoutComponents()  {

    int insetSize = 2;
    Insets i = new Insets(insetSize, insetSize, insetSize, insetSize);

    LayoutBuilder builder = new LayoutBuilder();
    builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);

    builder.addVGap();
    builder.nl();
    builder.add(m_TestConnectionButton, i, 1, false, false);
    builder.nl();
    builder.add(m_StatusLabel, i, 1, false, true);
    builder.nl();
    // The scroll pane is made here and not kept, so getStatusArea returns the text area itself. It
    // is the only component on the page passed true for both flags.
    builder.add(new JScrollPane(m_StatusArea), i, 1, true, true);
    builder.nl();

    builder.addToPanel(this);
  }

  // Access methods.

  public JButton getTestConnectionButton() {
    return m_TestConnectionButton;
  }

  public JTextArea getStatusArea() {
    return m_StatusArea;
  }

  // Our UI members.
  private JButton m_TestConnectionButton;
  private JLabel m_StatusLabel;
  private JTextArea m_StatusArea;
}
