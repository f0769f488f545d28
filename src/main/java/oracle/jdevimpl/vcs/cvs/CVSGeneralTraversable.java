/*
 * Builds and drives a preferences page that chooses between the built-in CVS client and an
 * external cvs executable, and also sets an overlay icon scheme and a run-in-edit-mode flag. The
 * Swing controls are created lazily by getPropertyPage, so the page must be obtained before
 * setProperties, getProperties or validateProperties touch the fields. setProperties copies a
 * property map into the controls, and getProperties reads them back into a new map under the same
 * four keys. validateProperties checks the chosen executable before the page is left.
 * updateSlaveComponentsEnabled recomputes which path controls are enabled whenever a radio button
 * fires or properties are loaded, while createDefaultProperties supplies the default map and
 * caches its client choice in a static field.
 */
package oracle.jdevimpl.vcs.cvs;

import java.awt.Component;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.net.URL;
import java.text.Collator;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.plaf.basic.BasicComboBoxRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

import oracle.ide.controls.SortedComboBoxModel;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFilter;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.IdeUtil;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.columnlayout.LayoutBuilder;
import oracle.javatools.controls.nicetable.NiceTable;
import oracle.javatools.controls.nicetable.NiceTableModel;
import oracle.jdeveloper.vcs.spi.VCSPropertyTraversable;
import oracle.jdeveloper.vcs.util.VCSOperatingSystem;
import oracle.jdevimpl.vcs.cvs.control.CVSFilePanel;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;

/**
 * <code>CVSGeneralTraversable</code> is responsible for traversing
 * the general preferences panel for CVS.
 * 
 */

 //
 // This general preferences panel applies to CVS integral AND external client configurations.
 //
 
public
class CVSGeneralTraversable extends VCSPropertyTraversable
{
  public CVSGeneralTraversable()
  {
    setHelpID("f1_cvspreferencesmain_html");
  }


  /**
   * Returns a fresh map with defaults for the four keys that setProperties and getProperties use.
   * Only the external-client value is computed, and it is computed once per class loading and
   * reused by every later call through the static field.
   */
  public static final Map createDefaultProperties()
  {
    Map map = new HashMap();

    //
    // Default values of some properties depend on the OS and whether the
    // system CVS executable supports the respective features.
    //

    if (_defaultPropertyExternalClient == null)
    {
      // Start from the constant so that a failed probe or an already-built page leaves it as the
      // default; since the field is then non-null, the probe below runs at most once.
      _defaultPropertyExternalClient = 
        CVSPropertyKey.DEF_PROPERTY_CVS_EXTERNAL_CLIENT;
      
      // The system cvs is probed only while the client holds no general property data yet.
      if (CVSClient.getInstance().getGeneralPropertyData() == null)
      {
        //
        // The general preferences panel hasn't been instatiated yet.
        //
        
        CVSClientInfo clientInfo = null;
        
        // Any exception from the probe is swallowed, leaving the constant default in place.
        try
        {
          clientInfo = 
            CVSClientVerification.verifyExecutableVersion("cvs");
          
          // External is chosen when a cvs executable was found and it is CVSNT or the OS is not
          // Windows. For example, a plain cvs found on Linux gives true, the same executable on
          // Windows gives false, and no cvs found gives false.
          _defaultPropertyExternalClient = 
            (clientInfo != null &&
              (clientInfo.isCVSNT() || !VCSOperatingSystem.isWindows() ));
        }
        catch (Exception e)
        {
        }
        
        if (_defaultPropertyExternalClient == Boolean.FALSE)
        {
        }
      }
    }
    
    map.put("cvs_external_client", _defaultPropertyExternalClient);
    
    map.put("cvs_path", "cvs");
    map.put("overlay_scheme", CVSPropertyKey.DEFAULT_PROPERTY_CVS_OVERLAY_SCHEME);
    map.put("run_in_edit_mode", CVSPropertyKey.DEFAULT_PROPERTY_RUN_IN_EDIT_MODE);

    return map;
  }
  

  @Override
  public Component getComponent()
  {
    return getPropertyPage();
  }


  /**
   * Obtain the data key.
   * 
   * This data key indicates under which PropertyKey in the system properties
   * the property values are stored.
   * 
   * @return The data key for the preferences.
   **/
  protected String getDataKey()
  {
    return "cvs_system_properties";
  }


  /**
   * Obtain the UI component for the preferences page
   * 
   * @return The UI component for the preferences page.
  **/
  protected Component getPropertyPage()
  {
    // The controls are built only once; every later call returns the same panel, and the field
    // accesses elsewhere in this class rely on it having been built.
    if (_ui == null)
    {
      _ui = createComponent();
    }
    
    return _ui;
  }


  /** 
   * Set the UI component from the preference setting stored in the 
   * system properties Map.
   * 
   * @param propertyMap The system properties clone for this session.
  **/
  protected void setProperties(Map propertyMap)
  {
    // Missing entries fall back to defaults, so an empty map selects the constant client default
    // and the bare name cvs.
    Boolean externalClientValue = (Boolean)propertyMap.get("cvs_external_client");
    if (externalClientValue == null) externalClientValue = CVSPropertyKey.DEF_PROPERTY_CVS_EXTERNAL_CLIENT;
    
    String cvsExecutablePath = (String)propertyMap.get("cvs_path");
    if (cvsExecutablePath == null) cvsExecutablePath = "cvs";

    _integralClientRadioButton.setSelected(!externalClientValue.booleanValue());
    _externalClientRadioButton.setSelected(externalClientValue.booleanValue());
    
    // The form of the path decides which of the three path modes gets selected; see
    // setExecutablePath.
    setExecutablePath(new File(cvsExecutablePath));
    
    String overlaySchemeString = (String)propertyMap.get("overlay_scheme");
    if (overlaySchemeString == null) overlaySchemeString = CVSPropertyKey.DEFAULT_PROPERTY_CVS_OVERLAY_SCHEME;
    // Enum valueOf throws IllegalArgumentException if the stored name matches no Scheme constant.
    CVSFileStatus.Scheme overlayScheme = CVSFileStatus.Scheme.valueOf(overlaySchemeString);
    _overlaySchemeComboBox.setSelectedItem(overlayScheme);
    
    Boolean runInEditModeBoolean = (Boolean)propertyMap.get("run_in_edit_mode");
    // A missing or false value leaves the check box cleared.
    _runInEditModeCheckBox.setSelected(runInEditModeBoolean != null && runInEditModeBoolean.booleanValue());
    
    // Called last so that enabled states match the radio buttons just selected; this can also
    // clear the run-in-edit-mode box if it ends up disabled.
    updateSlaveComponentsEnabled();
  }


  /**
   * Determine the property value stored in the UI components 
   * to be stored it in the system properties Map.
   * 
   * @return The property value to be stored in the system properties Map.
   */
  protected Map getProperties()
  {
    Map propertyMap = new HashMap();
    
    // Only the external button is stored, since the two client buttons share one group and the
    // integral choice is its negation.
    propertyMap.put("cvs_external_client", 
                    new Boolean(_externalClientRadioButton.isSelected()));
    
    // In environment-path mode with no selected row this stores null.
    propertyMap.put("cvs_path", getExecutablePath());
    
    CVSFileStatus.Scheme overlayScheme = (CVSFileStatus.Scheme)_overlaySchemeComboBox.getSelectedItem();
    // An empty selection stores the default scheme name instead of null, so setProperties can read
    // it back through valueOf.
    String overlaySchemeName = (overlayScheme != null) ? overlayScheme.name() : CVSPropertyKey.DEFAULT_PROPERTY_CVS_OVERLAY_SCHEME;
      propertyMap.put("overlay_scheme", overlaySchemeName);
      
    // The box is forced off whenever it is disabled, so a disabled box stores false.
    propertyMap.put("run_in_edit_mode", _runInEditModeCheckBox.isSelected());

    return propertyMap;
  }


  /**
   * Perform all validation on the properties. If any property fails
   * validation, throw a TraversalException.
   * 
   * @exception TraversalException thrown if any property fails validation.
   */
  protected void validateProperties() throws TraversalException
  {
    // The built-in client needs no executable unless the jdev.cvs.enablefork system property is
    // true, in which case the path is checked as well.
    if (_integralClientRadioButton.isSelected() && !isForkEnabled())
      return;

    //
    // External client configuration
    //
    
    if (_nameOnSystemPathRadioButton.isSelected())
    {
      String executableName = _nameTextField.getText();
      File executableFile = new File(executableName);
      
      // A bare name with no directory part passes, for example cvs; an empty field or a name with
      // a parent such as bin/cvs fails.
      if (!executableName.equals("") &&
           (executableFile.getParentFile() == null)) // signalling an exe file with no dir
      {
        return;
      }
      else
        throw new TraversalException(CVSArb.getString(116));
    }
    else if (_environmentPathRadioButton.isSelected())
    {
      String executablePath = _environmentPathTable.getSelectedPath();
      
      // The selected table row must hold an absolute path; with no selection the path is null and
      // the check fails.
      if (executablePath != null &&
          new File(executablePath).isAbsolute())
      {
        return;
      }
      else
        throw new TraversalException(CVSArb.getString(117));
    }
    else
    {
      String executablePath = _otherPathFilePanel.getPath();
      File executableFile = new File(executablePath);
      
      // The path must be non-empty, absolute and not a directory; otherwise control falls through
      // to the shared exception below.
      if (!executablePath.equals("") && 
           executableFile.isAbsolute() &&
          !executableFile.isDirectory())
      {
        return;
      }
    }

    // Reached only when the other-path check fails.
    throw new TraversalException(CVSArb.getString(118)); 
  }


  /**
   * Creates all controls, lays them out, labels them, wires the listeners, fills the environment
   * table by searching the system path and seeds the initial selections. It runs once, from
   * getPropertyPage.
   */
  private Component createComponent()
  {
    //
    // Fields
    //
    
    _clientLabel = new JLabel();
    _integralClientRadioButton = new JRadioButton();
    _externalClientRadioButton = new JRadioButton();
    _pathDirectionsLabel = new JLabel();
    _nameOnSystemPathRadioButton = new JRadioButton();
    _nameTextField = new JTextField();
    _environmentPathRadioButton = new JRadioButton();
    _environmentPathTable = new EnvironmentPathTable();
    _otherPathRadioButton = new JRadioButton();
    _otherPathFilePanel = new CVSFilePanel();
    _overlaySchemeLabel = new JLabel();
    _overlaySchemeComboBox = new JComboBox();
    _runInEditModeCheckBox = new JCheckBox();
    
    //
    // Layout
    //
    
    JPanel panel = new JPanel();
    // Every row adds up to five columns: leading gaps indent nested choices and the span shrinks
    // by one per gap. For example, the client buttons use one gap plus a span of four, and the
    // path radio buttons use two gaps plus a span of three.
    LayoutBuilder builder = new LayoutBuilder();
    Insets insets = new Insets(2, 2, 2, 2);

    builder.add(_clientLabel, insets, 5, false, true);
    builder.nl();
    
    builder.addHGap();
    builder.add(_integralClientRadioButton, insets, 4, false, true);
    builder.nl();
    
    builder.addHGap();
    builder.add(_externalClientRadioButton, insets, 4, false, true);
    builder.nl();

    builder.addHGap();
    builder.addHGap();
    builder.add(_pathDirectionsLabel, insets, 3, false, true);
    builder.nl();
    
    builder.addHGap();
    builder.addHGap();
    builder.add(_nameOnSystemPathRadioButton, insets, 3, false, true);
    builder.nl();
    
    builder.addHGap();
    builder.addHGap();
    builder.addHGap();
    // Three gaps, a span of one and the filler complete the five columns for the name field.
    builder.add(_nameTextField, insets, 1, false, false);
    builder.addHFiller();
    builder.nl();
    
    builder.addHGap();
    builder.addHGap();
    builder.add(_environmentPathRadioButton, insets, 3, false, true);
    builder.nl();
    
    builder.addHGap();
    builder.addHGap();
    builder.addHGap();
    // Three gaps plus a span of two fill the row for the scrolled table.
    builder.add(new JScrollPane(_environmentPathTable), insets, 2, true, true);
    builder.nl();
    
    builder.addHGap();
    builder.addHGap();
    builder.add(_otherPathRadioButton, insets, 3, false, true);
    builder.nl();
    
    builder.addHGap();
    builder.addHGap();
    builder.addHGap();
    builder.add(_otherPathFilePanel, insets, 2, false, true);
    builder.nl();
    
    builder.addHGap();
    builder.add(_runInEditModeCheckBox, insets, 4, false, true);
    builder.nl();
            
    builder.addVGap();
    builder.nl();
    
    builder.add(_overlaySchemeLabel, insets, 5, false, true);
    builder.nl();
    Box overlaySchemeHorBox = Box.createHorizontalBox();
    overlaySchemeHorBox.add(_overlaySchemeComboBox);
    overlaySchemeHorBox.add(Box.createHorizontalGlue());
    builder.addHGap();
    builder.add(overlaySchemeHorBox, insets, 3, false, true);
    
    builder.addHFiller();
    builder.nl();

    builder.addToPanel(panel);
    
    //
    // Respource strings
    //
    
    ResourceUtils.resLabel(_clientLabel, _clientLabel, CVSArb.getString(106));
    // format inserts the IDE program name into the integral-client label.
    ResourceUtils.resButton(_integralClientRadioButton, CVSArb.format(107, IdeUtil.getProgramName()));
    ResourceUtils.resButton(_externalClientRadioButton, CVSArb.getString(108));
    
    ResourceUtils.resLabel(_pathDirectionsLabel, _pathDirectionsLabel, CVSArb.getString(110));
    ResourceUtils.resButton(_nameOnSystemPathRadioButton, CVSArb.getString(111));
    ResourceUtils.resButton(_environmentPathRadioButton, CVSArb.getString(112));
    ResourceUtils.resButton(_otherPathRadioButton, CVSArb.getString(113));
    
    // This label is tied to the combo box, whereas the other labels are passed themselves as the
    // target.
    ResourceUtils.resLabel(_overlaySchemeLabel, _overlaySchemeComboBox, CVSArb.getString(674));
    ResourceUtils.resButton(_runInEditModeCheckBox, CVSArb.getString(678));

    //
    // Miscellaneous
    //
    
    _pathDirectionsLabel.setFont(new Font("Dialog", Font.PLAIN, 11));
    
    // Two separate groups are used: one makes the client choice exclusive and the other the three
    // path modes, so picking a path mode does not deselect the external client.
    ButtonGroup buttonGroup = new ButtonGroup();
    buttonGroup.add(_integralClientRadioButton);
    buttonGroup.add(_externalClientRadioButton);
    buttonGroup = new ButtonGroup();
    buttonGroup.add(_nameOnSystemPathRadioButton);
    buttonGroup.add(_environmentPathRadioButton);
    buttonGroup.add(_otherPathRadioButton);
    buttonGroup = null;
    
    _nameTextField.setColumns(20);
    
    _otherPathFilePanel.setDialogType(1);
    _otherPathFilePanel.setChooseFolders(false);
    // The file-chooser filter accepts names with no suffix or the .exe suffix, for example cvs and
    // cvs.exe but not cvs.bat; toString gives the description text with the two patterns appended.
    _otherPathFilePanel.setURLFilter( new URLFilter()
                                      //
                                      // Anonymous inner class
                                      //
                                      {
                                        private String WIN32_EXECUTABLE_SUFFIX;
                                        
                                        {
                                          init();
                                        }
                                        
                                        /**
                                         * Initialize this instance.
                                         * 
                                         * Called from the initialization block.
                                        **/
                                        private void init()
                                        {
                                          WIN32_EXECUTABLE_SUFFIX = ".exe";
                                        }
                                        
                                        @Override
                                        public final String toString()
                                        {
                                          StringBuffer descriptionBuffer = 
                                            new StringBuffer(CVSArb.getString(120));

                                          descriptionBuffer.append(" (*, *");
                                          descriptionBuffer.append(WIN32_EXECUTABLE_SUFFIX);
                                          descriptionBuffer.append(")");
                                          
                                          return descriptionBuffer.toString();
                                        }
                                        

                                        @Override
                                        public final boolean accept(URL url)
                                        {
                                          String suffix = URLFileSystem.getSuffix(url);
                                          
                                          return ((suffix == null) ||
                                                  suffix.equals("") ||
                                                  suffix.equals(WIN32_EXECUTABLE_SUFFIX));
                                        }
                                    
                                      } // end of anonymous inner class
                                    ); // setURLFilter
    
    EnvironmentPathTableModel environmentPathTableModel = new EnvironmentPathTableModel();
    
    environmentPathTableModel.addColumn(CVSArb.getString(114));
    environmentPathTableModel.addColumn(CVSArb.getString(115));
      
    // Each client found on the system path becomes one row of path and version, with ? when no
    // version string was obtained.
    CVSClientInfo[] systemPathClientInfo = CVSClientVerification.searchSystemPath();
    
    for (int i=0;  i < systemPathClientInfo.length;  i++)
    {
      String versionInfoString = systemPathClientInfo[i].getVersionInfoString();
      
      environmentPathTableModel.addRow(
        new Object[]                    
        {                               
          systemPathClientInfo[i].getPath(),
          (versionInfoString != null) ? versionInfoString : "?"
        }); // addRow
    }   
    
    // Installing the model sorts the rows and selects the first one, so environment mode has a
    // default choice whenever any client was found.
    _environmentPathTable.installModel(environmentPathTableModel);
    
    // One listener is shared by all five radio buttons and recomputes the enabled states on every
    // choice.
    ActionListener actionListener =
      new ActionListener()
      //
      // Anonymous inner class
      //
      {
        @Override
        public final void actionPerformed(ActionEvent actionEvent)
        {
          updateSlaveComponentsEnabled();
        }
      };
      
    _integralClientRadioButton.addActionListener(actionListener);
    _externalClientRadioButton.addActionListener(actionListener);
    _nameOnSystemPathRadioButton.addActionListener(actionListener);
    _environmentPathRadioButton.addActionListener(actionListener);
    _otherPathRadioButton.addActionListener(actionListener);
    
    //
    // Initiliaze controls.  Note that actual values are set in setProperties().
    // Only initialize values here that setProperties() doesn't set.
    //
    
    _integralClientRadioButton.setSelected(true);
    // These defaults hold only until setProperties replaces them.
    _nameOnSystemPathRadioButton.setSelected(true);
    
    // getName keeps only the last path element, here the plain name cvs.
    _nameTextField.setText((new File("cvs")).getName());
    // The file panel starts at the user's home directory.
    _otherPathFilePanel.setURL(
      URLFactory.newFileURL(System.getProperty("user.home")));
    
    // Every Scheme constant is loaded into the combo box model.
    SortedComboBoxModel overlaySchemeComboBoxModel = new SortedComboBoxModel();
    CVSFileStatus.Scheme[] scheme = CVSFileStatus.Scheme.values(); 
    for (int i=0;  i < scheme.length;  i++)
    {
      overlaySchemeComboBoxModel.addElement(scheme[i]);
    }
    _overlaySchemeComboBox.setModel(overlaySchemeComboBoxModel);
    _overlaySchemeComboBox.setRenderer(
      new BasicComboBoxRenderer()
      //
      // Anonymous inner class
      //
      {
        // The three known schemes are replaced with localized labels before rendering; any other
        // value is rendered as passed in.
        @Override
        public Component getListCellRendererComponent(JList list, 
                                                      Object objectValue, 
                                                      int index, 
                                                      boolean isSelected, 
                                                      boolean cellHasFocus)
        {
          if (objectValue == CVSFileStatus.Scheme.JDEVELOPER)
            objectValue = CVSArb.getString(675);
          
          if (objectValue == CVSFileStatus.Scheme.TORTOISE)
            objectValue = CVSArb.getString(676);
          
          if (objectValue == CVSFileStatus.Scheme.WINDOWS)
            objectValue = CVSArb.getString(677);

          return super.getListCellRendererComponent(list, objectValue, index, isSelected, cellHasFocus);
        }
      }
    ); //setRenderer

    // Setting initial slave components state
    updateSlaveComponentsEnabled();
    
    return panel;
  }

  
  //
  // private methods
  //
  
  
  private void updateSlaveComponentsEnabled()
  {
    // Path controls are enabled for the external client or when forking is enabled. Each input is
    // further enabled only while its own radio button is selected, so with the external client in
    // environment mode only the table accepts input.
    boolean enabled = _externalClientRadioButton.isSelected() || isForkEnabled();
    
    _pathDirectionsLabel.setEnabled(enabled);
    _nameOnSystemPathRadioButton.setEnabled(enabled);
    _nameTextField.setEnabled(enabled && _nameOnSystemPathRadioButton.isSelected());
    _environmentPathRadioButton.setEnabled(enabled);
    _environmentPathTable.setEnabled(enabled && _environmentPathRadioButton.isSelected());
    _otherPathRadioButton.setEnabled(enabled);
    _otherPathFilePanel.setEnabled(enabled && _otherPathRadioButton.isSelected());
 
    // The box stays usable even for the built-in client when that client supports the read-only
    // global option. Once disabled it is also cleared, so getProperties stores false.
    _runInEditModeCheckBox.setEnabled(enabled || CVSInternalClientSupport.isSupportedGlobalOption(CVSGlobalOptionId.R_MAKE_NEW_FILES_READ_ONLY));
    if (!_runInEditModeCheckBox.isEnabled())
      _runInEditModeCheckBox.setSelected(false);
  }
  
  
  private boolean isForkEnabled()
  {
    // Boolean.getBoolean returns true only when the system property exists and equals true,
    // ignoring case.
    return Boolean.getBoolean("jdev.cvs.enablefork");
  }
  
  
  private void setExecutablePath(File executablePath)
  {
    // A relative path is treated as a bare name on the system path, and only its last element is
    // kept, so bin/cvs becomes cvs.
    if (!executablePath.isAbsolute())
    {
      _nameOnSystemPathRadioButton.setSelected(true);
      _nameTextField.setText(executablePath.getName());
    }
    else
    {
      // An absolute path listed in the table selects that row, for example a found /usr/bin/cvs;
      // any other absolute path goes to the file panel.
      if (_environmentPathTable.containsPath(executablePath.getPath()))
      {
        _environmentPathRadioButton.setSelected(true);
        _environmentPathTable.setSelectedPath(executablePath.getPath());
      }
      else
      {
        _otherPathRadioButton.setSelected(true);
        _otherPathFilePanel.setURL(
          URLFactory.newFileURL(executablePath.getPath()));
      }
    }
  }

  /**
   * Mirrors the three modes of setExecutablePath; environment mode returns null when no row is
   * selected.
   */
  private String getExecutablePath()
  {
    if (_nameOnSystemPathRadioButton.isSelected())
    {
      return _nameTextField.getText();
    }
    else if (_environmentPathRadioButton.isSelected())
    {
      return _environmentPathTable.getSelectedPath();
    }
    else
    {
      return URLFileSystem.getPlatformPathName(_otherPathFilePanel.getURL());
    }
  }
  
  
  /**
   * Read-only, single-selection, sortable table of the executables that were found. Path lookups
   * compare File objects, and the row indices are view indices, the same ones that selection uses.
   */
  private class EnvironmentPathTable extends NiceTable
  {
    private EnvironmentPathTable()
    {
      super();
      
      init();
    }
    
    /**
     * Perform initialization of this instance at construction time
     * 
     * This method is called by the constructor at construction time.
     **/
    private void init()
    {
      setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }
    
    
    //
    // NiceTable methods
    //
    
    
    @Override
    public boolean isCellEditable(int row, int column)
    {
      return false;
    }
    
    
    //
    // public methods
    //
    
    
    public boolean containsPath(String executablePath)
    {
      int rowIndex = rowIndexOfPath(executablePath);
      
      if (rowIndex >= 0 &&
          rowIndex < getRowCount())
      {
        return true;
      }
      else
      {
        return false;
      }
    }
  
    
    /**
     * An unknown path leaves the selection unchanged.
     */
    public void setSelectedPath(String executablePath)
    {
      int rowIndex = rowIndexOfPath(executablePath);
      
      if (rowIndex >= 0 &&
          rowIndex < getRowCount())
      {
        setSelectedRow(rowIndex);
      }
    }
    
    
    /**
     * Returns the path in column zero of the selected row, or null when nothing is selected.
     */
    public String getSelectedPath()
    {
      String executablePath = null;
      
      int rowIndex = getSelectedRow();
      if (rowIndex >= 0 &&
          rowIndex < getRowCount())
      {
        executablePath = (String)getValueAt(rowIndex, 0);
      }
      
      return executablePath;
    }
    
    
    /**
     * Out-of-range indices are ignored; otherwise just that row is selected and scrolled into
     * view.
     */
    public void setSelectedRow(int rowIndex)
    {
      if (rowIndex >= 0 &&
          rowIndex < getRowCount())
      {
        setRowSelectionInterval(rowIndex, rowIndex);
        scrollToSelection();
      }
    }
    
    
    /**
     * Sets the model, turns sorting on, locks the column order, gives each header the default
     * renderer, sizes the columns to their content and sorts on the path column.
     */
    public void installModel(TableModel model)
    {
      setModel(model);
      setSorted(true);
      getTableHeader().setReorderingAllowed(false);
      for (int i=0; i < getColumnCount(); i++)
        getColumnModel().getColumn(i).setHeaderRenderer(getTableHeader().getDefaultRenderer());
    
      setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
      autoSizeColumnsToFit();
      ((DefaultTableModel)getBaseModel()).fireTableDataChanged();
      // sort by first column
      setSortColumn(0, true);

      // Selection happens after sorting, so the selected row is the first path in sorted order.
      if (model.getRowCount() > 0)
        setSelectedRow(0);
    }
  
    
    @Override
    public void setEnabled(boolean enabled)
    {
      // The header is a separate component, so it is revalidated and repainted to reflect the new
      // enabled state.
      super.setEnabled(enabled);
      
      getTableHeader().validate();
      getTableHeader().repaint();
    }
    
    
    //
    // private methods
    //
    
    
    private int rowIndexOfPath(String executablePath)
    {
      // Comparison uses File.equals, so matching follows the platform's file-name rules, which
      // ignore case on Windows; the method returns -1 when no row matches.
      File searchPathFile = new File(executablePath);

      for (int row=0; row < getRowCount(); row++)
      {
        File currentFile = new File((String)getValueAt(row, 0));

        if (searchPathFile.equals(currentFile))
        {
          return row;
        }
      }
      
      return -1;
    }

  } // end of inner class
  
  
  //
  // inner classes
  //

  private class EnvironmentPathTableModel extends DefaultTableModel
                                          implements NiceTableModel
  {
    public int getColumnAlignment(int column)
    {
      // Every column gets the same alignment value.
      return 2;
    }
    
    public Comparator getColumnSortComparator(int column)
    {
      // Every column sorts with the default-locale Collator, so text order follows locale rules
      // rather than raw character codes.
      return Collator.getInstance();
    }
  
  } // end of inner class
  

  /**
   * Data members
   */

  private Component _ui;
  //
  // Fields
  //
  private JLabel _clientLabel;
  private JRadioButton _integralClientRadioButton;
  private JRadioButton _externalClientRadioButton;
  private JLabel _pathDirectionsLabel;
  private JRadioButton _nameOnSystemPathRadioButton;
  private JTextField _nameTextField;
  private JRadioButton _environmentPathRadioButton;
  private EnvironmentPathTable _environmentPathTable;
  private JRadioButton _otherPathRadioButton;
  private CVSFilePanel _otherPathFilePanel;
  private JLabel _overlaySchemeLabel;
  private JComboBox _overlaySchemeComboBox;
  private JCheckBox _runInEditModeCheckBox;

  /**
   * Holds the cached external-client default shared by all instances; it is null until the first
   * createDefaultProperties call.
   */
  private static Boolean _defaultPropertyExternalClient = null; 
}
