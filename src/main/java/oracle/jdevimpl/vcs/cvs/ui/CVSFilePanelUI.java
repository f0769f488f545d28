/*
 * Lays out a file path field and a browse button side by side on one row, each anchored west with
 * two-pixel insets. Only the widgets are built here, and any code that reacts to the button or
 * reads the path works through the two getters.
 */
package oracle.jdevimpl.vcs.cvs.ui;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JPanel;

import oracle.javatools.columnlayout.LayoutBuilder;
import oracle.javatools.controls.FileField;

public class CVSFilePanelUI extends JPanel  {

  
  
  
  // Constructor
  
  public CVSFilePanelUI() {
    setName("CVSFilePanelUI");
    // createComponents must run first because layoutComponents adds the fields it assigns.
    createComponents();
    layoutComponents();
    localizeComponentsMethod();
  }
  
  private void createComponents()  {

    m_FileField = new FileField();
    m_FileField.setName("FileField");
    m_BrowseButton = new JButton();
    m_BrowseButton.setName("BrowseButton");
  }
  private void layoutComponents()  {
         
    int insetSize = 2;
    Insets i = new Insets(insetSize, insetSize, insetSize, insetSize);
    
    LayoutBuilder builder = new LayoutBuilder();
    builder.setDefaultAnchor(GridBagConstraints.WEST);

    Component c = m_FileField;
    builder.setDefaultAnchor(GridBagConstraints.WEST);
    builder.add(c, i, 1, false, true);
    c = m_BrowseButton;
    builder.setDefaultAnchor(GridBagConstraints.WEST);
    builder.add(c, i, 1, false, false);
    builder.nl();
    
    builder.addToPanel(this);
  }
  /**
   * Empty, so this class gives the browse button no text; any label has to be set by the code that
   * uses the panel.
   */
  private void localizeComponentsMethod()  {
  }
  
  
  

  // Access methods.
  
  public FileField getFileField() {
    return m_FileField;
  }
  
  public JButton getBrowseButton() {
    return m_BrowseButton;
  }
  
  

  
  
  // Our UI members.
  private FileField m_FileField;
  private JButton m_BrowseButton;
  
  
}
