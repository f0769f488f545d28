/*
 * Builds a panel with a heading label, a commit-dialog choice of three radio buttons, and an
 * incoming-changes timer made of a number field plus minutes and hours radio buttons. Construction
 * creates the widgets, places them in an indented five-column grid, localizes them from the CVS
 * resource bundle, and then groups the radio buttons. Nothing here reads or stores values; callers
 * load and save them through the getters.
 */
package oracle.jdevimpl.vcs.cvs.ui;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import oracle.bali.ewt.text.NumberTextField;
import oracle.javatools.columnlayout.LayoutBuilder;
import oracle.javatools.util.BundleLoader;
import oracle.javatools.util.ResourcePicker;

public class CVSVersionToolsTraversableUI extends JPanel  {

  
  
  
  // Constructor
  
  public CVSVersionToolsTraversableUI() {
    setName("CVSVersionToolsTraversableUI");
    createComponents();
    layoutComponents();
    // The groups are built after localizeComponentsMethod, once all five radio buttons exist.
    localizeComponentsMethod();
    // Two button groups make the three commit-dialog buttons mutually exclusive, and the minutes
    // and hours buttons mutually exclusive. Reusing bg is fine because each button's model keeps a
    // link to the group it was added to. Nothing here selects a button, so both groups start with
    // none chosen until a caller sets one.
    ButtonGroup bg;
    bg = new ButtonGroup();
    bg.add(m_CommitDialogAlways);
    bg.add(m_CommitDialogComments);
    bg.add(m_CommitDialogNever);
    bg = new ButtonGroup();
    bg.add(m_IncomingChangesTimerMinutes);
    bg.add(m_IncomingChangesTimerHours);
    
  }
  
  private void createComponents()  {

    m_COFLabel = new JLabel();
    m_COFLabel.setName("COFLabel");
    m_CommitDialog = new JLabel();
    m_CommitDialog.setName("CommitDialog");
    m_CommitDialogAlways = new JRadioButton();
    m_CommitDialogAlways.setName("CommitDialogAlways");
    m_CommitDialogComments = new JRadioButton();
    m_CommitDialogComments.setName("CommitDialogComments");
    m_CommitDialogNever = new JRadioButton();
    m_CommitDialogNever.setName("CommitDialogNever");
    m_IncomingChangesTimer = new JLabel();
    m_IncomingChangesTimer.setName("IncomingChangesTimer");
    m_IncomingChangesTimerQuantity = new NumberTextField();
    m_IncomingChangesTimerQuantity.setName("IncomingChangesTimerQuantity");
    m_IncomingChangesTimerMinutes = new JRadioButton();
    m_IncomingChangesTimerMinutes.setName("IncomingChangesTimerMinutes");
    m_IncomingChangesTimerHours = new JRadioButton();
    m_IncomingChangesTimerHours.setName("IncomingChangesTimerHours");
  }
  private void layoutComponents()  {
         
    int insetSize = 2;
    Insets i = new Insets(insetSize, insetSize, insetSize, insetSize);
    
    LayoutBuilder builder = new LayoutBuilder();

    // Each row covers five columns in total. The span passed to add drops by one for every addHGap
    // before it, so the commit-dialog rows (two gaps, span 3) sit indented under their label (one
    // gap, span 4), which in turn sits under the heading (span 5).
    Component c = m_COFLabel;
    builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
    builder.add(c, i, 5, false, true);
    builder.nl();
    builder.addHGap();
    c = m_CommitDialog;
    builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
    builder.add(c, i, 4, false, true);
    builder.nl();
    builder.addHGap();
    builder.addHGap();
    c = m_CommitDialogAlways;
    builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
    builder.add(c, i, 3, false, true);
    builder.nl();
    builder.addHGap();
    builder.addHGap();
    c = m_CommitDialogComments;
    builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
    builder.add(c, i, 3, false, true);
    builder.nl();
    builder.addHGap();
    builder.addHGap();
    c = m_CommitDialogNever;
    builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
    builder.add(c, i, 3, false, true);
    builder.nl();
    builder.addHGap();
    c = m_IncomingChangesTimer;
    builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
    builder.add(c, i, 4, false, true);
    builder.nl();
    // The timer row places the quantity field and both unit buttons side by side, each one column
    // wide after two gaps, which again totals five columns; no nl comes between these three adds.
    builder.addHGap();
    builder.addHGap();
    c = m_IncomingChangesTimerQuantity;
    builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
    builder.add(c, i, 1, false, false);
    c = m_IncomingChangesTimerMinutes;
    builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
    builder.add(c, i, 1, false, false);
    c = m_IncomingChangesTimerHours;
    builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
    builder.add(c, i, 1, false, true);
    builder.nl();
    
    builder.addToPanel(this);
  }
  private void localizeComponentsMethod()  {
    try {
        // Any exception is printed and rethrown as IllegalStateException, so construction of this
        // panel fails if the bundle cannot be loaded or applied.
        ResourcePicker rp = new ResourcePicker(BundleLoader.getBundle("oracle.jdevimpl.vcs.cvs.resource.Resource"));
        rp.start(this);
    } catch (Exception ex) {
        ex.printStackTrace();
        throw new IllegalStateException("Cannot find resource for oracle.jdevimpl.vcs.cvs.resource.Resource");
    }
  }
  
  
  

  // Access methods.
  
  public JLabel getCOFLabel() {
    return m_COFLabel;
  }
  
  public JLabel getCommitDialog() {
    return m_CommitDialog;
  }
  
  public JRadioButton getCommitDialogAlways() {
    return m_CommitDialogAlways;
  }
  
  public JRadioButton getCommitDialogComments() {
    return m_CommitDialogComments;
  }
  
  public JRadioButton getCommitDialogNever() {
    return m_CommitDialogNever;
  }
  
  public JLabel getIncomingChangesTimer() {
    return m_IncomingChangesTimer;
  }
  
  public NumberTextField getIncomingChangesTimerQuantity() {
    return m_IncomingChangesTimerQuantity;
  }
  
  public JRadioButton getIncomingChangesTimerMinutes() {
    return m_IncomingChangesTimerMinutes;
  }
  
  public JRadioButton getIncomingChangesTimerHours() {
    return m_IncomingChangesTimerHours;
  }
  

  
  
  // Our UI members.
  private JLabel m_COFLabel;
  private JLabel m_CommitDialog;
  private JRadioButton m_CommitDialogAlways;
  private JRadioButton m_CommitDialogComments;
  private JRadioButton m_CommitDialogNever;
  private JLabel m_IncomingChangesTimer;
  private NumberTextField m_IncomingChangesTimerQuantity;
  private JRadioButton m_IncomingChangesTimerMinutes;
  private JRadioButton m_IncomingChangesTimerHours;
  
}
