/*
 * Builds and manages a preferences page of CVS command options: global flags for quiet running,
 * history logging, encryption and gzip compression, a compression level slider, a keyword
 * substitution mode, commit-time options and an advanced-controls toggle. onEntry records whether
 * an external client is chosen, since that decides which global flags can be set. setProperties
 * pushes a stored property map into the controls and getProperties reads them back into a new map,
 * both going through isGlobalSupported so unsupported flags stay off. createGlobalOptionsMap
 * re-keys the stored global options by CVSGlobalOptionId for a given client. The Swing components
 * are built once, lazily, by getPropertyPage.
 */
package oracle.jdevimpl.vcs.cvs;

import java.awt.Component;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JSlider;

import oracle.ide.Ide;
import oracle.ide.controls.SortedComboBoxModel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.columnlayout.LayoutBuilder;
import oracle.javatools.dialogs.MessageDialog;
import oracle.jdeveloper.vcs.spi.VCSPropertyMap;
import oracle.jdeveloper.vcs.spi.VCSPropertyTraversable;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;

public class CVSCommandOptionsTraversable
  extends VCSPropertyTraversable
{
  /**
   * Lazily built panel, created on the first getPropertyPage call and reused afterwards; it is
   * also the parent of the encryption warning dialog.
   */
  private Component _component;
  private JLabel _globalOptionsLabel;
  private JLabel _onCommitLabel;
  private JCheckBox _runQuietlyCheckBox;
  private JCheckBox _doNotLogCommandsCheckBox;
  private JCheckBox _encryptCheckBox;
  private JCheckBox _setCompressionLevelCheckBox;
  private JSlider _compressionLevelSlider;
  private JLabel _keywordSubstitutionLabel;
  private JComboBox _keywordSubstitutionComboBox;
  /**
   * Set once the encryption warning has been shown, so the dialog appears at most once for this
   * page instance; it is not saved anywhere, so a new instance warns again.
   */
  private boolean _encryptionWarningFlag;
  private JCheckBox _useCommentTemplatesCheckBox;
  private JCheckBox _renameOnRemoveCheckBox;
  private JCheckBox _autoAddOnCommitCheckBox;
  private JCheckBox _showAdvancedControlsCheckBox;
  /**
   * True when the external CVS client is in use, which makes every global option available;
   * refreshed only by onEntry and read by isGlobalSupported.
   */
  private boolean _externalClientSelected;

  public CVSCommandOptionsTraversable()
  {
    setHelpID("f1_cvspreferencescommands_html");
  }

  /**
   * Default values for the three non-global options only; global options and the keyword mode are
   * left out, so a page loaded from this map keeps those controls at the state createComponent
   * gave them.
   */
  public static final Map createDefaultProperties()
  {
    final Map properties = new HashMap();
    properties.put("property_use_comment_templates", 
                   CVSPropertyKey.DEFAULT_PROPERTY_USE_COMMENT_TEMPLATES);
    properties.put("rename_on_remove", 
                   CVSPropertyKey.DEFAULT_PROPERTY_RENAME_ON_REMOVE);
    properties.put("automatically_add_on_commit", 
                   CVSPropertyKey.DEFAULT_PROPERTY_AUTO_ADD_ON_COMMIT);
    return properties;
  }

  /**
   * Reads the client choice from the "cvs_system_properties" map in the context, falling back to
   * the CVSPropertyKey default when the map or its "cvs_external_client" entry is missing.
   */
  public void onEntry(final TraversableContext dataContext)
  {
    Boolean externalClient = null;
    final VCSPropertyMap propertyMap = (VCSPropertyMap)
      dataContext.get("cvs_system_properties");
    if (propertyMap != null)
      externalClient = (Boolean) 
        propertyMap.getMap().get("cvs_external_client");
    if (externalClient == null)
      externalClient = CVSPropertyKey.DEF_PROPERTY_CVS_EXTERNAL_CLIENT;
    _externalClientSelected = externalClient.booleanValue();
    
    // The client flag is set before this call and before updateSlaveComponentsEnabled, so every
    // later isGlobalSupported check answers for the client currently chosen.
    super.onEntry(dataContext);
    updateSlaveComponentsEnabled();
    // The advanced-mode toggle is loaded from the IDE cache rather than from the property map,
    // with false when nothing has been cached.
    _showAdvancedControlsCheckBox.setSelected(
      Ide.getDTCache().getBoolean("CVS.AdvancedMode", false));
  }

  /**
   * After the base class exits, the advanced-mode choice is written back to the same cache key
   * that onEntry reads, and the CVS client is told to refresh its controls for the new mode.
   */
  public void onExit(final TraversableContext dataContext) throws TraversalException
  {
    super.onExit(dataContext);
    Ide.getDTCache().putBoolean("CVS.AdvancedMode",
                                _showAdvancedControlsCheckBox.isSelected());
    CVSClient.getInstance().updateControlsForAdvancedMode();
  }

  protected String getDataKey()
  {
    return "cvs_command_options";
  }

  /**
   * Builds the component on first use only, so all control fields are null until this has run
   * once.
   */
  protected Component getPropertyPage()
  {
    if (_component == null)
      _component = createComponent();
    return _component;
  }

  /**
   * Only entries that are present change a control; a missing or null value leaves that control as
   * it is. Each global flag is read only when the chosen client supports it, so an unsupported
   * flag keeps its current state.
   */
  protected void setProperties(final Map properties)
  {
    final Map globalOptions = (Map)
      properties.get("property_global_options");
    if (globalOptions != null)
    {
      if (isGlobalSupported(CVSGlobalOptionId.Q_BE_QUIET))
      {
        final Boolean runQuietly = (Boolean)
          globalOptions.get(CVSPropertyKey.KEY_GLOBAL_Q);
        if (runQuietly != null)
          _runQuietlyCheckBox.setSelected(runQuietly.booleanValue());
      }
      if (isGlobalSupported(CVSGlobalOptionId.L_NO_HISTORY_LOGGING))
      {
        final Boolean doNotLogCommands = (Boolean)
          globalOptions.get(CVSPropertyKey.KEY_GLOBAL_L);
        if (doNotLogCommands != null)
          _doNotLogCommandsCheckBox.setSelected(doNotLogCommands.booleanValue());
      }
      if (isGlobalSupported(CVSGlobalOptionId.X_ENCRYPT))
      {
        final Boolean encrypt = (Boolean)
          globalOptions.get(CVSPropertyKey.KEY_GLOBAL_X);
        if (encrypt != null)
          _encryptCheckBox.setSelected(encrypt.booleanValue());
      }
      if (isGlobalSupported(CVSGlobalOptionId.Z_SET_GZIP_LEVEL))
      {
        final Boolean setCompressionLevel = (Boolean)
          globalOptions.get(CVSPropertyKey.KEY_GLOBAL_Z);
        if (setCompressionLevel != null)
          _setCompressionLevelCheckBox.setSelected(setCompressionLevel.booleanValue());
      }
      // Reuses the Z_SET_GZIP_LEVEL check, so the slider level is loaded exactly when its checkbox
      // can be.
      if (isGlobalSupported(CVSGlobalOptionId.Z_SET_GZIP_LEVEL))
      {
        final Integer compressionLevel = (Integer)
          globalOptions.get(CVSPropertyKey.KEY_GLOBAL_Z_LEVEL);
        if (compressionLevel != null)
          _compressionLevelSlider.setValue(compressionLevel.intValue());
      }
    }

    // The mode is stored as the constant's name, and valueOf turns it back into the constant; this
    // pairs with name() in getProperties.
    final String keywordSubstitutionMode = 
      (String) properties.get("keyword_substitution_mode");
    CVSKeywordSubtitutionMode keywordSubstitutionValue = null;
    if (keywordSubstitutionMode != null)
      keywordSubstitutionValue =
        CVSKeywordSubtitutionMode.valueOf(keywordSubstitutionMode);
    if (keywordSubstitutionValue != null)
      _keywordSubstitutionComboBox.setSelectedItem(keywordSubstitutionValue);
    // Run after loading so that a flag restored as selected but unsupported by the current client
    // is disabled and cleared, and the slider follows its checkbox.
    updateSlaveComponentsEnabled();

    final Boolean useCommentTemplates = (Boolean)
      properties.get("property_use_comment_templates");
    if (useCommentTemplates != null)
      _useCommentTemplatesCheckBox.setSelected(useCommentTemplates.booleanValue());
 
    final Boolean renameOnRemove = (Boolean)
      properties.get("rename_on_remove");
    if (renameOnRemove != null)
      _renameOnRemoveCheckBox.setSelected(renameOnRemove.booleanValue());
 
    final Boolean autoAddOnCommit = (Boolean)
      properties.get("automatically_add_on_commit");
    if (autoAddOnCommit != null)
      _autoAddOnCommitCheckBox.setSelected(autoAddOnCommit.booleanValue());
  }

  /**
   * Builds a fresh map on every call. Each global flag is written as true only when the client
   * supports it and its box is selected; for example, with the internal client and an unsupported
   * encryption option, KEY_GLOBAL_X is saved as false even if the box were ticked.
   */
  protected Map getProperties()
  {
    final Map properties = new HashMap();

    final Map globalOptions = new HashMap();
    globalOptions.put(CVSPropertyKey.KEY_GLOBAL_Q, new Boolean(
         isGlobalSupported(CVSGlobalOptionId.Q_BE_QUIET) && 
                           _runQuietlyCheckBox.isSelected()));
    globalOptions.put(CVSPropertyKey.KEY_GLOBAL_L, new Boolean(
         isGlobalSupported(CVSGlobalOptionId.L_NO_HISTORY_LOGGING) &&
                           _doNotLogCommandsCheckBox.isSelected()));
    globalOptions.put(CVSPropertyKey.KEY_GLOBAL_X, new Boolean(
         isGlobalSupported(CVSGlobalOptionId.X_ENCRYPT) && 
                           _encryptCheckBox.isSelected()));
    globalOptions.put(CVSPropertyKey.KEY_GLOBAL_Z, new Boolean(
         isGlobalSupported(CVSGlobalOptionId.Z_SET_GZIP_LEVEL) &&        
                           _setCompressionLevelCheckBox.isSelected()));
    // The level is always saved, even when compression is off or unsupported, so the slider
    // position is kept for the next visit.
    globalOptions.put(CVSPropertyKey.KEY_GLOBAL_Z_LEVEL,
                      new Integer(_compressionLevelSlider.getValue()));
    properties.put("property_global_options", globalOptions);

    final Object keywordSubstitutionValue =
      _keywordSubstitutionComboBox.getSelectedItem();
    // The combo box starts with AUTOMATIC selected, so this is skipped only if the selection has
    // been cleared.
    if (keywordSubstitutionValue != null)
      properties.put("keyword_substitution_mode",
                     ((CVSKeywordSubtitutionMode) keywordSubstitutionValue).name());

    properties.put("property_use_comment_templates",
                   new Boolean(_useCommentTemplatesCheckBox.isSelected()));
    properties.put("rename_on_remove",
                   new Boolean(_renameOnRemoveCheckBox.isSelected()));
    properties.put("automatically_add_on_commit",
                   new Boolean(_autoAddOnCommitCheckBox.isSelected()));

    return properties;
  }

  /**
   * No checks are made; any combination of the controls is accepted.
   */
  protected void validateProperties()
    throws TraversalException
  { }

  /**
   * Translates the client's saved global options from string keys to CVSGlobalOptionId keys. When
   * no global options map is stored, only the read-only entry is added; when one is stored, absent
   * keys give null values rather than defaults.
   */
  public static final Map createGlobalOptionsMap(final CVSClient client)
  {
    final Map globalOptions = (Map)
      client.getProperties().get("property_global_options");
    final Map globalOptionsMap = new HashMap();
    if (globalOptions != null)
    {
      globalOptionsMap.put(CVSGlobalOptionId.L_NO_HISTORY_LOGGING,
        globalOptions.get(CVSPropertyKey.KEY_GLOBAL_L));
      globalOptionsMap.put(CVSGlobalOptionId.Q_BE_QUIET,
        globalOptions.get(CVSPropertyKey.KEY_GLOBAL_Q));
      globalOptionsMap.put(CVSGlobalOptionId.X_ENCRYPT,
        globalOptions.get(CVSPropertyKey.KEY_GLOBAL_X));
      globalOptionsMap.put(CVSGlobalOptionId.Z_SET_GZIP_LEVEL,
        globalOptions.get(CVSPropertyKey.KEY_GLOBAL_Z));
      globalOptionsMap.put(CVSGlobalOptionId.Z_GZIP_LEVEL,
        globalOptions.get(CVSPropertyKey.KEY_GLOBAL_Z_LEVEL));
    }
    // The read-only flag comes from the client's own preference, not from this page, and is always
    // present in the result.
    globalOptionsMap.put(CVSGlobalOptionId.R_MAKE_NEW_FILES_READ_ONLY,
                         new Boolean(client.isPreferenceReadOnlyModeSet()));
    return globalOptionsMap;
  }

  /**
   * Creates every control, lays them out, configures the slider and keyword combo, assigns
   * localized text and wires the listeners. It runs once per instance, from getPropertyPage.
   */
  private Component createComponent()
  {
    final int sliderMin = 1;
    final int sliderMax = 9;

    _globalOptionsLabel = new JLabel();
    _onCommitLabel = new JLabel();
    _runQuietlyCheckBox = new JCheckBox();
    _doNotLogCommandsCheckBox = new JCheckBox();
    _encryptCheckBox = new JCheckBox();
    _setCompressionLevelCheckBox = new JCheckBox();
    // The slider spans levels 1 to 9 and starts at 9.
    _compressionLevelSlider =
      new JSlider(JSlider.HORIZONTAL, sliderMin, sliderMax, sliderMax);
    _keywordSubstitutionLabel = new JLabel();
    _keywordSubstitutionComboBox = new JComboBox();
    _useCommentTemplatesCheckBox = new JCheckBox();
    _renameOnRemoveCheckBox = new JCheckBox();
    _autoAddOnCommitCheckBox = new JCheckBox();
    _showAdvancedControlsCheckBox = new JCheckBox();


    final JPanel panel = new JPanel();
    final LayoutBuilder layoutBuilder = new LayoutBuilder();
    final Insets insets = new Insets(2, 2, 2, 2);
    // Column spans of 4 for headings and 3 after one horizontal gap indent the option checkboxes
    // under their headings; the slider sits two gaps in, with a filler taking the spare width.
    layoutBuilder.add(_showAdvancedControlsCheckBox,
                      insets, 4, false, true);
    layoutBuilder.nl();
    layoutBuilder.addVGap();
    layoutBuilder.nl();
    layoutBuilder.add(_globalOptionsLabel,
                      insets, 4, false, true);
    layoutBuilder.nl();
    layoutBuilder.addHGap();
    layoutBuilder.add(_runQuietlyCheckBox,
                      insets, 3, false, true);
    layoutBuilder.nl();
    layoutBuilder.addHGap();
    layoutBuilder.add(_doNotLogCommandsCheckBox,
                      insets, 3, false, true);
    layoutBuilder.nl();
    layoutBuilder.addHGap();
    layoutBuilder.add(_encryptCheckBox,
                      insets, 3, false, true);
    layoutBuilder.nl();
    layoutBuilder.addHGap();
    layoutBuilder.add(_setCompressionLevelCheckBox,
                      insets, 3, false, true);
    layoutBuilder.nl();
    layoutBuilder.addHGap();
    layoutBuilder.addHGap();
    layoutBuilder.add(_compressionLevelSlider,
                      insets, 1, false, false);
    layoutBuilder.addHFiller();
    layoutBuilder.nl();
    layoutBuilder.addVGap();
    layoutBuilder.nl();
    layoutBuilder.add(_keywordSubstitutionLabel,
                      insets, 4, false, true);
    layoutBuilder.nl();
    layoutBuilder.addHGap();
    layoutBuilder.add(_keywordSubstitutionComboBox,
                      insets, 2, false, false);
    layoutBuilder.addHFiller();
    layoutBuilder.nl();
    layoutBuilder.addVGap();
    layoutBuilder.nl();
    layoutBuilder.add(_onCommitLabel,
                      insets, 4, false, true);
    layoutBuilder.nl();
    layoutBuilder.addHGap();
    layoutBuilder.add(_useCommentTemplatesCheckBox,
                      insets, 3, false, true);
    layoutBuilder.nl();
    layoutBuilder.addHGap();
    layoutBuilder.add(_autoAddOnCommitCheckBox,
                      insets, 3, false, true);
    layoutBuilder.nl();
    layoutBuilder.addVGap();
    layoutBuilder.nl();
    layoutBuilder.add(_renameOnRemoveCheckBox,
                      insets, 4, false, true);
    layoutBuilder.nl();
    layoutBuilder.addToPanel(panel);

    // Only the two end points get text labels, at values 1 and 9.
    final Hashtable tableLabels = new Hashtable(2);
    tableLabels.put(new Integer(sliderMin),
                    new JLabel(CVSArb.getString(38)));
    tableLabels.put(new Integer(sliderMax),
                    new JLabel(CVSArb.getString(39)));
    _compressionLevelSlider.setPaintLabels(true);
    _compressionLevelSlider.setPaintTicks(true);
    // Major spacing of 9 - 1 = 8 puts major ticks at 1 and 9 only; minor spacing of 1 with
    // snapping limits the slider to whole levels.
    _compressionLevelSlider.setMajorTickSpacing(sliderMax - sliderMin);
    _compressionLevelSlider.setMinorTickSpacing(1);
    _compressionLevelSlider.setSnapToTicks(true);
    _compressionLevelSlider.setLabelTable(tableLabels);

    final SortedComboBoxModel keywordSubstitutionComboBoxModel =
      new SortedComboBoxModel();
    // Sort the modes by their displayed text
    keywordSubstitutionComboBoxModel.setComparator(new Comparator(){
      // Compares the localized display strings, so the list order follows the user's language
      // rather than the declaration order of the constants.
      public final int compare(Object o1,
                               Object o2)
      {
        o1 = convertKeywordSubstitutionToRenderedValue(o1);
        o2 = convertKeywordSubstitutionToRenderedValue(o2);
        return o1.toString().compareTo(o2.toString());
      }
    });
    keywordSubstitutionComboBoxModel.addElement(CVSKeywordSubtitutionMode.AUTOMATIC);
    keywordSubstitutionComboBoxModel.addElement(CVSKeywordSubtitutionMode.KEYWORD_ONLY);
    keywordSubstitutionComboBoxModel.addElement(CVSKeywordSubtitutionMode.KEYWORD_VALUE);
    keywordSubstitutionComboBoxModel.addElement(CVSKeywordSubtitutionMode.KEYWORD_VALUE_LOCKER);
    keywordSubstitutionComboBoxModel.addElement(CVSKeywordSubtitutionMode.OLD_CONTENTS);
    keywordSubstitutionComboBoxModel.addElement(CVSKeywordSubtitutionMode.VALUE_ONLY);
    // The model gets its comparator before this point, so the six added modes are shown in sorted
    // order.
    _keywordSubstitutionComboBox.setModel(keywordSubstitutionComboBoxModel);
    _keywordSubstitutionComboBox.setRenderer(new DefaultListCellRenderer(){
      // Swaps the mode constant for its display text before the default renderer draws it, so the
      // model keeps holding constants for getProperties.
      public final Component getListCellRendererComponent(final JList list,
                                                          Object value,
                                                          final int index,
                                                          final boolean isSelected,
                                                          final boolean cellHasFocus)
      {
        value = convertKeywordSubstitutionToRenderedValue(value);
        return super.getListCellRendererComponent(
                       list, value, index, isSelected, cellHasFocus);
      }
    });
    // AUTOMATIC is the initial mode, which stays in place when a loaded property map has no
    // keyword mode.
    _keywordSubstitutionComboBox.setSelectedItem(CVSKeywordSubtitutionMode.AUTOMATIC);

    ResourceUtils.resLabel(_globalOptionsLabel, _globalOptionsLabel,
                           CVSArb.getString(40));
    ResourceUtils.resLabel(_onCommitLabel, _onCommitLabel,
                           CVSArb.getString(41));
    ResourceUtils.resButton(_runQuietlyCheckBox,
                            CVSArb.getString(42));
    ResourceUtils.resButton(_doNotLogCommandsCheckBox,
                            CVSArb.getString(43));
    ResourceUtils.resButton(_encryptCheckBox,
                            CVSArb.getString(44));
    ResourceUtils.resButton(_setCompressionLevelCheckBox,
                            CVSArb.getString(45));
    ResourceUtils.resButton(_useCommentTemplatesCheckBox,
                            CVSArb.getString(46));
    ResourceUtils.resButton(_renameOnRemoveCheckBox,
                            CVSArb.getString(48));
    ResourceUtils.resButton(_autoAddOnCommitCheckBox,
                            CVSArb.getString(47));
    ResourceUtils.resButton(_showAdvancedControlsCheckBox,
                            CVSArb.getString(49));
    
    // Passing the combo box as the second argument ties the label's mnemonic to the combo box
    // instead of the label.
    ResourceUtils.resLabel(_keywordSubstitutionLabel,
                           _keywordSubstitutionComboBox,
                           CVSArb.getString(31));

    // Show the encryption warning only the first time encryption is selected
    _encryptCheckBox.addActionListener(new ActionListener()
    {
      public final void actionPerformed(final ActionEvent e)
      {
        // Clearing the box never shows the dialog; only selecting it does, and only until the flag
        // is set.
        if (!_encryptCheckBox.isSelected())
          return;
        if (_encryptionWarningFlag)
          return;
        MessageDialog.information
          (_component,
           CVSArb.getString(50),
           CVSArb.getString(51), null);
        _encryptionWarningFlag = true;
      }
    });
    // Toggling compression enables or disables the level slider straight away.
    _setCompressionLevelCheckBox.addActionListener(new ActionListener()
    {
      public final void actionPerformed(final ActionEvent e)
      {
        updateSlaveComponentsEnabled();
      }
    });
    // Sets the initial enabled state from the client flag known when the page is built; onEntry
    // and setProperties run it again later.
    updateSlaveComponentsEnabled();

    _showAdvancedControlsCheckBox.addActionListener(new ActionListener(){
      public final void actionPerformed(final ActionEvent e)
      {
        // Turning advanced controls on asks for confirmation under an optional-confirm key; if the
        // answer is no, the box is cleared again. Turning it off asks nothing.
        if (_showAdvancedControlsCheckBox.isSelected() &&
            (!MessageDialog.optionalConfirm("CVS.AdvancedControlsModeConfirm",
                                            null,
                                            CVSArb.getString(79),
                                            CVSArb.getString(80),
                                            null)))
          _showAdvancedControlsCheckBox.setSelected(false);
      }
    });

    return panel;
  }

  /**
   * Maps each known mode constant to its localized label and returns toString() for anything else;
   * null in gives null out. Once a match swaps the value for a string, the later identity checks
   * cannot match, so at most one replacement happens.
   */
  private String convertKeywordSubstitutionToRenderedValue(Object value)
  {
    if (value == null)
      return null;

    if (value == CVSKeywordSubtitutionMode.AUTOMATIC)
      value = CVSArb.getString(32);
    if (value == CVSKeywordSubtitutionMode.KEYWORD_ONLY)
      value = CVSArb.getString(33);
    if (value == CVSKeywordSubtitutionMode.KEYWORD_VALUE)
      value = CVSArb.getString(34);
    if (value == CVSKeywordSubtitutionMode.KEYWORD_VALUE_LOCKER)
      value = CVSArb.getString(35);
    if (value == CVSKeywordSubtitutionMode.OLD_CONTENTS)
      value = CVSArb.getString(36);
    if (value == CVSKeywordSubtitutionMode.VALUE_ONLY)
      value = CVSArb.getString(37);
    return value.toString();
  }

  /**
   * The four flag checkboxes are enabled only for options the chosen client supports; the slider
   * is enabled only when its checkbox is both enabled and selected.
   */
  private void updateSlaveComponentsEnabled()
  {
    updateGlobalOptionComponentEnabled(
      _runQuietlyCheckBox, CVSGlobalOptionId.Q_BE_QUIET);
    updateGlobalOptionComponentEnabled(
      _doNotLogCommandsCheckBox, CVSGlobalOptionId.L_NO_HISTORY_LOGGING);
    updateGlobalOptionComponentEnabled(
      _encryptCheckBox, CVSGlobalOptionId.X_ENCRYPT);
    updateGlobalOptionComponentEnabled(
      _setCompressionLevelCheckBox, CVSGlobalOptionId.Z_SET_GZIP_LEVEL);
    _compressionLevelSlider.setEnabled(
      _setCompressionLevelCheckBox.isEnabled() &&
      _setCompressionLevelCheckBox.isSelected());
  }

  /**
   * A disabled button is also deselected, so a hidden unsupported option cannot stay checked.
   */
  private void updateGlobalOptionComponentEnabled(
    final AbstractButton component, final CVSGlobalOptionId id)
  {
    component.setEnabled(isGlobalSupported(id));
    if (!component.isEnabled())
      component.setSelected(false);
  }

  // An external client supports every global option; the internal one only some
  private boolean isGlobalSupported(final CVSGlobalOptionId id)
  {
    // The result changes only when onEntry sets _externalClientSelected again.
    return _externalClientSelected ||
      CVSInternalClientSupport.isSupportedGlobalOption(id);
  }
}
