/*
 * Supplies English display strings for a CVS integration by acting as a
 * java.util.ListResourceBundle, whose lookups read key/value pairs from a single static two-column
 * table. ResourceBundle machinery calls getContents once per loaded instance and copies the pairs
 * into its own lookup map, so getString and getObject then read from that map rather than the
 * array. The long run of public String constants that follows the table repeats the key strings,
 * so callers can write getString(Resource.CVS_NAME) instead of a bare literal. Keys fall into
 * families: command names, toolsuite-independent names, icon file names, tooltips, and dialog
 * text/mnemonic pairs keyed as Component.Widget.text and Component.Widget.mnemonic.
 */
package oracle.jdevimpl.vcs.cvs.resource;

import java.util.ListResourceBundle;

/**
 * Loaded by ResourceBundle.getBundle with this class's fully qualified name as the base name; a
 * class in this package named Resource plus a locale suffix would be found first for that locale
 * and fall back here for keys it lacks. A key that neither bundle defines makes getString throw
 * MissingResourceException. A key that is present but mapped to an empty string, such as
 * LOCK_CONTROL_ICON, is found and returns "" with no exception.
 */
public class Resource extends ListResourceBundle  {
  /**
   * Called by ListResourceBundle's lazy loader, not by application code, so the table's shape is a
   * contract: every row must be a two-element array whose first item is a non-null String key and
   * whose second is a non-null value, or loading throws. When the same key appears in two rows,
   * the later row replaces the earlier one as the pairs are copied into the map.
   */
  public Object[][] getContents() {
    // Returns the shared static table itself, so every instance of this bundle reads the same
    // rows.
    return contents;
  }
  /**
   * Rows are key then value, and row order has no effect on lookup except that a repeated key
   * keeps its last value. Values are plain strings returned exactly as written: "Up&date Workspace
   * Folder..." comes back with its ampersand, and a mnemonic like "A" comes back as a
   * one-character String, so a caller needing a char must take charAt(0). Icon rows hold either a
   * file name such as "icon_export.gif" or "", and deciding what to do with "" is left to the
   * caller. Adding a key means adding a row here and, for named access, a matching constant below.
   */
  static final Object[][] contents = {
    {"UPDATE_WORKSPACE_CONTROL_NAME", "Up&date Workspace Folder..."},
    {"CVSConnectConnectionPageUI.ServerLocationLabel.text", "Host Name:"},
    {"CVSPasswordDialogUI.AutoConnectCheckBox.text", "Connect Automatically on Startup"},
    {"CVSPasswordDialogUI.AutoConnectCheckBox.mnemonic", "A"},
    {"CVSConnectConnectionPageUI.RshPanel.RshConfigButton.mnemonic", "E"},
    {"CVS_SET_ENCODING_CMD_ICON", ""},
    {"CVSVersionToolsTraversableUI.CommitDialogAlways.text", "Always"},
    {"LOCK_CONTROL_ICON", ""},
    {"CVSModuleSelectionPanelUI.ConnectionNameLabel.mnemonic", "C"},
    {"CVSConnectConnectionPageUI.RshPanel.UseProxySettingsCheckBox.mnemonic", "S"},
    {"CVSGeneratePatchUI.OutputFormatLabel.text", "Output Format:"},
    {"DIFF_OTHER_CONTROL_ICON", ""},
    {"UNLOCK_CONTROL_NAME", "Unlock..."},
    {"OPEN_HEAD_REVISION_CONTROL_ICON", ""},
    {"CVSConnectConnectionPageUI.UserNameLabel.mnemonic", "U"},
    {"LOGIN_CONTROL_INDEPENDENT_NAME", "Log In to CVS..."},
    {"EXPORT_CONTROL_ICON", "icon_export.gif"},
    {"CVSCheckoutTargetPageUI.CheckoutIntoCheckBox.mnemonic", "I"},
    {"CVSConnectRshDialogUI.RemoteServerLabel.mnemonic", "M"},
    {"CVSImportFiltersPageUI.ListLabel.mnemonic", "F"},
    {"CVSConnectConnectionPageUI.KeyCheckBox.mnemonic", "K"},
    {"UNDO_CHANGES_CONTROL_NAME", "Undo Chan&ges..."},
    {"CVSConnectTestPageUI.StatusLabel.text", "Status:"},
    {"CVSCheckoutTargetPageUI.CheckoutIntoCheckBox.text", "Export into Target Folder"},
    {"COMMIT_ALL_CONTROL_NAME", "Commit &All..."},
    {"LOGIN_CONTROL_ICON", ""},
    {"UPDATE_CONTROL_ICON", ""},
    {"CONN_EXPORT_CMD_NAME", "&Export Connections..."},
    {"GENERATE_KEY_PAIR_CONTROL_NAME", "&Generate SSH2 Key Pair..."},
    {"CVSConnectRshDialogUI.SetRemoteServerCheckBox.text", "Set Remote Server"},
    {"OPEN_REVISION_CONTROL_ICON", ""},
    {"CLOSE_CONNECTION_CMD_NAME", "&Close"},
    {"CVSConnectRootPageUI.CVSRootLabel.mnemonic", "V"},
    {"COMMIT_PROJECT_CONTROL_NAME", "C&ommit Project Folders..."},
    {"CVSGeneratePatchUI.StandardRadioButton.text", "Standard"},
    {"GENERATE_PATCH_CONTROL_ICON", ""},
    {"OPEN_DIRECTORY_CMD_NAME", "Open &Module..."},
    {"CVSConnectNamePageUI.ConnectionNameLabel.mnemonic", "C"},
    {"INHERIT_CONNECTION_CONTROL_NAME", "Inherit CVS Connection"},
    {"UNEDIT_CONTROL_ICON", ""},
    {"CVSImportSourcesPageUI.SourcesLabel.mnemonic", "S"},
    {"CVSDiffAgainstDialogUI.RightRevisionLabel.text", "&Right Revision:"},
    {"CVSCheckoutOptionsUI.PreservePathnamesCheckBox.text", "Do Not Shorten Pathnames"},
    {"CVSCreateRepositoryUI.RepositoryFolderLabel.mnemonic", "F"},
    {"CVSConnectRootPageUI.RshPanel.RshConfigButton.mnemonic", "E"},
    {"CVSImportTagsPageUI.VendorTagLabel.mnemonic", "V"},
    {"CVS_NAME", "Support for CVS"},
    {"CVSImportOptionsUI.DoCheckoutCheckBox.text", "Perform Module Checkout"},
    {"CVSGeneratePatchUI.StandardRadioButton.mnemonic", "S"},
    {"DIFF_CONTROL_ICON", ""},
    {"CVSVersionToolsTraversableUI.IncomingChangesTimerHours.text", "Hour(s)"},
    {"CVSCheckoutModulePageUI.ModuleNameLabel.text", "Module Name:"},
    {"CHANGELIST_OPTIONS_ICON", ""},
    {"DIFF_HEAD_CONTROL_ICON", "icon_compare_head.gif"},
    {"CVSConnectConnectionPageUI.KeyCheckBox.text", "SSH2 Key:"},
    {"UPDATE_PROJECT_CONTROL_NAME", "Up&date Project Folders..."},
    {"OPEN_REVISION_CONTROL_INDEPENDENT_NAME", "Open CVS Revision..."},
    {"CVSConnectRootPageUI.RshPanel.UseProxySettingsCheckBox.mnemonic", "S"},
    {"CVSConnectRshDialogUI.RemoteShellLabel.text", "Remote Shell:"},
    {"VIEW_NOTIFICATIONS_NAME", "Edit &Notifications"},
    {"NEW_CONNECTION_CMD_ICON", ""},
    {"REPLACE_HEAD_CONTROL_NAME", "&Head Revision"},
    {"CVSConnectRshDialogUI.SetRemoteShellCheckBox.mnemonic", "S"},
    {"COMMIT_WORKSPACE_CONTROL_NAME", "C&ommit Workspace Folder..."},
    {"ADD_CONTROL_INDEPENDENT_NAME", "Add to CVS..."},
    {"CVSListEditor.RemoveButton.mnemonic", "R"},
    {"GENERATE_KEY_PAIR_CONTROL_INDEPENDENT_NAME", "Generate SSH2 Key Pair... (CVS)"},
    {"CVSImportOptionsUI.UseTimestampCheckBox.text", "Use File Modification Time"},
    {"DIFF_HEAD_CONTROL_TOOLTIP", "Compare with Head Revision"},
    {"OPEN_HEAD_REVISION_CONTROL_INDEPENDENT_NAME", "Open CVS Head Revision"},
    {"CVSImportTagsPageUI.VendorTagLabel.text", "Vendor Tag:"},
    {"CVS_SET_ENCODING_CMD_NAME", "&Set Encoding..."},
    {"CVSDiffAgainstDialogUI.LeftRevisionLabel.text", "&Left Revision:"},
    {"LOCK_CONTROL_NAME", "Lock..."},
    {"EDIT_CONTROL_ICON", "icon_edit.gif"},
    {"CVSImportModulePageUI.ModuleNameLabel.text", "Module Name:"},
    {"CVSVersionToolsTraversableUI.IncomingChangesTimerHours.mnemonic", "O"},
    {"DELETE_TAG_CONTROL_NAME", "Delete Tag..."},
    {"ADD_ALL_CONTROL_ICON", ""},
    {"DIFF_OTHER_CONTROL_NAME", "O&ther Revision"},
    {"CVSImportFiltersPageUI.ListLabel.text", "Filter List:"},
    {"CVSConnectNamePageUI.ConnectionNameLabel.text", "Connection Name:"},
    {"VIEW_UNCOMMITTED_NAME", "&Pending Changes"},
    {"CVSOpenRevisionDialogUI.HintLabel.text", "Select the revision of the file to open."},
    {"CVS_OWNER", "Sample Vendor Ltd."},
    {"OPEN_HEAD_REVISION_CONTROL_NAME", "Open Head Revision"},
    {"DIFF_CONTROL_INDEPENDENT_NAME", "Compare with Previous CVS Revision"},
    {"UPDATE_PROJECT_CONTROL_INDEPENDENT_NAME", "Update Project CVS Folders..."},
    {"REPLACE_PREVIOUS_CONTROL_ICON", ""},
    {"EXPORT_CONTROL_NAME", "E&xport Module..."},
    {"CVSPasswordDialogUI.RepositoryLabel.mnemonic", "R"},
    {"NEW_CVS_CONNECTION_CMD_INDEPENDENT_NAME", ""},
    {"INHERIT_CONNECTION_CONTROL_INDEPENDENT_NAME", "Inherit CVS Connection"},
    {"CONN_IMPORT_CMD_ICON", ""},
    {"CVSGeneratePatchUI.UnifiedRadioButton.text", "Unified"},
    {"CVSImportSourcesPageUI.SourcesLabel.text", "Source Folder:"},
    {"CVSConnectConnectionPageUI.RepositoryLabel.mnemonic", "R"},
    {"CVSConnectConnectionPageUI.PortNumberLabel.text", "Port:"},
    {"UPDATE_CONTROL_NAME", "&Update..."},
    {"LOGIN_CONTROL_NAME", "Log &In..."},
    {"OPEN_REVISION_CONTROL_NAME", "Open Revision..."},
    {"ASSIGN_TAG_CONTROL_INDEPENDENT_NAME", "Tag in CVS..."},
    {"GENERATE_PATCH_CONTROL_NAME", "&Generate Patch..."},
    {"REPLACE_TAGGED_CONTROL_ICON", ""},
    {"CVSConnectConnectionPageUI.PortNumberLabel.mnemonic", "P"},
    {"LOCK_CONTROL_INDEPENDENT_NAME", "Lock in CVS..."},
    {"UNEDIT_CONTROL_NAME", "U&nedit..."},
    {"CVSVersionToolsTraversableUI.CommitDialogComments.text", "When Comments Hidden"},
    {"CVSImportModulePageUI.CommentsField.text", "Sources imported into CVS repository."},
    {"CVSConnectRshDialogUI.SetRemoteServerCheckBox.mnemonic", "E"},
    {"CVSGeneratePatchUI.FileRadioButton.mnemonic", "F"},
    {"CVSGeneratePatchUI.OpenInEditorCheckBox.mnemonic", "E"},
    {"DELETE_TAG_CONTROL_INDEPENDENT_NAME", "Delete CVS Tag..."},
    {"CVSConnectTestPageUI.TestConnectionButton.text", "Test Connection"},
    {"UNLOCK_CONTROL_INDEPENDENT_NAME", "Unlock in CVS..."},
    {"CVSConnectTestPageUI.StatusLabel.mnemonic", "S"},
    {"ADD_CONTROL_ICON", ""},
    {"CVSVersionToolsTraversableUI.CommitDialog.text", "Use Outgoing Changes Commit Dialog:"},
    {"CVSCreateRepositoryUI.RepositoryFolderLabel.text", "Repository Folder:"},
    {"CVSVersionToolsTraversableUI.CommitDialogNever.mnemonic", "N"},
    {"DIFF_CONTROL_NAME", "Pre&vious Revision"},
    {"COMMIT_CONTROL_ICON", ""},
    {"CVSImportFiltersPageUI.ListEditorLabel.mnemonic", "E"},
    {"CVSConnectConnectionPageUI.RepositoryLabel.text", "Repository Path:"},
    {"CHANGELIST_OPTIONS_NAME", "Options"},
    {"DIFF_HEAD_CONTROL_NAME", "&Head Revision"},
    {"DIFF_OTHER_CONTROL_TOOLTIP", "Compare with Other Revision"},
    {"CVSConnectRootPageUI.RshPanel.UseProxySettingsCheckBox.text", "Use HTTP Proxy Settings"},
    {"CONN_IMPORT_CMD_INDEPENDENT_NAME", "Import Connections... (CVS)"},
    {"ASSIGN_PROJECT_TAG_CONTROL_ICON", ""},
    {"CVSImportTagsPageUI.ReleaseTagLabel.mnemonic", "R"},
    {"CVSConnectConnectionPageUI.AccessMethodLabel.text", "Access Method:"},
    {"IMPORT_CONTROL_ICON", "icon_import.gif"},
    {"NEW_CONNECTION_CMD_NAME", "New &CVS Connection..."},
    {"UPDATE_WORKSPACE_CONTROL_INDEPENDENT_NAME", "Update Workspace CVS Folder..."},
    {"REMOVE_CONTROL_INDEPENDENT_NAME", "Remove from CVS..."},
    {"COPY_CVSROOT_CMD_ICON", ""},
    {"CONN_EXPORT_CMD_INDEPENDENT_NAME", "Export Connections... (CVS)"},
    {"CREATE_REPOSITORY_CONTROL_INDEPENDENT_NAME", "Create Local CVS Repository..."},
    {"WATCH_CONTROL_ICON", ""},
    {"CVSVersionToolsTraversableUI.IncomingChangesTimer.text", "Incoming Changes Timer Interval:"},
    {"RESET_TAGS_CONTROL_ICON", ""},
    {"LOGOUT_CONTROL_INDEPENDENT_NAME", "Log Out from CVS"},
    {"CVSGeneratePatchUI.PatchTargetLabel.text", "Patch Target:"},
    {"CVSConnectConnectionPageUI.UserNameLabel.text", "User Name:"},
    {"CVSPasswordDialogUI.PasswordLabel.text", "Password:"},
    {"COMMIT_WORKSPACE_CONTROL_INDEPENDENT_NAME", "Commit Workspace CVS Folder..."},
    {"OPEN_CONNECTION_CMD_ICON", ""},
    {"NEW_CONNECTION_CMD_INDEPENDENT_NAME", ""},
    {"VIEW_NOTIFICATIONS_INDEPENDENT_NAME", "Edit Notifications (CVS)"},
    {"CHECKOUT_CONTROL_ICON", "icon_checkout.gif"},
    {"EDIT_CONTROL_NAME", "&Edit..."},
    {"UPDATE_ALL_CONTROL_ICON", ""},
    {"ASSIGN_WORKSPACE_TAG_CONTROL_ICON", ""},
    {"ASSIGN_TAG_CONTROL_ICON", ""},
    {"CVSGeneratePatchUI.ContextRadioButton.mnemonic", "C"},
    {"NEW_CVS_CONNECTION_CMD_ICON", ""},
    {"CREATE_REPOSITORY_CONTROL_ICON", ""},
    {"ADD_ALL_CONTROL_NAME", "Add A&ll..."},
    {"REMOVE_CONTROL_ICON", "icon_remove.gif"},
    {"CVSCheckoutOptionsUI.JoinBranchCheckBox.mnemonic", "J"},
    {"CVSGeneratePatchUI.PatchTargetLabel.mnemonic", "T"},
    {"CVS_DESCRIPTION", "Provides integrated support for CVS."},
    {"REPLACE_PREVIOUS_CONTROL_NAME", "Base Re&vision"},
    {"EXCLUDE_FILE_TYPE_CONTROL_INDEPENDENT_NAME", "Globally Ignore (CVS)"},
    {"DIFF_CONTROL_TOOLTIP", "Compare with Previous Revision"},
    {"OPEN_DIRECTORY_CMD_INDEPENDENT_NAME", ""},
    {"CVSGeneratePatchUI.OutputFormatLabel.mnemonic", "O"},
    {"CVSGeneratePatchUI.UnifiedRadioButton.mnemonic", "U"},
    {"CVSImportModulePageUI.ConnectionNameLabel.mnemonic", "C"},
    {"CONN_IMPORT_CMD_NAME", "&Import Connections..."},
    {"CVSGeneratePatchUI.ContextRadioButton.text", "Context"},
    {"CVSCheckoutModulePageUI.ModuleNameLabel.mnemonic", "M"},
    {"CVSConnectTestPageUI.TestConnectionButton.mnemonic", "T"},
    {"CVSModuleSelectionPanelUI.ModuleNameLabel.text", "Module Name:"},
    {"CVSPasswordDialogUI.RepositoryLabel.text", "Repository:"},
    {"CVSPasswordDialogUI.PasswordLabel.mnemonic", "P"},
    {"EXCLUDE_FILE_TYPE_CONTROL_ICON", ""},
    {"RESET_TAGS_CONTROL_INDEPENDENT_NAME", "Reset CVS Tags..."},
    {"CVSImportModulePageUI.ModuleNameLabel.mnemonic", "M"},
    {"CVSCheckoutTargetPageUI.TargetLabel.mnemonic", "D"},
    {"CVSVersionToolsTraversableUI.IncomingChangesTimer.mnemonic", "I"},
    {"CVSImportFiltersPageUI.ListEditorLabel.text", "Filter Entry:"},
    {"MERGE_CONTROL_ICON", ""},
    {"CVSConnectRshDialogUI.RemoteServerLabel.text", "Remote Server Program:"},
    {"CVSVersionToolsTraversableUI.IncomingChangesTimerMinutes.mnemonic", "M"},
    {"LOGOUT_CONTROL_ICON", ""},
    {"REPLACE_TAGGED_CONTROL_NAME", "&Tagged Revision..."},
    {"CVSListEditor.AddButton.text", "Add"},
    {"VIEW_UNCOMMITTED_INDEPENDENT_NAME", "Pending Changes (CVS)"},
    {"UPDATE_CONTROL_INDEPENDENT_NAME", "Update from CVS..."},
    {"CVS_SET_ENCODING_CMD_INDEPENDENT_NAME", "Set Encoding... (CVS)"},
    {"CVSConnectRshDialogUI.RemoteShellLabel.mnemonic", "R"},
    {"UPDATE_WORKSPACE_CONTROL_ICON", ""},
    {"CVSVersionToolsTraversableUI.COFLabel.text", "Pending Changes Window:"},
    {"CVSConnectConnectionPageUI.ServerLocationLabel.mnemonic", "O"},
    {"CVSPasswordDialogUI.UserNameLabel.text", "User Name:"},
    {"CVSVersionToolsTraversableUI.CommitDialogNever.text", "Never"},
    {"CVSCreateRepositoryUI.CreateConnectionCheckBox.text", "Create Repository Connection"},
    {"GENERATE_PATCH_CONTROL_INDEPENDENT_NAME", "Generate Patch... (CVS)"},
    {"CVSCheckoutOptionsUI.JoinBranch2CheckBox.text", "Join with Second Branch:"},
    {"CVSPasswordDialogUI.UserNameLabel.mnemonic", "N"},
    {"ASSIGN_PROJECT_TAG_CONTROL_INDEPENDENT_NAME", "Tag Project CVS Folders..."},
    {"CVSVersionToolsTraversableUI.CommitDialogAlways.mnemonic", "A"},
    {"CVSImportModulePageUI.CommentsLabel.text", "Action Comments:"},
    {"CVSListEditor.AddButton.mnemonic", "A"},
    {"DIFF_HEAD_CONTROL_INDEPENDENT_NAME", "Compare with Head CVS Revision"},
    {"CVSCheckoutOptionsUI.PruneFolderCheckBox.text", "Prune Empty Folders"},
    {"CVSImportModulePageUI.CommentsLabel.mnemonic", "A"},
    {"CVSModuleSelectionPanelUI.ModuleNameLabel.mnemonic", "M"},
    {"CVSConnectConnectionPageUI.GenerateKeyPairButton.text", "Generate SSH2 Key Pair"},
    {"ADD_CONTROL_NAME", "&Add..."},
    {"OPEN_CONNECTION_CMD_INDEPENDENT_NAME", "Open... (CVS)"},
    {"EDIT_CONTROL_INDEPENDENT_NAME", "CVS Edit..."},
    {"UNLOCK_CONTROL_ICON", ""},
    {"CVSImportOptionsUI.UseTimestampCheckBox.mnemonic", "D"},
    {"CVSConnectConnectionPageUI.RshPanel.UseProxySettingsCheckBox.text", "Use HTTP Proxy Settings"},
    {"COMMIT_CONTROL_NAME", "&Commit..."},
    {"CVSConnectRootPageUI.RshPanel.RshConfigButton.text", "External Locator Configuration..."},
    {"CVSConnectRshDialogUI.SetRemoteShellCheckBox.text", "Set Remote Shell"},
    {"ASSIGN_WORKSPACE_TAG_CONTROL_INDEPENDENT_NAME", "Tag Workspace CVS Folder..."},
    {"CVSListEditor.RemoveButton.text", "Remove"},
    {"ASSIGN_PROJECT_TAG_CONTROL_NAME", "T&ag Project Folders..."},
    {"COPY_CVSROOT_CMD_INDEPENDENT_NAME", ""},
    {"UNEDIT_CONTROL_INDEPENDENT_NAME", "CVS Unedit..."},
    {"UNDO_CHANGES_CONTROL_ICON", ""},
    {"IMPORT_CONTROL_NAME", "Import &Module..."},
    {"CVSImportTagsPageUI.ReleaseTagLabel.text", "Release Tag:"},
    {"CVSImportOptionsUI.DoCheckoutCheckBox.mnemonic", "C"},
    {"CVSVersionToolsTraversableUI.CommitDialogComments.mnemonic", "H"},
    {"COMMIT_PROJECT_CONTROL_INDEPENDENT_NAME", "Commit Project CVS Folders..."},
    {"CVSCheckoutOptionsUI.PruneFolderCheckBox.mnemonic", "P"},
    {"CONN_EXPORT_CMD_ICON", ""},
    {"COMMIT_ALL_CONTROL_ICON", ""},
    {"CVSConnectRootPageUI.CVSRootLabel.text", "Value of CVSROOT:"},
    {"COPY_CVSROOT_CMD_NAME", "Copy CVSROOT"},
    {"CLOSE_CONNECTION_CMD_ICON", ""},
    {"CVSImportFiltersPageUI.DisableFiltersCheckBox.mnemonic", "D"},
    {"CVSGeneratePatchUI.ClipboardRadioButton.mnemonic", "Y"},
    {"COMMIT_PROJECT_CONTROL_ICON", ""},
    {"CVSCheckoutModulePageUI.ConnectionNameLabel.text", "Connection Name:"},
    {"CVSVersionToolsTraversableUI.IncomingChangesTimerMinutes.text", "Minute(s)"},
    {"CVSCreateRepositoryUI.CreateConnectionCheckBox.mnemonic", "C"},
    {"WATCH_CONTROL_NAME", "&Watch..."},
    {"OPEN_DIRECTORY_CMD_ICON", ""},
    {"RESET_TAGS_CONTROL_NAME", "Reset Tags..."},
    {"CVSImportModulePageUI.ConnectionNameLabel.text", "Connection Name:"},
    {"CVSGeneratePatchUI.FileRadioButton.text", "File:"},
    {"CVSCheckoutOptionsUI.JoinBranch2CheckBox.mnemonic", "S"},
    {"OPEN_CONNECTION_CMD_NAME", "&Open..."},
    {"CLOSE_CONNECTION_CMD_INDEPENDENT_NAME", "Close (CVS)"},
    {"CHECKOUT_CONTROL_NAME", "Check &Out Module..."},
    {"CVSConnectConnectionPageUI.RshPanel.RshConfigButton.text", "External Locator Configuration..."},
    {"MERGE_CONTROL_INDEPENDENT_NAME", "Resolve Conflicts (CVS)"},
    {"UPDATE_ALL_CONTROL_NAME", "Update &All..."},
    {"CVSCheckoutModulePageUI.ConnectionNameLabel.mnemonic", "C"},
    {"ASSIGN_TAG_CONTROL_NAME", "&Tag..."},
    {"ASSIGN_WORKSPACE_TAG_CONTROL_NAME", "T&ag Workspace Folder..."},
    {"NEW_CVS_CONNECTION_CMD_NAME", "New C&VS Connection..."},
    {"CREATE_REPOSITORY_CONTROL_NAME", "Create &Local Repository..."},
    {"CVSCheckoutOptionsUI.PreservePathnamesCheckBox.mnemonic", "D"},
    {"CVSModuleSelectionPanelUI.ConnectionNameLabel.text", "Connection Name:"},
    {"CVSImportFiltersPageUI.DisableFiltersCheckBox.text", "Disable All Filters"},
    {"CVSFilePanelUI.BrowseButton.text", "Browse..."},
    {"REMOVE_CONTROL_NAME", "&Remove..."},
    {"UPDATE_PROJECT_CONTROL_ICON", ""},
    {"CVSDiffAgainstDialogUI.HintLabel.text", "Select the revisions to compare"},
    {"CVSVersionToolsTraversableUI.CommitDialog.mnemonic", "U"},
    {"CVSGeneratePatchUI.ClipboardRadioButton.text", "System Clipboard"},
    {"CVSConnectConnectionPageUI.GenerateKeyPairButton.mnemonic", "G"},
    {"VIEW_NOTIFICATIONS_ICON", "icon_view_notifications.gif"},
    {"REPLACE_HEAD_CONTROL_ICON", ""},
    {"CVSGeneratePatchUI.OpenInEditorCheckBox.text", "Open Patch File Editor"},
    {"DIFF_OTHER_CONTROL_INDEPENDENT_NAME", "Compare with Other CVS Revision"},
    {"EXCLUDE_FILE_TYPE_CONTROL_NAME", "&Globally Ignore"},
    {"COMMIT_WORKSPACE_CONTROL_ICON", ""},
    {"CVSCheckoutOptionsUI.JoinBranchCheckBox.text", "Join with Branch:"},
    {"CVSCheckoutTargetPageUI.TargetLabel.text", "Destination Folder:"},
    {"MERGE_CONTROL_NAME", "Re&solve Conflicts"},
    {"LOGOUT_CONTROL_NAME", "Log Out"},
    {"CVSConnectConnectionPageUI.AccessMethodLabel.mnemonic", "A"},
    {"STATUS_CONTROL_NAME", "Status"},
    {"STATUS_CONTROL_INDEPENDENT_NAME", "Status (CVS)"},
  };
    

  /**
   * UPDATE_WORKSPACE_CONTROL_NAME
   */
  public static final String UPDATE_WORKSPACE_CONTROL_NAME = "UPDATE_WORKSPACE_CONTROL_NAME"; // "Up&date Workspace Folder..."

  /**
   * CVSConnectConnectionPageUI.ServerLocationLabel.text
   */
  public static final String CVSCONNECTCONNECTIONPAGEUI_SERVERLOCATIONLABEL_TEXT = "CVSConnectConnectionPageUI.ServerLocationLabel.text"; // "Host Name:"

  /**
   * CVSPasswordDialogUI.AutoConnectCheckBox.text
   */
  public static final String CVSPASSWORDDIALOGUI_AUTOCONNECTCHECKBOX_TEXT = "CVSPasswordDialogUI.AutoConnectCheckBox.text"; // "Connect Automatically on Startup"

  /**
   * CVSPasswordDialogUI.AutoConnectCheckBox.mnemonic
   */
  public static final String CVSPASSWORDDIALOGUI_AUTOCONNECTCHECKBOX_MNEMONIC = "CVSPasswordDialogUI.AutoConnectCheckBox.mnemonic"; // "A"

  /**
   * CVSConnectConnectionPageUI.RshPanel.RshConfigButton.mnemonic
   */
  public static final String CVSCONNECTCONNECTIONPAGEUI_RSHPANEL_RSHCONFIGBUTTON_MNEMONIC = "CVSConnectConnectionPageUI.RshPanel.RshConfigButton.mnemonic"; // "E"

  /**
   * CVS_SET_ENCODING_CMD_ICON
   */
  public static final String CVS_SET_ENCODING_CMD_ICON = "CVS_SET_ENCODING_CMD_ICON"; // ""

  /**
   * CVSVersionToolsTraversableUI.CommitDialogAlways.text
   */
  public static final String CVSVERSIONTOOLSTRAVERSABLEUI_COMMITDIALOGALWAYS_TEXT = "CVSVersionToolsTraversableUI.CommitDialogAlways.text"; // "Always"

  /**
   * LOCK_CONTROL_ICON
   */
  public static final String LOCK_CONTROL_ICON = "LOCK_CONTROL_ICON"; // ""

  /**
   * CVSModuleSelectionPanelUI.ConnectionNameLabel.mnemonic
   */
  public static final String CVSMODULESELECTIONPANELUI_CONNECTIONNAMELABEL_MNEMONIC = "CVSModuleSelectionPanelUI.ConnectionNameLabel.mnemonic"; // "C"

  /**
   * CVSConnectConnectionPageUI.RshPanel.UseProxySettingsCheckBox.mnemonic
   */
  public static final String CVSCONNECTCONNECTIONPAGEUI_RSHPANEL_USEPROXYSETTINGSCHECKBOX_MNEMONIC = "CVSConnectConnectionPageUI.RshPanel.UseProxySettingsCheckBox.mnemonic"; // "S"

  /**
   * CVSGeneratePatchUI.OutputFormatLabel.text
   */
  public static final String CVSGENERATEPATCHUI_OUTPUTFORMATLABEL_TEXT = "CVSGeneratePatchUI.OutputFormatLabel.text"; // "Output Format:"

  /**
   * DIFF_OTHER_CONTROL_ICON
   */
  public static final String DIFF_OTHER_CONTROL_ICON = "DIFF_OTHER_CONTROL_ICON"; // ""

  /**
   * UNLOCK_CONTROL_NAME
   */
  public static final String UNLOCK_CONTROL_NAME = "UNLOCK_CONTROL_NAME"; // "Unlock..."

  /**
   * OPEN_HEAD_REVISION_CONTROL_ICON
   */
  public static final String OPEN_HEAD_REVISION_CONTROL_ICON = "OPEN_HEAD_REVISION_CONTROL_ICON"; // ""

  /**
   * CVSConnectConnectionPageUI.UserNameLabel.mnemonic
   */
  public static final String CVSCONNECTCONNECTIONPAGEUI_USERNAMELABEL_MNEMONIC = "CVSConnectConnectionPageUI.UserNameLabel.mnemonic"; // "U"

  /**
   * LOGIN_CONTROL_INDEPENDENT_NAME
   */
  public static final String LOGIN_CONTROL_INDEPENDENT_NAME = "LOGIN_CONTROL_INDEPENDENT_NAME"; // "Log In to CVS..."

  /**
   * EXPORT_CONTROL_ICON
   */
  public static final String EXPORT_CONTROL_ICON = "EXPORT_CONTROL_ICON"; // "icon_export.gif"

  /**
   * CVSCheckoutTargetPageUI.CheckoutIntoCheckBox.mnemonic
   */
  public static final String CVSCHECKOUTTARGETPAGEUI_CHECKOUTINTOCHECKBOX_MNEMONIC = "CVSCheckoutTargetPageUI.CheckoutIntoCheckBox.mnemonic"; // "I"

  /**
   * CVSConnectRshDialogUI.RemoteServerLabel.mnemonic
   */
  public static final String CVSCONNECTRSHDIALOGUI_REMOTESERVERLABEL_MNEMONIC = "CVSConnectRshDialogUI.RemoteServerLabel.mnemonic"; // "M"

  /**
   * CVSImportFiltersPageUI.ListLabel.mnemonic
   */
  public static final String CVSIMPORTFILTERSPAGEUI_LISTLABEL_MNEMONIC = "CVSImportFiltersPageUI.ListLabel.mnemonic"; // "F"

  /**
   * CVSConnectConnectionPageUI.KeyCheckBox.mnemonic
   */
  public static final String CVSCONNECTCONNECTIONPAGEUI_KEYCHECKBOX_MNEMONIC = "CVSConnectConnectionPageUI.KeyCheckBox.mnemonic"; // "K"

  /**
   * UNDO_CHANGES_CONTROL_NAME
   */
  public static final String UNDO_CHANGES_CONTROL_NAME = "UNDO_CHANGES_CONTROL_NAME"; // "Undo Chan&ges..."

  /**
   * CVSConnectTestPageUI.StatusLabel.text
   */
  public static final String CVSCONNECTTESTPAGEUI_STATUSLABEL_TEXT = "CVSConnectTestPageUI.StatusLabel.text"; // "Status:"

  /**
   * CVSCheckoutTargetPageUI.CheckoutIntoCheckBox.text
   */
  public static final String CVSCHECKOUTTARGETPAGEUI_CHECKOUTINTOCHECKBOX_TEXT = "CVSCheckoutTargetPageUI.CheckoutIntoCheckBox.text"; // "Export into Target Folder"

  /**
   * COMMIT_ALL_CONTROL_NAME
   */
  public static final String COMMIT_ALL_CONTROL_NAME = "COMMIT_ALL_CONTROL_NAME"; // "Commit &All..."

  /**
   * LOGIN_CONTROL_ICON
   */
  public static final String LOGIN_CONTROL_ICON = "LOGIN_CONTROL_ICON"; // ""

  /**
   * UPDATE_CONTROL_ICON
   */
  public static final String UPDATE_CONTROL_ICON = "UPDATE_CONTROL_ICON"; // ""

  /**
   * CONN_EXPORT_CMD_NAME
   */
  public static final String CONN_EXPORT_CMD_NAME = "CONN_EXPORT_CMD_NAME"; // "&Export Connections..."

  /**
   * GENERATE_KEY_PAIR_CONTROL_NAME
   */
  public static final String GENERATE_KEY_PAIR_CONTROL_NAME = "GENERATE_KEY_PAIR_CONTROL_NAME"; // "&Generate SSH2 Key Pair..."

  /**
   * CVSConnectRshDialogUI.SetRemoteServerCheckBox.text
   */
  public static final String CVSCONNECTRSHDIALOGUI_SETREMOTESERVERCHECKBOX_TEXT = "CVSConnectRshDialogUI.SetRemoteServerCheckBox.text"; // "Set Remote Server"

  /**
   * OPEN_REVISION_CONTROL_ICON
   */
  public static final String OPEN_REVISION_CONTROL_ICON = "OPEN_REVISION_CONTROL_ICON"; // ""

  /**
   * CLOSE_CONNECTION_CMD_NAME
   */
  public static final String CLOSE_CONNECTION_CMD_NAME = "CLOSE_CONNECTION_CMD_NAME"; // "&Close"

  /**
   * CVSConnectRootPageUI.CVSRootLabel.mnemonic
   */
  public static final String CVSCONNECTROOTPAGEUI_CVSROOTLABEL_MNEMONIC = "CVSConnectRootPageUI.CVSRootLabel.mnemonic"; // "V"

  /**
   * COMMIT_PROJECT_CONTROL_NAME
   */
  public static final String COMMIT_PROJECT_CONTROL_NAME = "COMMIT_PROJECT_CONTROL_NAME"; // "C&ommit Project Folders..."

  /**
   * CVSGeneratePatchUI.StandardRadioButton.text
   */
  public static final String CVSGENERATEPATCHUI_STANDARDRADIOBUTTON_TEXT = "CVSGeneratePatchUI.StandardRadioButton.text"; // "Standard"

  /**
   * GENERATE_PATCH_CONTROL_ICON
   */
  public static final String GENERATE_PATCH_CONTROL_ICON = "GENERATE_PATCH_CONTROL_ICON"; // ""

  /**
   * OPEN_DIRECTORY_CMD_NAME
   */
  public static final String OPEN_DIRECTORY_CMD_NAME = "OPEN_DIRECTORY_CMD_NAME"; // "Open &Module..."

  /**
   * CVSConnectNamePageUI.ConnectionNameLabel.mnemonic
   */
  public static final String CVSCONNECTNAMEPAGEUI_CONNECTIONNAMELABEL_MNEMONIC = "CVSConnectNamePageUI.ConnectionNameLabel.mnemonic"; // "C"

  /**
   * INHERIT_CONNECTION_CONTROL_NAME
   */
  public static final String INHERIT_CONNECTION_CONTROL_NAME = "INHERIT_CONNECTION_CONTROL_NAME"; // "Inherit CVS Connection"

  /**
   * UNEDIT_CONTROL_ICON
   */
  public static final String UNEDIT_CONTROL_ICON = "UNEDIT_CONTROL_ICON"; // ""

  /**
   * CVSImportSourcesPageUI.SourcesLabel.mnemonic
   */
  public static final String CVSIMPORTSOURCESPAGEUI_SOURCESLABEL_MNEMONIC = "CVSImportSourcesPageUI.SourcesLabel.mnemonic"; // "S"

  /**
   * CVSDiffAgainstDialogUI.RightRevisionLabel.text
   */
  public static final String CVSDIFFAGAINSTDIALOGUI_RIGHTREVISIONLABEL_TEXT = "CVSDiffAgainstDialogUI.RightRevisionLabel.text"; // "&Right Revision:"

  /**
   * CVSCheckoutOptionsUI.PreservePathnamesCheckBox.text
   */
  public static final String CVSCHECKOUTOPTIONSUI_PRESERVEPATHNAMESCHECKBOX_TEXT = "CVSCheckoutOptionsUI.PreservePathnamesCheckBox.text"; // "Do Not Shorten Pathnames"

  /**
   * CVSCreateRepositoryUI.RepositoryFolderLabel.mnemonic
   */
  public static final String CVSCREATEREPOSITORYUI_REPOSITORYFOLDERLABEL_MNEMONIC = "CVSCreateRepositoryUI.RepositoryFolderLabel.mnemonic"; // "F"

  /**
   * CVSConnectRootPageUI.RshPanel.RshConfigButton.mnemonic
   */
  public static final String CVSCONNECTROOTPAGEUI_RSHPANEL_RSHCONFIGBUTTON_MNEMONIC = "CVSConnectRootPageUI.RshPanel.RshConfigButton.mnemonic"; // "E"

  /**
   * CVSImportTagsPageUI.VendorTagLabel.mnemonic
   */
  public static final String CVSIMPORTTAGSPAGEUI_VENDORTAGLABEL_MNEMONIC = "CVSImportTagsPageUI.VendorTagLabel.mnemonic"; // "V"

  /**
   * CVS_NAME
   */
  public static final String CVS_NAME = "CVS_NAME"; // "Support for CVS"

  /**
   * CVSImportOptionsUI.DoCheckoutCheckBox.text
   */
  public static final String CVSIMPORTOPTIONSUI_DOCHECKOUTCHECKBOX_TEXT = "CVSImportOptionsUI.DoCheckoutCheckBox.text"; // "Perform Module Checkout"

  /**
   * CVSGeneratePatchUI.StandardRadioButton.mnemonic
   */
  public static final String CVSGENERATEPATCHUI_STANDARDRADIOBUTTON_MNEMONIC = "CVSGeneratePatchUI.StandardRadioButton.mnemonic"; // "S"

  /**
   * DIFF_CONTROL_ICON
   */
  public static final String DIFF_CONTROL_ICON = "DIFF_CONTROL_ICON"; // ""

  /**
   * CVSVersionToolsTraversableUI.IncomingChangesTimerHours.text
   */
  public static final String CVSVERSIONTOOLSTRAVERSABLEUI_INCOMINGCHANGESTIMERHOURS_TEXT = "CVSVersionToolsTraversableUI.IncomingChangesTimerHours.text"; // "Hour(s)"

  /**
   * CVSCheckoutModulePageUI.ModuleNameLabel.text
   */
  public static final String CVSCHECKOUTMODULEPAGEUI_MODULENAMELABEL_TEXT = "CVSCheckoutModulePageUI.ModuleNameLabel.text"; // "Module Name:"

  /**
   * CHANGELIST_OPTIONS_ICON
   */
  public static final String CHANGELIST_OPTIONS_ICON = "CHANGELIST_OPTIONS_ICON"; // ""

  /**
   * DIFF_HEAD_CONTROL_ICON
   */
  public static final String DIFF_HEAD_CONTROL_ICON = "DIFF_HEAD_CONTROL_ICON"; // "icon_compare_head.gif"

  /**
   * CVSConnectConnectionPageUI.KeyCheckBox.text
   */
  public static final String CVSCONNECTCONNECTIONPAGEUI_KEYCHECKBOX_TEXT = "CVSConnectConnectionPageUI.KeyCheckBox.text"; // "SSH2 Key:"

  /**
   * UPDATE_PROJECT_CONTROL_NAME
   */
  public static final String UPDATE_PROJECT_CONTROL_NAME = "UPDATE_PROJECT_CONTROL_NAME"; // "Up&date Project Folders..."

  /**
   * OPEN_REVISION_CONTROL_INDEPENDENT_NAME
   */
  public static final String OPEN_REVISION_CONTROL_INDEPENDENT_NAME = "OPEN_REVISION_CONTROL_INDEPENDENT_NAME"; // "Open CVS Revision..."

  /**
   * CVSConnectRootPageUI.RshPanel.UseProxySettingsCheckBox.mnemonic
   */
  public static final String CVSCONNECTROOTPAGEUI_RSHPANEL_USEPROXYSETTINGSCHECKBOX_MNEMONIC = "CVSConnectRootPageUI.RshPanel.UseProxySettingsCheckBox.mnemonic"; // "S"

  /**
   * CVSConnectRshDialogUI.RemoteShellLabel.text
   */
  public static final String CVSCONNECTRSHDIALOGUI_REMOTESHELLLABEL_TEXT = "CVSConnectRshDialogUI.RemoteShellLabel.text"; // "Remote Shell:"

  /**
   * VIEW_NOTIFICATIONS_NAME
   */
  public static final String VIEW_NOTIFICATIONS_NAME = "VIEW_NOTIFICATIONS_NAME"; // "Edit &Notifications"

  /**
   * NEW_CONNECTION_CMD_ICON
   */
  public static final String NEW_CONNECTION_CMD_ICON = "NEW_CONNECTION_CMD_ICON"; // ""

  /**
   * REPLACE_HEAD_CONTROL_NAME
   */
  public static final String REPLACE_HEAD_CONTROL_NAME = "REPLACE_HEAD_CONTROL_NAME"; // "&Head Revision"

  /**
   * CVSConnectRshDialogUI.SetRemoteShellCheckBox.mnemonic
   */
  public static final String CVSCONNECTRSHDIALOGUI_SETREMOTESHELLCHECKBOX_MNEMONIC = "CVSConnectRshDialogUI.SetRemoteShellCheckBox.mnemonic"; // "S"

  /**
   * COMMIT_WORKSPACE_CONTROL_NAME
   */
  public static final String COMMIT_WORKSPACE_CONTROL_NAME = "COMMIT_WORKSPACE_CONTROL_NAME"; // "C&ommit Workspace Folder..."

  /**
   * ADD_CONTROL_INDEPENDENT_NAME
   */
  public static final String ADD_CONTROL_INDEPENDENT_NAME = "ADD_CONTROL_INDEPENDENT_NAME"; // "Add to CVS..."

  /**
   * CVSListEditor.RemoveButton.mnemonic
   */
  public static final String CVSLISTEDITOR_REMOVEBUTTON_MNEMONIC = "CVSListEditor.RemoveButton.mnemonic"; // "R"

  /**
   * GENERATE_KEY_PAIR_CONTROL_INDEPENDENT_NAME
   */
  public static final String GENERATE_KEY_PAIR_CONTROL_INDEPENDENT_NAME = "GENERATE_KEY_PAIR_CONTROL_INDEPENDENT_NAME"; // "Generate SSH2 Key Pair... (CVS)"

  /**
   * CVSImportOptionsUI.UseTimestampCheckBox.text
   */
  public static final String CVSIMPORTOPTIONSUI_USETIMESTAMPCHECKBOX_TEXT = "CVSImportOptionsUI.UseTimestampCheckBox.text"; // "Use File Modification Time"

  /**
   * DIFF_HEAD_CONTROL_TOOLTIP
   */
  public static final String DIFF_HEAD_CONTROL_TOOLTIP = "DIFF_HEAD_CONTROL_TOOLTIP"; // "Compare with Head Revision"

  /**
   * OPEN_HEAD_REVISION_CONTROL_INDEPENDENT_NAME
   */
  public static final String OPEN_HEAD_REVISION_CONTROL_INDEPENDENT_NAME = "OPEN_HEAD_REVISION_CONTROL_INDEPENDENT_NAME"; // "Open CVS Head Revision"

  /**
   * CVSImportTagsPageUI.VendorTagLabel.text
   */
  public static final String CVSIMPORTTAGSPAGEUI_VENDORTAGLABEL_TEXT = "CVSImportTagsPageUI.VendorTagLabel.text"; // "Vendor Tag:"

  /**
   * CVS_SET_ENCODING_CMD_NAME
   */
  public static final String CVS_SET_ENCODING_CMD_NAME = "CVS_SET_ENCODING_CMD_NAME"; // "&Set Encoding..."

  /**
   * CVSDiffAgainstDialogUI.LeftRevisionLabel.text
   */
  public static final String CVSDIFFAGAINSTDIALOGUI_LEFTREVISIONLABEL_TEXT = "CVSDiffAgainstDialogUI.LeftRevisionLabel.text"; // "&Left Revision:"

  /**
   * LOCK_CONTROL_NAME
   */
  public static final String LOCK_CONTROL_NAME = "LOCK_CONTROL_NAME"; // "Lock..."

  /**
   * EDIT_CONTROL_ICON
   */
  public static final String EDIT_CONTROL_ICON = "EDIT_CONTROL_ICON"; // "icon_edit.gif"

  /**
   * CVSImportModulePageUI.ModuleNameLabel.text
   */
  public static final String CVSIMPORTMODULEPAGEUI_MODULENAMELABEL_TEXT = "CVSImportModulePageUI.ModuleNameLabel.text"; // "Module Name:"

  /**
   * CVSVersionToolsTraversableUI.IncomingChangesTimerHours.mnemonic
   */
  public static final String CVSVERSIONTOOLSTRAVERSABLEUI_INCOMINGCHANGESTIMERHOURS_MNEMONIC = "CVSVersionToolsTraversableUI.IncomingChangesTimerHours.mnemonic"; // "O"

  /**
   * DELETE_TAG_CONTROL_NAME
   */
  public static final String DELETE_TAG_CONTROL_NAME = "DELETE_TAG_CONTROL_NAME"; // "Delete Tag..."

  /**
   * ADD_ALL_CONTROL_ICON
   */
  public static final String ADD_ALL_CONTROL_ICON = "ADD_ALL_CONTROL_ICON"; // ""

  /**
   * DIFF_OTHER_CONTROL_NAME
   */
  public static final String DIFF_OTHER_CONTROL_NAME = "DIFF_OTHER_CONTROL_NAME"; // "O&ther Revision"

  /**
   * CVSImportFiltersPageUI.ListLabel.text
   */
  public static final String CVSIMPORTFILTERSPAGEUI_LISTLABEL_TEXT = "CVSImportFiltersPageUI.ListLabel.text"; // "Filter List:"

  /**
   * CVSConnectNamePageUI.ConnectionNameLabel.text
   */
  public static final String CVSCONNECTNAMEPAGEUI_CONNECTIONNAMELABEL_TEXT = "CVSConnectNamePageUI.ConnectionNameLabel.text"; // "Connection Name:"

  /**
   * VIEW_UNCOMMITTED_NAME
   */
  public static final String VIEW_UNCOMMITTED_NAME = "VIEW_UNCOMMITTED_NAME"; // "&Pending Changes"

  /**
   * CVSOpenRevisionDialogUI.HintLabel.text
   */
  public static final String CVSOPENREVISIONDIALOGUI_HINTLABEL_TEXT = "CVSOpenRevisionDialogUI.HintLabel.text"; // "Select the revision of the file to open."

  /**
   * CVS_OWNER
   */
  public static final String CVS_OWNER = "CVS_OWNER"; // "Sample Vendor Ltd."

  /**
   * OPEN_HEAD_REVISION_CONTROL_NAME
   */
  public static final String OPEN_HEAD_REVISION_CONTROL_NAME = "OPEN_HEAD_REVISION_CONTROL_NAME"; // "Open Head Revision"

  /**
   * DIFF_CONTROL_INDEPENDENT_NAME
   */
  public static final String DIFF_CONTROL_INDEPENDENT_NAME = "DIFF_CONTROL_INDEPENDENT_NAME"; // "Compare with Previous CVS Revision"

  /**
   * UPDATE_PROJECT_CONTROL_INDEPENDENT_NAME
   */
  public static final String UPDATE_PROJECT_CONTROL_INDEPENDENT_NAME = "UPDATE_PROJECT_CONTROL_INDEPENDENT_NAME"; // "Update Project CVS Folders..."

  /**
   * REPLACE_PREVIOUS_CONTROL_ICON
   */
  public static final String REPLACE_PREVIOUS_CONTROL_ICON = "REPLACE_PREVIOUS_CONTROL_ICON"; // ""

  /**
   * EXPORT_CONTROL_NAME
   */
  public static final String EXPORT_CONTROL_NAME = "EXPORT_CONTROL_NAME"; // "E&xport Module..."

  /**
   * CVSPasswordDialogUI.RepositoryLabel.mnemonic
   */
  public static final String CVSPASSWORDDIALOGUI_REPOSITORYLABEL_MNEMONIC = "CVSPasswordDialogUI.RepositoryLabel.mnemonic"; // "R"

  /**
   * NEW_CVS_CONNECTION_CMD_INDEPENDENT_NAME
   */
  public static final String NEW_CVS_CONNECTION_CMD_INDEPENDENT_NAME = "NEW_CVS_CONNECTION_CMD_INDEPENDENT_NAME"; // ""

  /**
   * INHERIT_CONNECTION_CONTROL_INDEPENDENT_NAME
   */
  public static final String INHERIT_CONNECTION_CONTROL_INDEPENDENT_NAME = "INHERIT_CONNECTION_CONTROL_INDEPENDENT_NAME"; // "Inherit CVS Connection"

  /**
   * CONN_IMPORT_CMD_ICON
   */
  public static final String CONN_IMPORT_CMD_ICON = "CONN_IMPORT_CMD_ICON"; // ""

  /**
   * CVSGeneratePatchUI.UnifiedRadioButton.text
   */
  public static final String CVSGENERATEPATCHUI_UNIFIEDRADIOBUTTON_TEXT = "CVSGeneratePatchUI.UnifiedRadioButton.text"; // "Unified"

  /**
   * CVSImportSourcesPageUI.SourcesLabel.text
   */
  public static final String CVSIMPORTSOURCESPAGEUI_SOURCESLABEL_TEXT = "CVSImportSourcesPageUI.SourcesLabel.text"; // "Source Folder:"

  /**
   * CVSConnectConnectionPageUI.RepositoryLabel.mnemonic
   */
  public static final String CVSCONNECTCONNECTIONPAGEUI_REPOSITORYLABEL_MNEMONIC = "CVSConnectConnectionPageUI.RepositoryLabel.mnemonic"; // "R"

  /**
   * CVSConnectConnectionPageUI.PortNumberLabel.text
   */
  public static final String CVSCONNECTCONNECTIONPAGEUI_PORTNUMBERLABEL_TEXT = "CVSConnectConnectionPageUI.PortNumberLabel.text"; // "Port:"

  /**
   * UPDATE_CONTROL_NAME
   */
  public static final String UPDATE_CONTROL_NAME = "UPDATE_CONTROL_NAME"; // "&Update..."

  /**
   * LOGIN_CONTROL_NAME
   */
  public static final String LOGIN_CONTROL_NAME = "LOGIN_CONTROL_NAME"; // "Log &In..."

  /**
   * OPEN_REVISION_CONTROL_NAME
   */
  public static final String OPEN_REVISION_CONTROL_NAME = "OPEN_REVISION_CONTROL_NAME"; // "Open Revision..."

  /**
   * ASSIGN_TAG_CONTROL_INDEPENDENT_NAME
   */
  public static final String ASSIGN_TAG_CONTROL_INDEPENDENT_NAME = "ASSIGN_TAG_CONTROL_INDEPENDENT_NAME"; // "Tag in CVS..."

  /**
   * GENERATE_PATCH_CONTROL_NAME
   */
  public static final String GENERATE_PATCH_CONTROL_NAME = "GENERATE_PATCH_CONTROL_NAME"; // "&Generate Patch..."

  /**
   * REPLACE_TAGGED_CONTROL_ICON
   */
  public static final String REPLACE_TAGGED_CONTROL_ICON = "REPLACE_TAGGED_CONTROL_ICON"; // ""

  /**
   * CVSConnectConnectionPageUI.PortNumberLabel.mnemonic
   */
  public static final String CVSCONNECTCONNECTIONPAGEUI_PORTNUMBERLABEL_MNEMONIC = "CVSConnectConnectionPageUI.PortNumberLabel.mnemonic"; // "P"

  /**
   * LOCK_CONTROL_INDEPENDENT_NAME
   */
  public static final String LOCK_CONTROL_INDEPENDENT_NAME = "LOCK_CONTROL_INDEPENDENT_NAME"; // "Lock in CVS..."

  /**
   * UNEDIT_CONTROL_NAME
   */
  public static final String UNEDIT_CONTROL_NAME = "UNEDIT_CONTROL_NAME"; // "U&nedit..."

  /**
   * CVSVersionToolsTraversableUI.CommitDialogComments.text
   */
  public static final String CVSVERSIONTOOLSTRAVERSABLEUI_COMMITDIALOGCOMMENTS_TEXT = "CVSVersionToolsTraversableUI.CommitDialogComments.text"; // "When Comments Hidden"

  /**
   * CVSImportModulePageUI.CommentsField.text
   */
  public static final String CVSIMPORTMODULEPAGEUI_COMMENTSFIELD_TEXT = "CVSImportModulePageUI.CommentsField.text"; // "Sources imported into CVS repository."

  /**
   * CVSConnectRshDialogUI.SetRemoteServerCheckBox.mnemonic
   */
  public static final String CVSCONNECTRSHDIALOGUI_SETREMOTESERVERCHECKBOX_MNEMONIC = "CVSConnectRshDialogUI.SetRemoteServerCheckBox.mnemonic"; // "E"

  /**
   * CVSGeneratePatchUI.FileRadioButton.mnemonic
   */
  public static final String CVSGENERATEPATCHUI_FILERADIOBUTTON_MNEMONIC = "CVSGeneratePatchUI.FileRadioButton.mnemonic"; // "F"

  /**
   * CVSGeneratePatchUI.OpenInEditorCheckBox.mnemonic
   */
  public static final String CVSGENERATEPATCHUI_OPENINEDITORCHECKBOX_MNEMONIC = "CVSGeneratePatchUI.OpenInEditorCheckBox.mnemonic"; // "E"

  /**
   * DELETE_TAG_CONTROL_INDEPENDENT_NAME
   */
  public static final String DELETE_TAG_CONTROL_INDEPENDENT_NAME = "DELETE_TAG_CONTROL_INDEPENDENT_NAME"; // "Delete CVS Tag..."

  /**
   * CVSConnectTestPageUI.TestConnectionButton.text
   */
  public static final String CVSCONNECTTESTPAGEUI_TESTCONNECTIONBUTTON_TEXT = "CVSConnectTestPageUI.TestConnectionButton.text"; // "Test Connection"

  /**
   * UNLOCK_CONTROL_INDEPENDENT_NAME
   */
  public static final String UNLOCK_CONTROL_INDEPENDENT_NAME = "UNLOCK_CONTROL_INDEPENDENT_NAME"; // "Unlock in CVS..."

  /**
   * CVSConnectTestPageUI.StatusLabel.mnemonic
   */
  public static final String CVSCONNECTTESTPAGEUI_STATUSLABEL_MNEMONIC = "CVSConnectTestPageUI.StatusLabel.mnemonic"; // "S"

  /**
   * ADD_CONTROL_ICON
   */
  public static final String ADD_CONTROL_ICON = "ADD_CONTROL_ICON"; // ""

  /**
   * CVSVersionToolsTraversableUI.CommitDialog.text
   */
  public static final String CVSVERSIONTOOLSTRAVERSABLEUI_COMMITDIALOG_TEXT = "CVSVersionToolsTraversableUI.CommitDialog.text"; // "Use Outgoing Changes Commit Dialog:"

  /**
   * CVSCreateRepositoryUI.RepositoryFolderLabel.text
   */
  public static final String CVSCREATEREPOSITORYUI_REPOSITORYFOLDERLABEL_TEXT = "CVSCreateRepositoryUI.RepositoryFolderLabel.text"; // "Repository Folder:"

  /**
   * CVSVersionToolsTraversableUI.CommitDialogNever.mnemonic
   */
  public static final String CVSVERSIONTOOLSTRAVERSABLEUI_COMMITDIALOGNEVER_MNEMONIC = "CVSVersionToolsTraversableUI.CommitDialogNever.mnemonic"; // "N"

  /**
   * DIFF_CONTROL_NAME
   */
  public static final String DIFF_CONTROL_NAME = "DIFF_CONTROL_NAME"; // "Pre&vious Revision"

  /**
   * COMMIT_CONTROL_ICON
   */
  public static final String COMMIT_CONTROL_ICON = "COMMIT_CONTROL_ICON"; // ""

  /**
   * CVSImportFiltersPageUI.ListEditorLabel.mnemonic
   */
  public static final String CVSIMPORTFILTERSPAGEUI_LISTEDITORLABEL_MNEMONIC = "CVSImportFiltersPageUI.ListEditorLabel.mnemonic"; // "E"

  /**
   * CVSConnectConnectionPageUI.RepositoryLabel.text
   */
  public static final String CVSCONNECTCONNECTIONPAGEUI_REPOSITORYLABEL_TEXT = "CVSConnectConnectionPageUI.RepositoryLabel.text"; // "Repository Path:"

  /**
   * CHANGELIST_OPTIONS_NAME
   */
  public static final String CHANGELIST_OPTIONS_NAME = "CHANGELIST_OPTIONS_NAME"; // "Options"

  /**
   * DIFF_HEAD_CONTROL_NAME
   */
  public static final String DIFF_HEAD_CONTROL_NAME = "DIFF_HEAD_CONTROL_NAME"; // "&Head Revision"

  /**
   * DIFF_OTHER_CONTROL_TOOLTIP
   */
  public static final String DIFF_OTHER_CONTROL_TOOLTIP = "DIFF_OTHER_CONTROL_TOOLTIP"; // "Compare with Other Revision"

  /**
   * CVSConnectRootPageUI.RshPanel.UseProxySettingsCheckBox.text
   */
  public static final String CVSCONNECTROOTPAGEUI_RSHPANEL_USEPROXYSETTINGSCHECKBOX_TEXT = "CVSConnectRootPageUI.RshPanel.UseProxySettingsCheckBox.text"; // "Use HTTP Proxy Settings"

  /**
   * CONN_IMPORT_CMD_INDEPENDENT_NAME
   */
  public static final String CONN_IMPORT_CMD_INDEPENDENT_NAME = "CONN_IMPORT_CMD_INDEPENDENT_NAME"; // "Import Connections... (CVS)"

  /**
   * ASSIGN_PROJECT_TAG_CONTROL_ICON
   */
  public static final String ASSIGN_PROJECT_TAG_CONTROL_ICON = "ASSIGN_PROJECT_TAG_CONTROL_ICON"; // ""

  /**
   * CVSImportTagsPageUI.ReleaseTagLabel.mnemonic
   */
  public static final String CVSIMPORTTAGSPAGEUI_RELEASETAGLABEL_MNEMONIC = "CVSImportTagsPageUI.ReleaseTagLabel.mnemonic"; // "R"

  /**
   * CVSConnectConnectionPageUI.AccessMethodLabel.text
   */
  public static final String CVSCONNECTCONNECTIONPAGEUI_ACCESSMETHODLABEL_TEXT = "CVSConnectConnectionPageUI.AccessMethodLabel.text"; // "Access Method:"

  /**
   * IMPORT_CONTROL_ICON
   */
  public static final String IMPORT_CONTROL_ICON = "IMPORT_CONTROL_ICON"; // "icon_import.gif"

  /**
   * NEW_CONNECTION_CMD_NAME
   */
  public static final String NEW_CONNECTION_CMD_NAME = "NEW_CONNECTION_CMD_NAME"; // "New &CVS Connection..."

  /**
   * UPDATE_WORKSPACE_CONTROL_INDEPENDENT_NAME
   */
  public static final String UPDATE_WORKSPACE_CONTROL_INDEPENDENT_NAME = "UPDATE_WORKSPACE_CONTROL_INDEPENDENT_NAME"; // "Update Workspace CVS Folder..."

  /**
   * REMOVE_CONTROL_INDEPENDENT_NAME
   */
  public static final String REMOVE_CONTROL_INDEPENDENT_NAME = "REMOVE_CONTROL_INDEPENDENT_NAME"; // "Remove from CVS..."

  /**
   * COPY_CVSROOT_CMD_ICON
   */
  public static final String COPY_CVSROOT_CMD_ICON = "COPY_CVSROOT_CMD_ICON"; // ""

  /**
   * CONN_EXPORT_CMD_INDEPENDENT_NAME
   */
  public static final String CONN_EXPORT_CMD_INDEPENDENT_NAME = "CONN_EXPORT_CMD_INDEPENDENT_NAME"; // "Export Connections... (CVS)"

  /**
   * CREATE_REPOSITORY_CONTROL_INDEPENDENT_NAME
   */
  public static final String CREATE_REPOSITORY_CONTROL_INDEPENDENT_NAME = "CREATE_REPOSITORY_CONTROL_INDEPENDENT_NAME"; // "Create Local CVS Repository..."

  /**
   * WATCH_CONTROL_ICON
   */
  public static final String WATCH_CONTROL_ICON = "WATCH_CONTROL_ICON"; // ""

  /**
   * CVSVersionToolsTraversableUI.IncomingChangesTimer.text
   */
  public static final String CVSVERSIONTOOLSTRAVERSABLEUI_INCOMINGCHANGESTIMER_TEXT = "CVSVersionToolsTraversableUI.IncomingChangesTimer.text"; // "Incoming Changes Timer Interval:"

  /**
   * RESET_TAGS_CONTROL_ICON
   */
  public static final String RESET_TAGS_CONTROL_ICON = "RESET_TAGS_CONTROL_ICON"; // ""

  /**
   * LOGOUT_CONTROL_INDEPENDENT_NAME
   */
  public static final String LOGOUT_CONTROL_INDEPENDENT_NAME = "LOGOUT_CONTROL_INDEPENDENT_NAME"; // "Log Out from CVS"

  /**
   * CVSGeneratePatchUI.PatchTargetLabel.text
   */
  public static final String CVSGENERATEPATCHUI_PATCHTARGETLABEL_TEXT = "CVSGeneratePatchUI.PatchTargetLabel.text"; // "Patch Target:"

  /**
   * CVSConnectConnectionPageUI.UserNameLabel.text
   */
  public static final String CVSCONNECTCONNECTIONPAGEUI_USERNAMELABEL_TEXT = "CVSConnectConnectionPageUI.UserNameLabel.text"; // "User Name:"

  /**
   * CVSPasswordDialogUI.PasswordLabel.text
   */
  public static final String CVSPASSWORDDIALOGUI_PASSWORDLABEL_TEXT = "CVSPasswordDialogUI.PasswordLabel.text"; // "Password:"

  /**
   * COMMIT_WORKSPACE_CONTROL_INDEPENDENT_NAME
   */
  public static final String COMMIT_WORKSPACE_CONTROL_INDEPENDENT_NAME = "COMMIT_WORKSPACE_CONTROL_INDEPENDENT_NAME"; // "Commit Workspace CVS Folder..."

  /**
   * OPEN_CONNECTION_CMD_ICON
   */
  public static final String OPEN_CONNECTION_CMD_ICON = "OPEN_CONNECTION_CMD_ICON"; // ""

  /**
   * NEW_CONNECTION_CMD_INDEPENDENT_NAME
   */
  public static final String NEW_CONNECTION_CMD_INDEPENDENT_NAME = "NEW_CONNECTION_CMD_INDEPENDENT_NAME"; // ""

  /**
   * VIEW_NOTIFICATIONS_INDEPENDENT_NAME
   */
  public static final String VIEW_NOTIFICATIONS_INDEPENDENT_NAME = "VIEW_NOTIFICATIONS_INDEPENDENT_NAME"; // "Edit Notifications (CVS)"

  /**
   * CHECKOUT_CONTROL_ICON
   */
  public static final String CHECKOUT_CONTROL_ICON = "CHECKOUT_CONTROL_ICON"; // "icon_checkout.gif"

  /**
   * EDIT_CONTROL_NAME
   */
  public static final String EDIT_CONTROL_NAME = "EDIT_CONTROL_NAME"; // "&Edit..."

  /**
   * UPDATE_ALL_CONTROL_ICON
   */
  public static final String UPDATE_ALL_CONTROL_ICON = "UPDATE_ALL_CONTROL_ICON"; // ""

  /**
   * ASSIGN_WORKSPACE_TAG_CONTROL_ICON
   */
  public static final String ASSIGN_WORKSPACE_TAG_CONTROL_ICON = "ASSIGN_WORKSPACE_TAG_CONTROL_ICON"; // ""

  /**
   * ASSIGN_TAG_CONTROL_ICON
   */
  public static final String ASSIGN_TAG_CONTROL_ICON = "ASSIGN_TAG_CONTROL_ICON"; // ""

  /**
   * CVSGeneratePatchUI.ContextRadioButton.mnemonic
   */
  public static final String CVSGENERATEPATCHUI_CONTEXTRADIOBUTTON_MNEMONIC = "CVSGeneratePatchUI.ContextRadioButton.mnemonic"; // "C"

  /**
   * NEW_CVS_CONNECTION_CMD_ICON
   */
  public static final String NEW_CVS_CONNECTION_CMD_ICON = "NEW_CVS_CONNECTION_CMD_ICON"; // ""

  /**
   * CREATE_REPOSITORY_CONTROL_ICON
   */
  public static final String CREATE_REPOSITORY_CONTROL_ICON = "CREATE_REPOSITORY_CONTROL_ICON"; // ""

  /**
   * ADD_ALL_CONTROL_NAME
   */
  public static final String ADD_ALL_CONTROL_NAME = "ADD_ALL_CONTROL_NAME"; // "Add A&ll..."

  /**
   * REMOVE_CONTROL_ICON
   */
  public static final String REMOVE_CONTROL_ICON = "REMOVE_CONTROL_ICON"; // "icon_remove.gif"

  /**
   * CVSCheckoutOptionsUI.JoinBranchCheckBox.mnemonic
   */
  public static final String CVSCHECKOUTOPTIONSUI_JOINBRANCHCHECKBOX_MNEMONIC = "CVSCheckoutOptionsUI.JoinBranchCheckBox.mnemonic"; // "J"

  /**
   * CVSGeneratePatchUI.PatchTargetLabel.mnemonic
   */
  public static final String CVSGENERATEPATCHUI_PATCHTARGETLABEL_MNEMONIC = "CVSGeneratePatchUI.PatchTargetLabel.mnemonic"; // "T"

  /**
   * CVS_DESCRIPTION
   */
  public static final String CVS_DESCRIPTION = "CVS_DESCRIPTION"; // "Provides integrated support for CVS."

  /**
   * REPLACE_PREVIOUS_CONTROL_NAME
   */
  public static final String REPLACE_PREVIOUS_CONTROL_NAME = "REPLACE_PREVIOUS_CONTROL_NAME"; // "Base Re&vision"

  /**
   * EXCLUDE_FILE_TYPE_CONTROL_INDEPENDENT_NAME
   */
  public static final String EXCLUDE_FILE_TYPE_CONTROL_INDEPENDENT_NAME = "EXCLUDE_FILE_TYPE_CONTROL_INDEPENDENT_NAME"; // "Globally Ignore (CVS)"

  /**
   * DIFF_CONTROL_TOOLTIP
   */
  public static final String DIFF_CONTROL_TOOLTIP = "DIFF_CONTROL_TOOLTIP"; // "Compare with Previous Revision"

  /**
   * OPEN_DIRECTORY_CMD_INDEPENDENT_NAME
   */
  public static final String OPEN_DIRECTORY_CMD_INDEPENDENT_NAME = "OPEN_DIRECTORY_CMD_INDEPENDENT_NAME"; // ""

  /**
   * CVSGeneratePatchUI.OutputFormatLabel.mnemonic
   */
  public static final String CVSGENERATEPATCHUI_OUTPUTFORMATLABEL_MNEMONIC = "CVSGeneratePatchUI.OutputFormatLabel.mnemonic"; // "O"

  /**
   * CVSGeneratePatchUI.UnifiedRadioButton.mnemonic
   */
  public static final String CVSGENERATEPATCHUI_UNIFIEDRADIOBUTTON_MNEMONIC = "CVSGeneratePatchUI.UnifiedRadioButton.mnemonic"; // "U"

  /**
   * CVSImportModulePageUI.ConnectionNameLabel.mnemonic
   */
  public static final String CVSIMPORTMODULEPAGEUI_CONNECTIONNAMELABEL_MNEMONIC = "CVSImportModulePageUI.ConnectionNameLabel.mnemonic"; // "C"

  /**
   * CONN_IMPORT_CMD_NAME
   */
  public static final String CONN_IMPORT_CMD_NAME = "CONN_IMPORT_CMD_NAME"; // "&Import Connections..."

  /**
   * CVSGeneratePatchUI.ContextRadioButton.text
   */
  public static final String CVSGENERATEPATCHUI_CONTEXTRADIOBUTTON_TEXT = "CVSGeneratePatchUI.ContextRadioButton.text"; // "Context"

  /**
   * CVSCheckoutModulePageUI.ModuleNameLabel.mnemonic
   */
  public static final String CVSCHECKOUTMODULEPAGEUI_MODULENAMELABEL_MNEMONIC = "CVSCheckoutModulePageUI.ModuleNameLabel.mnemonic"; // "M"

  /**
   * CVSConnectTestPageUI.TestConnectionButton.mnemonic
   */
  public static final String CVSCONNECTTESTPAGEUI_TESTCONNECTIONBUTTON_MNEMONIC = "CVSConnectTestPageUI.TestConnectionButton.mnemonic"; // "T"

  /**
   * CVSModuleSelectionPanelUI.ModuleNameLabel.text
   */
  public static final String CVSMODULESELECTIONPANELUI_MODULENAMELABEL_TEXT = "CVSModuleSelectionPanelUI.ModuleNameLabel.text"; // "Module Name:"

  /**
   * CVSPasswordDialogUI.RepositoryLabel.text
   */
  public static final String CVSPASSWORDDIALOGUI_REPOSITORYLABEL_TEXT = "CVSPasswordDialogUI.RepositoryLabel.text"; // "Repository:"

  /**
   * CVSPasswordDialogUI.PasswordLabel.mnemonic
   */
  public static final String CVSPASSWORDDIALOGUI_PASSWORDLABEL_MNEMONIC = "CVSPasswordDialogUI.PasswordLabel.mnemonic"; // "P"

  /**
   * EXCLUDE_FILE_TYPE_CONTROL_ICON
   */
  public static final String EXCLUDE_FILE_TYPE_CONTROL_ICON = "EXCLUDE_FILE_TYPE_CONTROL_ICON"; // ""

  /**
   * RESET_TAGS_CONTROL_INDEPENDENT_NAME
   */
  public static final String RESET_TAGS_CONTROL_INDEPENDENT_NAME = "RESET_TAGS_CONTROL_INDEPENDENT_NAME"; // "Reset CVS Tags..."

  /**
   * CVSImportModulePageUI.ModuleNameLabel.mnemonic
   */
  public static final String CVSIMPORTMODULEPAGEUI_MODULENAMELABEL_MNEMONIC = "CVSImportModulePageUI.ModuleNameLabel.mnemonic"; // "M"

  /**
   * CVSCheckoutTargetPageUI.TargetLabel.mnemonic
   */
  public static final String CVSCHECKOUTTARGETPAGEUI_TARGETLABEL_MNEMONIC = "CVSCheckoutTargetPageUI.TargetLabel.mnemonic"; // "D"

  /**
   * CVSVersionToolsTraversableUI.IncomingChangesTimer.mnemonic
   */
  public static final String CVSVERSIONTOOLSTRAVERSABLEUI_INCOMINGCHANGESTIMER_MNEMONIC = "CVSVersionToolsTraversableUI.IncomingChangesTimer.mnemonic"; // "I"

  /**
   * CVSImportFiltersPageUI.ListEditorLabel.text
   */
  public static final String CVSIMPORTFILTERSPAGEUI_LISTEDITORLABEL_TEXT = "CVSImportFiltersPageUI.ListEditorLabel.text"; // "Filter Entry:"

  /**
   * MERGE_CONTROL_ICON
   */
  public static final String MERGE_CONTROL_ICON = "MERGE_CONTROL_ICON"; // ""

  /**
   * CVSConnectRshDialogUI.RemoteServerLabel.text
   */
  public static final String CVSCONNECTRSHDIALOGUI_REMOTESERVERLABEL_TEXT = "CVSConnectRshDialogUI.RemoteServerLabel.text"; // "Remote Server Program:"

  /**
   * CVSVersionToolsTraversableUI.IncomingChangesTimerMinutes.mnemonic
   */
  public static final String CVSVERSIONTOOLSTRAVERSABLEUI_INCOMINGCHANGESTIMERMINUTES_MNEMONIC = "CVSVersionToolsTraversableUI.IncomingChangesTimerMinutes.mnemonic"; // "M"

  /**
   * LOGOUT_CONTROL_ICON
   */
  public static final String LOGOUT_CONTROL_ICON = "LOGOUT_CONTROL_ICON"; // ""

  /**
   * REPLACE_TAGGED_CONTROL_NAME
   */
  public static final String REPLACE_TAGGED_CONTROL_NAME = "REPLACE_TAGGED_CONTROL_NAME"; // "&Tagged Revision..."

  /**
   * CVSListEditor.AddButton.text
   */
  public static final String CVSLISTEDITOR_ADDBUTTON_TEXT = "CVSListEditor.AddButton.text"; // "Add"

  /**
   * VIEW_UNCOMMITTED_INDEPENDENT_NAME
   */
  public static final String VIEW_UNCOMMITTED_INDEPENDENT_NAME = "VIEW_UNCOMMITTED_INDEPENDENT_NAME"; // "Pending Changes (CVS)"

  /**
   * UPDATE_CONTROL_INDEPENDENT_NAME
   */
  public static final String UPDATE_CONTROL_INDEPENDENT_NAME = "UPDATE_CONTROL_INDEPENDENT_NAME"; // "Update from CVS..."

  /**
   * CVS_SET_ENCODING_CMD_INDEPENDENT_NAME
   */
  public static final String CVS_SET_ENCODING_CMD_INDEPENDENT_NAME = "CVS_SET_ENCODING_CMD_INDEPENDENT_NAME"; // "Set Encoding... (CVS)"

  /**
   * CVSConnectRshDialogUI.RemoteShellLabel.mnemonic
   */
  public static final String CVSCONNECTRSHDIALOGUI_REMOTESHELLLABEL_MNEMONIC = "CVSConnectRshDialogUI.RemoteShellLabel.mnemonic"; // "R"

  /**
   * UPDATE_WORKSPACE_CONTROL_ICON
   */
  public static final String UPDATE_WORKSPACE_CONTROL_ICON = "UPDATE_WORKSPACE_CONTROL_ICON"; // ""

  /**
   * CVSVersionToolsTraversableUI.COFLabel.text
   */
  public static final String CVSVERSIONTOOLSTRAVERSABLEUI_COFLABEL_TEXT = "CVSVersionToolsTraversableUI.COFLabel.text"; // "Pending Changes Window:"

  /**
   * CVSConnectConnectionPageUI.ServerLocationLabel.mnemonic
   */
  public static final String CVSCONNECTCONNECTIONPAGEUI_SERVERLOCATIONLABEL_MNEMONIC = "CVSConnectConnectionPageUI.ServerLocationLabel.mnemonic"; // "O"

  /**
   * CVSPasswordDialogUI.UserNameLabel.text
   */
  public static final String CVSPASSWORDDIALOGUI_USERNAMELABEL_TEXT = "CVSPasswordDialogUI.UserNameLabel.text"; // "User Name:"

  /**
   * CVSVersionToolsTraversableUI.CommitDialogNever.text
   */
  public static final String CVSVERSIONTOOLSTRAVERSABLEUI_COMMITDIALOGNEVER_TEXT = "CVSVersionToolsTraversableUI.CommitDialogNever.text"; // "Never"

  /**
   * CVSCreateRepositoryUI.CreateConnectionCheckBox.text
   */
  public static final String CVSCREATEREPOSITORYUI_CREATECONNECTIONCHECKBOX_TEXT = "CVSCreateRepositoryUI.CreateConnectionCheckBox.text"; // "Create Repository Connection"

  /**
   * GENERATE_PATCH_CONTROL_INDEPENDENT_NAME
   */
  public static final String GENERATE_PATCH_CONTROL_INDEPENDENT_NAME = "GENERATE_PATCH_CONTROL_INDEPENDENT_NAME"; // "Generate Patch... (CVS)"

  /**
   * CVSCheckoutOptionsUI.JoinBranch2CheckBox.text
   */
  public static final String CVSCHECKOUTOPTIONSUI_JOINBRANCH2CHECKBOX_TEXT = "CVSCheckoutOptionsUI.JoinBranch2CheckBox.text"; // "Join with Second Branch:"

  /**
   * CVSPasswordDialogUI.UserNameLabel.mnemonic
   */
  public static final String CVSPASSWORDDIALOGUI_USERNAMELABEL_MNEMONIC = "CVSPasswordDialogUI.UserNameLabel.mnemonic"; // "N"

  /**
   * ASSIGN_PROJECT_TAG_CONTROL_INDEPENDENT_NAME
   */
  public static final String ASSIGN_PROJECT_TAG_CONTROL_INDEPENDENT_NAME = "ASSIGN_PROJECT_TAG_CONTROL_INDEPENDENT_NAME"; // "Tag Project CVS Folders..."

  /**
   * CVSVersionToolsTraversableUI.CommitDialogAlways.mnemonic
   */
  public static final String CVSVERSIONTOOLSTRAVERSABLEUI_COMMITDIALOGALWAYS_MNEMONIC = "CVSVersionToolsTraversableUI.CommitDialogAlways.mnemonic"; // "A"

  /**
   * CVSImportModulePageUI.CommentsLabel.text
   */
  public static final String CVSIMPORTMODULEPAGEUI_COMMENTSLABEL_TEXT = "CVSImportModulePageUI.CommentsLabel.text"; // "Action Comments:"

  /**
   * CVSListEditor.AddButton.mnemonic
   */
  public static final String CVSLISTEDITOR_ADDBUTTON_MNEMONIC = "CVSListEditor.AddButton.mnemonic"; // "A"

  /**
   * DIFF_HEAD_CONTROL_INDEPENDENT_NAME
   */
  public static final String DIFF_HEAD_CONTROL_INDEPENDENT_NAME = "DIFF_HEAD_CONTROL_INDEPENDENT_NAME"; // "Compare with Head CVS Revision"

  /**
   * CVSCheckoutOptionsUI.PruneFolderCheckBox.text
   */
  public static final String CVSCHECKOUTOPTIONSUI_PRUNEFOLDERCHECKBOX_TEXT = "CVSCheckoutOptionsUI.PruneFolderCheckBox.text"; // "Prune Empty Folders"

  /**
   * CVSImportModulePageUI.CommentsLabel.mnemonic
   */
  public static final String CVSIMPORTMODULEPAGEUI_COMMENTSLABEL_MNEMONIC = "CVSImportModulePageUI.CommentsLabel.mnemonic"; // "A"

  /**
   * CVSModuleSelectionPanelUI.ModuleNameLabel.mnemonic
   */
  public static final String CVSMODULESELECTIONPANELUI_MODULENAMELABEL_MNEMONIC = "CVSModuleSelectionPanelUI.ModuleNameLabel.mnemonic"; // "M"

  /**
   * CVSConnectConnectionPageUI.GenerateKeyPairButton.text
   */
  public static final String CVSCONNECTCONNECTIONPAGEUI_GENERATEKEYPAIRBUTTON_TEXT = "CVSConnectConnectionPageUI.GenerateKeyPairButton.text"; // "Generate SSH2 Key Pair"

  /**
   * ADD_CONTROL_NAME
   */
  public static final String ADD_CONTROL_NAME = "ADD_CONTROL_NAME"; // "&Add..."

  /**
   * OPEN_CONNECTION_CMD_INDEPENDENT_NAME
   */
  public static final String OPEN_CONNECTION_CMD_INDEPENDENT_NAME = "OPEN_CONNECTION_CMD_INDEPENDENT_NAME"; // "Open... (CVS)"

  /**
   * EDIT_CONTROL_INDEPENDENT_NAME
   */
  public static final String EDIT_CONTROL_INDEPENDENT_NAME = "EDIT_CONTROL_INDEPENDENT_NAME"; // "CVS Edit..."

  /**
   * UNLOCK_CONTROL_ICON
   */
  public static final String UNLOCK_CONTROL_ICON = "UNLOCK_CONTROL_ICON"; // ""

  /**
   * CVSImportOptionsUI.UseTimestampCheckBox.mnemonic
   */
  public static final String CVSIMPORTOPTIONSUI_USETIMESTAMPCHECKBOX_MNEMONIC = "CVSImportOptionsUI.UseTimestampCheckBox.mnemonic"; // "D"

  /**
   * CVSConnectConnectionPageUI.RshPanel.UseProxySettingsCheckBox.text
   */
  public static final String CVSCONNECTCONNECTIONPAGEUI_RSHPANEL_USEPROXYSETTINGSCHECKBOX_TEXT = "CVSConnectConnectionPageUI.RshPanel.UseProxySettingsCheckBox.text"; // "Use HTTP Proxy Settings"

  /**
   * COMMIT_CONTROL_NAME
   */
  public static final String COMMIT_CONTROL_NAME = "COMMIT_CONTROL_NAME"; // "&Commit..."

  /**
   * CVSConnectRootPageUI.RshPanel.RshConfigButton.text
   */
  public static final String CVSCONNECTROOTPAGEUI_RSHPANEL_RSHCONFIGBUTTON_TEXT = "CVSConnectRootPageUI.RshPanel.RshConfigButton.text"; // "External Locator Configuration..."

  /**
   * CVSConnectRshDialogUI.SetRemoteShellCheckBox.text
   */
  public static final String CVSCONNECTRSHDIALOGUI_SETREMOTESHELLCHECKBOX_TEXT = "CVSConnectRshDialogUI.SetRemoteShellCheckBox.text"; // "Set Remote Shell"

  /**
   * ASSIGN_WORKSPACE_TAG_CONTROL_INDEPENDENT_NAME
   */
  public static final String ASSIGN_WORKSPACE_TAG_CONTROL_INDEPENDENT_NAME = "ASSIGN_WORKSPACE_TAG_CONTROL_INDEPENDENT_NAME"; // "Tag Workspace CVS Folder..."

  /**
   * CVSListEditor.RemoveButton.text
   */
  public static final String CVSLISTEDITOR_REMOVEBUTTON_TEXT = "CVSListEditor.RemoveButton.text"; // "Remove"

  /**
   * ASSIGN_PROJECT_TAG_CONTROL_NAME
   */
  public static final String ASSIGN_PROJECT_TAG_CONTROL_NAME = "ASSIGN_PROJECT_TAG_CONTROL_NAME"; // "T&ag Project Folders..."

  /**
   * COPY_CVSROOT_CMD_INDEPENDENT_NAME
   */
  public static final String COPY_CVSROOT_CMD_INDEPENDENT_NAME = "COPY_CVSROOT_CMD_INDEPENDENT_NAME"; // ""

  /**
   * UNEDIT_CONTROL_INDEPENDENT_NAME
   */
  public static final String UNEDIT_CONTROL_INDEPENDENT_NAME = "UNEDIT_CONTROL_INDEPENDENT_NAME"; // "CVS Unedit..."

  /**
   * UNDO_CHANGES_CONTROL_ICON
   */
  public static final String UNDO_CHANGES_CONTROL_ICON = "UNDO_CHANGES_CONTROL_ICON"; // ""

  /**
   * IMPORT_CONTROL_NAME
   */
  public static final String IMPORT_CONTROL_NAME = "IMPORT_CONTROL_NAME"; // "Import &Module..."

  /**
   * CVSImportTagsPageUI.ReleaseTagLabel.text
   */
  public static final String CVSIMPORTTAGSPAGEUI_RELEASETAGLABEL_TEXT = "CVSImportTagsPageUI.ReleaseTagLabel.text"; // "Release Tag:"

  /**
   * CVSImportOptionsUI.DoCheckoutCheckBox.mnemonic
   */
  public static final String CVSIMPORTOPTIONSUI_DOCHECKOUTCHECKBOX_MNEMONIC = "CVSImportOptionsUI.DoCheckoutCheckBox.mnemonic"; // "C"

  /**
   * CVSVersionToolsTraversableUI.CommitDialogComments.mnemonic
   */
  public static final String CVSVERSIONTOOLSTRAVERSABLEUI_COMMITDIALOGCOMMENTS_MNEMONIC = "CVSVersionToolsTraversableUI.CommitDialogComments.mnemonic"; // "H"

  /**
   * COMMIT_PROJECT_CONTROL_INDEPENDENT_NAME
   */
  public static final String COMMIT_PROJECT_CONTROL_INDEPENDENT_NAME = "COMMIT_PROJECT_CONTROL_INDEPENDENT_NAME"; // "Commit Project CVS Folders..."

  /**
   * CVSCheckoutOptionsUI.PruneFolderCheckBox.mnemonic
   */
  public static final String CVSCHECKOUTOPTIONSUI_PRUNEFOLDERCHECKBOX_MNEMONIC = "CVSCheckoutOptionsUI.PruneFolderCheckBox.mnemonic"; // "P"

  /**
   * CONN_EXPORT_CMD_ICON
   */
  public static final String CONN_EXPORT_CMD_ICON = "CONN_EXPORT_CMD_ICON"; // ""

  /**
   * COMMIT_ALL_CONTROL_ICON
   */
  public static final String COMMIT_ALL_CONTROL_ICON = "COMMIT_ALL_CONTROL_ICON"; // ""

  /**
   * CVSConnectRootPageUI.CVSRootLabel.text
   */
  public static final String CVSCONNECTROOTPAGEUI_CVSROOTLABEL_TEXT = "CVSConnectRootPageUI.CVSRootLabel.text"; // "Value of CVSROOT:"

  /**
   * COPY_CVSROOT_CMD_NAME
   */
  public static final String COPY_CVSROOT_CMD_NAME = "COPY_CVSROOT_CMD_NAME"; // "Copy CVSROOT"

  /**
   * CLOSE_CONNECTION_CMD_ICON
   */
  public static final String CLOSE_CONNECTION_CMD_ICON = "CLOSE_CONNECTION_CMD_ICON"; // ""

  /**
   * CVSImportFiltersPageUI.DisableFiltersCheckBox.mnemonic
   */
  public static final String CVSIMPORTFILTERSPAGEUI_DISABLEFILTERSCHECKBOX_MNEMONIC = "CVSImportFiltersPageUI.DisableFiltersCheckBox.mnemonic"; // "D"

  /**
   * CVSGeneratePatchUI.ClipboardRadioButton.mnemonic
   */
  public static final String CVSGENERATEPATCHUI_CLIPBOARDRADIOBUTTON_MNEMONIC = "CVSGeneratePatchUI.ClipboardRadioButton.mnemonic"; // "Y"

  /**
   * COMMIT_PROJECT_CONTROL_ICON
   */
  public static final String COMMIT_PROJECT_CONTROL_ICON = "COMMIT_PROJECT_CONTROL_ICON"; // ""

  /**
   * CVSCheckoutModulePageUI.ConnectionNameLabel.text
   */
  public static final String CVSCHECKOUTMODULEPAGEUI_CONNECTIONNAMELABEL_TEXT = "CVSCheckoutModulePageUI.ConnectionNameLabel.text"; // "Connection Name:"

  /**
   * CVSVersionToolsTraversableUI.IncomingChangesTimerMinutes.text
   */
  public static final String CVSVERSIONTOOLSTRAVERSABLEUI_INCOMINGCHANGESTIMERMINUTES_TEXT = "CVSVersionToolsTraversableUI.IncomingChangesTimerMinutes.text"; // "Minute(s)"

  /**
   * CVSCreateRepositoryUI.CreateConnectionCheckBox.mnemonic
   */
  public static final String CVSCREATEREPOSITORYUI_CREATECONNECTIONCHECKBOX_MNEMONIC = "CVSCreateRepositoryUI.CreateConnectionCheckBox.mnemonic"; // "C"

  /**
   * WATCH_CONTROL_NAME
   */
  public static final String WATCH_CONTROL_NAME = "WATCH_CONTROL_NAME"; // "&Watch..."

  /**
   * OPEN_DIRECTORY_CMD_ICON
   */
  public static final String OPEN_DIRECTORY_CMD_ICON = "OPEN_DIRECTORY_CMD_ICON"; // ""

  /**
   * RESET_TAGS_CONTROL_NAME
   */
  public static final String RESET_TAGS_CONTROL_NAME = "RESET_TAGS_CONTROL_NAME"; // "Reset Tags..."

  /**
   * CVSImportModulePageUI.ConnectionNameLabel.text
   */
  public static final String CVSIMPORTMODULEPAGEUI_CONNECTIONNAMELABEL_TEXT = "CVSImportModulePageUI.ConnectionNameLabel.text"; // "Connection Name:"

  /**
   * CVSGeneratePatchUI.FileRadioButton.text
   */
  public static final String CVSGENERATEPATCHUI_FILERADIOBUTTON_TEXT = "CVSGeneratePatchUI.FileRadioButton.text"; // "File:"

  /**
   * CVSCheckoutOptionsUI.JoinBranch2CheckBox.mnemonic
   */
  public static final String CVSCHECKOUTOPTIONSUI_JOINBRANCH2CHECKBOX_MNEMONIC = "CVSCheckoutOptionsUI.JoinBranch2CheckBox.mnemonic"; // "S"

  /**
   * OPEN_CONNECTION_CMD_NAME
   */
  public static final String OPEN_CONNECTION_CMD_NAME = "OPEN_CONNECTION_CMD_NAME"; // "&Open..."

  /**
   * CLOSE_CONNECTION_CMD_INDEPENDENT_NAME
   */
  public static final String CLOSE_CONNECTION_CMD_INDEPENDENT_NAME = "CLOSE_CONNECTION_CMD_INDEPENDENT_NAME"; // "Close (CVS)"

  /**
   * CHECKOUT_CONTROL_NAME
   */
  public static final String CHECKOUT_CONTROL_NAME = "CHECKOUT_CONTROL_NAME"; // "Check &Out Module..."

  /**
   * CVSConnectConnectionPageUI.RshPanel.RshConfigButton.text
   */
  public static final String CVSCONNECTCONNECTIONPAGEUI_RSHPANEL_RSHCONFIGBUTTON_TEXT = "CVSConnectConnectionPageUI.RshPanel.RshConfigButton.text"; // "External Locator Configuration..."

  /**
   * MERGE_CONTROL_INDEPENDENT_NAME
   */
  public static final String MERGE_CONTROL_INDEPENDENT_NAME = "MERGE_CONTROL_INDEPENDENT_NAME"; // "Resolve Conflicts (CVS)"

  /**
   * UPDATE_ALL_CONTROL_NAME
   */
  public static final String UPDATE_ALL_CONTROL_NAME = "UPDATE_ALL_CONTROL_NAME"; // "Update &All..."

  /**
   * CVSCheckoutModulePageUI.ConnectionNameLabel.mnemonic
   */
  public static final String CVSCHECKOUTMODULEPAGEUI_CONNECTIONNAMELABEL_MNEMONIC = "CVSCheckoutModulePageUI.ConnectionNameLabel.mnemonic"; // "C"

  /**
   * ASSIGN_TAG_CONTROL_NAME
   */
  public static final String ASSIGN_TAG_CONTROL_NAME = "ASSIGN_TAG_CONTROL_NAME"; // "&Tag..."

  /**
   * ASSIGN_WORKSPACE_TAG_CONTROL_NAME
   */
  public static final String ASSIGN_WORKSPACE_TAG_CONTROL_NAME = "ASSIGN_WORKSPACE_TAG_CONTROL_NAME"; // "T&ag Workspace Folder..."

  /**
   * NEW_CVS_CONNECTION_CMD_NAME
   */
  public static final String NEW_CVS_CONNECTION_CMD_NAME = "NEW_CVS_CONNECTION_CMD_NAME"; // "New C&VS Connection..."

  /**
   * CREATE_REPOSITORY_CONTROL_NAME
   */
  public static final String CREATE_REPOSITORY_CONTROL_NAME = "CREATE_REPOSITORY_CONTROL_NAME"; // "Create &Local Repository..."

  /**
   * CVSCheckoutOptionsUI.PreservePathnamesCheckBox.mnemonic
   */
  public static final String CVSCHECKOUTOPTIONSUI_PRESERVEPATHNAMESCHECKBOX_MNEMONIC = "CVSCheckoutOptionsUI.PreservePathnamesCheckBox.mnemonic"; // "D"

  /**
   * CVSModuleSelectionPanelUI.ConnectionNameLabel.text
   */
  public static final String CVSMODULESELECTIONPANELUI_CONNECTIONNAMELABEL_TEXT = "CVSModuleSelectionPanelUI.ConnectionNameLabel.text"; // "Connection Name:"

  /**
   * CVSImportFiltersPageUI.DisableFiltersCheckBox.text
   */
  public static final String CVSIMPORTFILTERSPAGEUI_DISABLEFILTERSCHECKBOX_TEXT = "CVSImportFiltersPageUI.DisableFiltersCheckBox.text"; // "Disable All Filters"

  /**
   * CVSFilePanelUI.BrowseButton.text
   */
  public static final String CVSFILEPANELUI_BROWSEBUTTON_TEXT = "CVSFilePanelUI.BrowseButton.text"; // "Browse..."

  /**
   * REMOVE_CONTROL_NAME
   */
  public static final String REMOVE_CONTROL_NAME = "REMOVE_CONTROL_NAME"; // "&Remove..."

  /**
   * UPDATE_PROJECT_CONTROL_ICON
   */
  public static final String UPDATE_PROJECT_CONTROL_ICON = "UPDATE_PROJECT_CONTROL_ICON"; // ""

  /**
   * CVSDiffAgainstDialogUI.HintLabel.text
   */
  public static final String CVSDIFFAGAINSTDIALOGUI_HINTLABEL_TEXT = "CVSDiffAgainstDialogUI.HintLabel.text"; // "Select the revisions to compare"

  /**
   * CVSVersionToolsTraversableUI.CommitDialog.mnemonic
   */
  public static final String CVSVERSIONTOOLSTRAVERSABLEUI_COMMITDIALOG_MNEMONIC = "CVSVersionToolsTraversableUI.CommitDialog.mnemonic"; // "U"

  /**
   * CVSGeneratePatchUI.ClipboardRadioButton.text
   */
  public static final String CVSGENERATEPATCHUI_CLIPBOARDRADIOBUTTON_TEXT = "CVSGeneratePatchUI.ClipboardRadioButton.text"; // "System Clipboard"

  /**
   * CVSConnectConnectionPageUI.GenerateKeyPairButton.mnemonic
   */
  public static final String CVSCONNECTCONNECTIONPAGEUI_GENERATEKEYPAIRBUTTON_MNEMONIC = "CVSConnectConnectionPageUI.GenerateKeyPairButton.mnemonic"; // "G"

  /**
   * VIEW_NOTIFICATIONS_ICON
   */
  public static final String VIEW_NOTIFICATIONS_ICON = "VIEW_NOTIFICATIONS_ICON"; // "icon_view_notifications.gif"

  /**
   * REPLACE_HEAD_CONTROL_ICON
   */
  public static final String REPLACE_HEAD_CONTROL_ICON = "REPLACE_HEAD_CONTROL_ICON"; // ""

  /**
   * CVSGeneratePatchUI.OpenInEditorCheckBox.text
   */
  public static final String CVSGENERATEPATCHUI_OPENINEDITORCHECKBOX_TEXT = "CVSGeneratePatchUI.OpenInEditorCheckBox.text"; // "Open Patch File Editor"

  /**
   * DIFF_OTHER_CONTROL_INDEPENDENT_NAME
   */
  public static final String DIFF_OTHER_CONTROL_INDEPENDENT_NAME = "DIFF_OTHER_CONTROL_INDEPENDENT_NAME"; // "Compare with Other CVS Revision"

  /**
   * EXCLUDE_FILE_TYPE_CONTROL_NAME
   */
  public static final String EXCLUDE_FILE_TYPE_CONTROL_NAME = "EXCLUDE_FILE_TYPE_CONTROL_NAME"; // "&Globally Ignore"

  /**
   * COMMIT_WORKSPACE_CONTROL_ICON
   */
  public static final String COMMIT_WORKSPACE_CONTROL_ICON = "COMMIT_WORKSPACE_CONTROL_ICON"; // ""

  /**
   * CVSCheckoutOptionsUI.JoinBranchCheckBox.text
   */
  public static final String CVSCHECKOUTOPTIONSUI_JOINBRANCHCHECKBOX_TEXT = "CVSCheckoutOptionsUI.JoinBranchCheckBox.text"; // "Join with Branch:"

  /**
   * CVSCheckoutTargetPageUI.TargetLabel.text
   */
  public static final String CVSCHECKOUTTARGETPAGEUI_TARGETLABEL_TEXT = "CVSCheckoutTargetPageUI.TargetLabel.text"; // "Destination Folder:"

  /**
   * MERGE_CONTROL_NAME
   */
  public static final String MERGE_CONTROL_NAME = "MERGE_CONTROL_NAME"; // "Re&solve Conflicts"

  /**
   * LOGOUT_CONTROL_NAME
   */
  public static final String LOGOUT_CONTROL_NAME = "LOGOUT_CONTROL_NAME"; // "Log Out"

  /**
   * CVSConnectConnectionPageUI.AccessMethodLabel.mnemonic
   */
  public static final String CVSCONNECTCONNECTIONPAGEUI_ACCESSMETHODLABEL_MNEMONIC = "CVSConnectConnectionPageUI.AccessMethodLabel.mnemonic"; // "A"

}
