/*
 * A base class for wizard pages built around a connection combo and a module selection panel,
 * which the subclass supplies through getModuleSelectionPanel. createPanel fills the combo with
 * the connection names in sorted order and selects the first one. It then adds a listener that
 * passes each selected name to the module panel, using "" when nothing is selected, and makes one
 * explicit push so the panel starts in step with the combo. The static Util methods hold the combo
 * and name logic, so code outside this hierarchy can reuse it.
 */
package oracle.jdevimpl.vcs.cvs.wiz.shared;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

import oracle.jdevimpl.vcs.cvs.control.CVSConnectionComboBoxRenderer;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionNodes;
import oracle.jdevimpl.vcs.cvs.ui.CVSModuleSelectionPanelUI;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardPage;

public abstract class CVSAbstractModulePage
  extends CVSWizardPage
{
  // -----------------------------------------------------------------------
  // construction/inililzation

  protected CVSAbstractModulePage()
  {
    super();
  }

  /**
   * The combo, the listener and the focus logic all go through this method, so it must return the
   * same UI on every call.
   */
  protected abstract CVSModuleSelectionPanelUI getModuleSelectionPanel();

  protected void createPanel()
  {
    initializePanel();

    // Focus is requested only after the combo and the module panel have been set up.
    getModuleSelectionPanel().getModuleSelectionPanel().grabFocus();
  }


  // -----------------------------------------------------------------------
  // implementation of CVSWizardPage overrides

  public Component getFocusComponent()
  {
    return getModuleSelectionPanel().getConnectionNameCombo();
  }


  // -----------------------------------------------------------------------
  // protected methods

  protected final void setComboItem(final JComboBox combo, final Object item)
  {
    CVSAbstractModulePage.Util.setComboItem(combo, item);
  }

  protected final boolean isValidModuleName(final String name)
  {
    return CVSAbstractModulePage.Util.isValidModuleName(name);
  }

  protected final void connectionNameChanged()
  {
    // This lets subclasses push the current combo selection to the module panel without an event;
    // the null event is never read.
    _connectionNameComboBox_actionPerformed(null);
  }


  // -----------------------------------------------------------------------
  // private methods

  private void _connectionNameComboBox_actionPerformed(final java.awt.event.ActionEvent e)
  {
    String connectionName = (String)getModuleSelectionPanel().getConnectionNameCombo().getSelectedItem();
    // An empty combo selects nothing, so the module panel receives "" instead of null.
    if (connectionName == null)
      connectionName = "";

    getModuleSelectionPanel().getModuleSelectionPanel().connectionNameChanged(connectionName);
  }

  private void initializePanel()
  {
    initializeConnectionComboBox();
    // The combo is filled first so that the initial push in initializeModuleSelectionPanel sees
    // the first sorted name.
    initializeModuleSelectionPanel();
  }

  private void initializeConnectionComboBox()
  {
    JComboBox connectionCombo = getModuleSelectionPanel().getConnectionNameCombo();
    CVSAbstractModulePage.Util.initializeConnectionComboBox(connectionCombo);
    connectionCombo.addActionListener(new java.awt.event.ActionListener()
    {
      public final void actionPerformed(java.awt.event.ActionEvent e)
      {
        _connectionNameComboBox_actionPerformed(e);
      }
    });
  }

  private void initializeModuleSelectionPanel()
  {
    getModuleSelectionPanel().getModuleSelectionPanel().setParentComponent(getModuleSelectionPanel());
    getModuleSelectionPanel().getModuleSelectionPanel().setVisibleRowCount(4);

    // The listener was added after the items were inserted and selected, so it never saw that
    // first selection; this call supplies it.
    _connectionNameComboBox_actionPerformed(null);
  }


  // ========================================================================
  // CVSAbstractModulePage.Util
  // ========================================================================

  static public class Util
  {
    // -----------------------------------------------------------------------
    // public methods

    static public final void initializeConnectionComboBox(final JComboBox connectionCombo)
    {
      // A non-editable combo holds only the inserted names, which keeps the String cast on its
      // selection valid.
      connectionCombo.setEditable(false);
      // The names are copied into a new list so that sorting does not reorder the list returned by
      // the connection API. For example, b and a are added as a then b, and a is selected.
      final List names = new ArrayList(CVSConnectionNodes.getConnectionListAPI().getConnectionNames());
      Collections.sort(names);
      for (int i = 0; i < names.size(); i++)
        connectionCombo.addItem(names.get(i));
      // With no connections, nothing is selected, and getSelectedItem later returns null.
      if (names.size() > 0)
        connectionCombo.setSelectedIndex(0);
      connectionCombo.setRenderer(new CVSConnectionComboBoxRenderer());
    }

    static public final void setComboItem(final JComboBox combo, final Object item)
    {
      // The cast requires the combo to use a DefaultComboBoxModel; any other model throws
      // ClassCastException.
      final DefaultComboBoxModel model = (DefaultComboBoxModel) combo.getModel();

      // An item is added only when it is absent, so repeated calls with the same item never create
      // duplicates.
      if (model.getIndexOf(item) < 0)
        combo.addItem(item);

      combo.setSelectedItem(item);
    }

    static public final boolean isValidModuleName(final String name)
    {
      // A name is valid only if it is non-null and contains at least one character that is not
      // whitespace.
      return ((name != null) && (!isWhitespace(name)));
    }


    // -----------------------------------------------------------------------
    // private methods

    static private final boolean isWhitespace(String s)
    {
      // Treating "" as whitespace means an empty module name is invalid.
      if (s.equals(""))
        return true;

      // Only these five characters count as whitespace. For example, " \t" returns true, so the
      // name is invalid, while " a" returns false.
      String whiteSpace = " \t\n\f\r";
      for (int i = 0; i < s.length() ; i++)
        if (whiteSpace.indexOf(s.charAt(i)) < 0)
          return false;
      return true;
    }
  }
}
