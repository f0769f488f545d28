/*
 * Supplies Japanese display strings for CVS menu actions, wizard pages and dialogs as a
 * ListResourceBundle whose only data is one static table of key/value pairs. The ResourceBundle
 * machinery calls getContents to read that table, loads it into a lookup map, and answers
 * getString or getObject from that map, so nothing here runs until a key is first asked for. The
 * long run of public string constants after the table repeats the table's keys, which lets callers
 * name a key at compile time instead of typing the literal. Values are widget labels,
 * single-letter mnemonics, action names with and without an embedded mnemonic marker, tooltips,
 * and icon file names.
 */
package oracle.jdevimpl.vcs.cvs.resource;

import java.util.ListResourceBundle;

/**
 * The _ja suffix lets ResourceBundle.getBundle select this class for a Japanese locale when it is
 * asked for the base name Resource in this package. A key absent here is looked up along the
 * bundle's parent chain, and getObject throws MissingResourceException if no bundle in that chain
 * has it. The class declares no constructor, so getBundle creates it through the implicit public
 * no-argument constructor.
 */
public class Resource_ja extends ListResourceBundle {

  /**
   * ListResourceBundle calls this on the first lookup and copies the rows into a HashMap, so later
   * lookups read that map and not the array. While copying, it casts column 0 to String and throws
   * NullPointerException for a null key or value, so every row must hold a non-null String key and
   * a non-null value. If a key appeared in two rows, the later row would overwrite the earlier one
   * in the map.
   */
  public Object[][] getContents() { return contents; }

  /**
   * Each row is {key, value}, and row order has no effect on lookup because the rows end up in a
   * hash map. Keys come in two shapes: upper-case identifiers for actions and commands, and dotted
   * Component.Widget.property paths for dialog and wizard widgets. A dotted .text key holds a
   * label, and its sibling .mnemonic key holds one Latin letter; for example,
   * CVSPasswordDialogUI.PasswordLabel.text gives パスワード: with mnemonic P. Action NAME values
   * instead carry the letter inside the text as (&X), as 更新(&U)... does for UPDATE_CONTROL_NAME.
   */
  static final Object[][] contents = {
    {"UPDATE_WORKSPACE_CONTROL_NAME", "ワークスペース・フォルダの更新(&D)..."},
    {"CVSConnectConnectionPageUI.ServerLocationLabel.text", "ホスト名:"},
    {"CVSPasswordDialogUI.AutoConnectCheckBox.text", "起動時に自動的に接続"},
    {"CVSPasswordDialogUI.AutoConnectCheckBox.mnemonic", "A"},
    {"CVSConnectConnectionPageUI.RshPanel.RshConfigButton.mnemonic", "E"},
    {"CVS_SET_ENCODING_CMD_ICON", ""},
    {"CVSVersionToolsTraversableUI.CommitDialogAlways.text", "常時"},
    {"LOCK_CONTROL_ICON", ""},
    {"CVSModuleSelectionPanelUI.ConnectionNameLabel.mnemonic", "C"},
    {"CVSConnectConnectionPageUI.RshPanel.UseProxySettingsCheckBox.mnemonic", "S"},
    {"CVSGeneratePatchUI.OutputFormatLabel.text", "出力形式:"},
    {"DIFF_OTHER_CONTROL_ICON", ""},
    {"UNLOCK_CONTROL_NAME", "ロック解除..."},
    {"OPEN_HEAD_REVISION_CONTROL_ICON", ""},
    {"CVSConnectConnectionPageUI.UserNameLabel.mnemonic", "U"},
    {"LOGIN_CONTROL_INDEPENDENT_NAME", "CVSにログイン..."},
    {"EXPORT_CONTROL_ICON", "icon_export.gif"},
    {"CVSCheckoutTargetPageUI.CheckoutIntoCheckBox.mnemonic", "I"},
    {"CVSConnectRshDialogUI.RemoteServerLabel.mnemonic", "M"},
    {"CVSImportFiltersPageUI.ListLabel.mnemonic", "F"},
    {"CVSConnectConnectionPageUI.KeyCheckBox.mnemonic", "K"},
    {"UNDO_CHANGES_CONTROL_NAME", "変更を元に戻す(&G)..."},
    {"CVSConnectTestPageUI.StatusLabel.text", "ステータス:"},
    {"CVSCheckoutTargetPageUI.CheckoutIntoCheckBox.text", "宛先フォルダにエクスポート"},
    {"COMMIT_ALL_CONTROL_NAME", "すべてコミット(&A)..."},
    {"LOGIN_CONTROL_ICON", ""},
    {"UPDATE_CONTROL_ICON", ""},
    {"CONN_EXPORT_CMD_NAME", "接続のエクスポート(&E)..."},
    {"GENERATE_KEY_PAIR_CONTROL_NAME", "SSH2キー・ペアの生成(&G)..."},
    {"CVSConnectRshDialogUI.SetRemoteServerCheckBox.text", "リモート・サーバーの設定"},
    {"OPEN_REVISION_CONTROL_ICON", ""},
    {"CLOSE_CONNECTION_CMD_NAME", "閉じる(&C)"},
    {"CVSConnectRootPageUI.CVSRootLabel.mnemonic", "V"},
    {"COMMIT_PROJECT_CONTROL_NAME", "プロジェクト・フォルダのコミット(&O)..."},
    {"CVSGeneratePatchUI.StandardRadioButton.text", "標準"},
    {"GENERATE_PATCH_CONTROL_ICON", ""},
    {"OPEN_DIRECTORY_CMD_NAME", "モジュールを開く(&M)..."},
    {"CVSConnectNamePageUI.ConnectionNameLabel.mnemonic", "C"},
    {"INHERIT_CONNECTION_CONTROL_NAME", "CVS接続を継承"},
    {"UNEDIT_CONTROL_ICON", ""},
    {"CVSImportSourcesPageUI.SourcesLabel.mnemonic", "S"},
    {"CVSDiffAgainstDialogUI.RightRevisionLabel.text", "右側のリビジョン(&R):"},
    {"CVSCheckoutOptionsUI.PreservePathnamesCheckBox.text", "パス名を短縮しない"},
    {"CVSCreateRepositoryUI.RepositoryFolderLabel.mnemonic", "F"},
    {"CVSConnectRootPageUI.RshPanel.RshConfigButton.mnemonic", "E"},
    {"CVSImportTagsPageUI.VendorTagLabel.mnemonic", "V"},
    {"CVS_NAME", "CVSのサポート"},
    {"CVSImportOptionsUI.DoCheckoutCheckBox.text", "モジュール・チェックアウトの実行"},
    {"CVSGeneratePatchUI.StandardRadioButton.mnemonic", "S"},
    {"DIFF_CONTROL_ICON", ""},
    {"CVSVersionToolsTraversableUI.IncomingChangesTimerHours.text", "時間"},
    {"CVSCheckoutModulePageUI.ModuleNameLabel.text", "モジュール名:"},
    {"CHANGELIST_OPTIONS_ICON", ""},
    {"DIFF_HEAD_CONTROL_ICON", "icon_compare_head.gif"},
    {"CVSConnectConnectionPageUI.KeyCheckBox.text", "SSH2キー:"},
    {"UPDATE_PROJECT_CONTROL_NAME", "プロジェクト・フォルダの更新(&D)..."},
    {"OPEN_REVISION_CONTROL_INDEPENDENT_NAME", "CVSリビジョンを開く..."},
    {"CVSConnectRootPageUI.RshPanel.UseProxySettingsCheckBox.mnemonic", "S"},
    {"CVSConnectRshDialogUI.RemoteShellLabel.text", "リモート・シェル:"},
    {"VIEW_NOTIFICATIONS_NAME", "編集の通知(&N)"},
    {"NEW_CONNECTION_CMD_ICON", ""},
    {"REPLACE_HEAD_CONTROL_NAME", "ヘッド・リビジョン(&H)"},
    {"CVSConnectRshDialogUI.SetRemoteShellCheckBox.mnemonic", "S"},
    {"COMMIT_WORKSPACE_CONTROL_NAME", "ワークスペース・フォルダのコミット(&O)..."},
    {"ADD_CONTROL_INDEPENDENT_NAME", "CVSに追加..."},
    {"CVSListEditor.RemoveButton.mnemonic", "R"},
    {"GENERATE_KEY_PAIR_CONTROL_INDEPENDENT_NAME", "SSH2キー・ペアの生成... (CVS)"},
    {"CVSImportOptionsUI.UseTimestampCheckBox.text", "ファイル変更時間の使用"},
    {"DIFF_HEAD_CONTROL_TOOLTIP", "ヘッド・リビジョンと比較"},
    {"OPEN_HEAD_REVISION_CONTROL_INDEPENDENT_NAME", "CVSのヘッド・リビジョンを開く"},
    {"CVSImportTagsPageUI.VendorTagLabel.text", "ベンダー・タグ:"},
    {"CVS_SET_ENCODING_CMD_NAME", "エンコーディングを設定(&S)..."},
    {"CVSDiffAgainstDialogUI.LeftRevisionLabel.text", "左側のリビジョン(&L):"},
    {"LOCK_CONTROL_NAME", "ロック..."},
    {"EDIT_CONTROL_ICON", "icon_edit.gif"},
    {"CVSImportModulePageUI.ModuleNameLabel.text", "モジュール名:"},
    {"CVSVersionToolsTraversableUI.IncomingChangesTimerHours.mnemonic", "O"},
    {"DELETE_TAG_CONTROL_NAME", "タグの削除..."},
    {"ADD_ALL_CONTROL_ICON", ""},
    {"DIFF_OTHER_CONTROL_NAME", "他のリビジョン(&T)"},
    {"CVSImportFiltersPageUI.ListLabel.text", "フィルタ・リスト:"},
    {"CVSConnectNamePageUI.ConnectionNameLabel.text", "接続名:"},
    {"VIEW_UNCOMMITTED_NAME", "保留中の変更(&P)"},
    {"CVSOpenRevisionDialogUI.HintLabel.text", "開くファイルのリビジョンを選択します。"},
    {"CVS_OWNER", "Example Vendor"},
    {"OPEN_HEAD_REVISION_CONTROL_NAME", "ヘッド・リビジョンを開く"},
    {"DIFF_CONTROL_INDEPENDENT_NAME", "前のCVSリビジョンと比較"},
    {"UPDATE_PROJECT_CONTROL_INDEPENDENT_NAME", "プロジェクトCVSフォルダの更新..."},
    {"REPLACE_PREVIOUS_CONTROL_ICON", ""},
    {"EXPORT_CONTROL_NAME", "モジュールのエクスポート(&X)..."},
    {"CVSPasswordDialogUI.RepositoryLabel.mnemonic", "R"},
    {"NEW_CVS_CONNECTION_CMD_INDEPENDENT_NAME", ""},
    {"INHERIT_CONNECTION_CONTROL_INDEPENDENT_NAME", "CVS接続を継承"},
    {"CONN_IMPORT_CMD_ICON", ""},
    {"CVSGeneratePatchUI.UnifiedRadioButton.text", "ユニファイド"},
    {"CVSImportSourcesPageUI.SourcesLabel.text", "ソース・フォルダ: "},
    {"CVSConnectConnectionPageUI.RepositoryLabel.mnemonic", "R"},
    {"CVSConnectConnectionPageUI.PortNumberLabel.text", "ポート:"},
    {"UPDATE_CONTROL_NAME", "更新(&U)..."},
    {"LOGIN_CONTROL_NAME", "ログイン(&I)..."},
    {"OPEN_REVISION_CONTROL_NAME", "リビジョンを開く..."},
    {"ASSIGN_TAG_CONTROL_INDEPENDENT_NAME", "CVSのタグ付け..."},
    {"GENERATE_PATCH_CONTROL_NAME", "パッチの生成(&G)..."},
    {"REPLACE_TAGGED_CONTROL_ICON", ""},
    {"CVSConnectConnectionPageUI.PortNumberLabel.mnemonic", "P"},
    {"LOCK_CONTROL_INDEPENDENT_NAME", "CVSにロック..."},
    {"UNEDIT_CONTROL_NAME", "編集解除(&N)..."},
    {"CVSVersionToolsTraversableUI.CommitDialogComments.text", "コメントが非表示のとき"},
    {"CVSImportModulePageUI.CommentsField.text", "CVSリポジトリにインポートされたソース。"},
    {"CVSConnectRshDialogUI.SetRemoteServerCheckBox.mnemonic", "E"},
    {"CVSGeneratePatchUI.FileRadioButton.mnemonic", "F"},
    {"CVSGeneratePatchUI.OpenInEditorCheckBox.mnemonic", "E"},
    {"DELETE_TAG_CONTROL_INDEPENDENT_NAME", "CVSタグの削除..."},
    {"CVSConnectTestPageUI.TestConnectionButton.text", "接続のテスト"},
    {"UNLOCK_CONTROL_INDEPENDENT_NAME", "CVSのロック解除..."},
    {"CVSConnectTestPageUI.StatusLabel.mnemonic", "S"},
    {"ADD_CONTROL_ICON", ""},
    {"CVSVersionToolsTraversableUI.CommitDialog.text", "変更のコミット送信時にダイアログを使用:"},
    {"CVSCreateRepositoryUI.RepositoryFolderLabel.text", "リポジトリ・フォルダ:"},
    {"CVSVersionToolsTraversableUI.CommitDialogNever.mnemonic", "N"},
    {"DIFF_CONTROL_NAME", "前のリビジョン(&V)"},
    {"COMMIT_CONTROL_ICON", ""},
    {"CVSImportFiltersPageUI.ListEditorLabel.mnemonic", "E"},
    {"CVSConnectConnectionPageUI.RepositoryLabel.text", "リポジトリ・パス:"},
    {"CHANGELIST_OPTIONS_NAME", "オプション"},
    {"DIFF_HEAD_CONTROL_NAME", "ヘッド・リビジョン(&H)"},
    {"DIFF_OTHER_CONTROL_TOOLTIP", "他のリビジョンと比較"},
    {"CVSConnectRootPageUI.RshPanel.UseProxySettingsCheckBox.text", "HTTPプロキシ設定を使用"},
    {"CONN_IMPORT_CMD_INDEPENDENT_NAME", "接続のインポート...(CVS)"},
    {"ASSIGN_PROJECT_TAG_CONTROL_ICON", ""},
    {"CVSImportTagsPageUI.ReleaseTagLabel.mnemonic", "R"},
    {"CVSConnectConnectionPageUI.AccessMethodLabel.text", "アクセス方法:"},
    {"IMPORT_CONTROL_ICON", "icon_import.gif"},
    {"NEW_CONNECTION_CMD_NAME", "新規CVS接続(&C)..."},
    {"UPDATE_WORKSPACE_CONTROL_INDEPENDENT_NAME", "ワークスペースCVSフォルダの更新..."},
    {"REMOVE_CONTROL_INDEPENDENT_NAME", "CVSから削除..."},
    {"COPY_CVSROOT_CMD_ICON", ""},
    {"CONN_EXPORT_CMD_INDEPENDENT_NAME", "接続のエクスポート...(CVS)"},
    {"CREATE_REPOSITORY_CONTROL_INDEPENDENT_NAME", "ローカルCVSリポジトリの作成..."},
    {"WATCH_CONTROL_ICON", ""},
    {"CVSVersionToolsTraversableUI.IncomingChangesTimer.text", "受信変更タイマー・インターバル:"},
    {"RESET_TAGS_CONTROL_ICON", ""},
    {"LOGOUT_CONTROL_INDEPENDENT_NAME", "CVSからログアウト"},
    {"CVSGeneratePatchUI.PatchTargetLabel.text", "パッチ・ターゲット:"},
    {"CVSConnectConnectionPageUI.UserNameLabel.text", "ユーザー名:"},
    {"CVSPasswordDialogUI.PasswordLabel.text", "パスワード:"},
    {"COMMIT_WORKSPACE_CONTROL_INDEPENDENT_NAME", "ワークスペースCVSフォルダのコミット..."},
    {"OPEN_CONNECTION_CMD_ICON", ""},
    {"NEW_CONNECTION_CMD_INDEPENDENT_NAME", ""},
    {"VIEW_NOTIFICATIONS_INDEPENDENT_NAME", "編集の通知(CVS)"},
    {"CHECKOUT_CONTROL_ICON", "icon_checkout.gif"},
    {"EDIT_CONTROL_NAME", "編集(&E)..."},
    {"UPDATE_ALL_CONTROL_ICON", ""},
    {"ASSIGN_WORKSPACE_TAG_CONTROL_ICON", ""},
    {"ASSIGN_TAG_CONTROL_ICON", ""},
    {"CVSGeneratePatchUI.ContextRadioButton.mnemonic", "C"},
    {"NEW_CVS_CONNECTION_CMD_ICON", ""},
    {"CREATE_REPOSITORY_CONTROL_ICON", ""},
    {"ADD_ALL_CONTROL_NAME", "すべて追加(&L)..."},
    {"REMOVE_CONTROL_ICON", "icon_remove.gif"},
    {"CVSCheckoutOptionsUI.JoinBranchCheckBox.mnemonic", "J"},
    {"CVSGeneratePatchUI.PatchTargetLabel.mnemonic", "T"},
    {"CVS_DESCRIPTION", "CVSの統合サポートを提供します。"},
    {"REPLACE_PREVIOUS_CONTROL_NAME", "ベース・リビジョン(&V)"},
    {"EXCLUDE_FILE_TYPE_CONTROL_INDEPENDENT_NAME", "全体的に無視(CVS)"},
    {"DIFF_CONTROL_TOOLTIP", "前のリビジョンと比較"},
    {"OPEN_DIRECTORY_CMD_INDEPENDENT_NAME", ""},
    {"CVSGeneratePatchUI.OutputFormatLabel.mnemonic", "O"},
    {"CVSGeneratePatchUI.UnifiedRadioButton.mnemonic", "U"},
    {"CVSImportModulePageUI.ConnectionNameLabel.mnemonic", "C"},
    {"CONN_IMPORT_CMD_NAME", "接続のインポート(&I)..."},
    {"CVSGeneratePatchUI.ContextRadioButton.text", "コンテキスト"},
    {"CVSCheckoutModulePageUI.ModuleNameLabel.mnemonic", "M"},
    {"CVSConnectTestPageUI.TestConnectionButton.mnemonic", "T"},
    {"CVSModuleSelectionPanelUI.ModuleNameLabel.text", "モジュール名:"},
    {"CVSPasswordDialogUI.RepositoryLabel.text", "リポジトリ:"},
    {"CVSPasswordDialogUI.PasswordLabel.mnemonic", "P"},
    {"EXCLUDE_FILE_TYPE_CONTROL_ICON", ""},
    {"RESET_TAGS_CONTROL_INDEPENDENT_NAME", "CVSタグのリセット..."},
    {"CVSImportModulePageUI.ModuleNameLabel.mnemonic", "M"},
    {"CVSCheckoutTargetPageUI.TargetLabel.mnemonic", "D"},
    {"CVSVersionToolsTraversableUI.IncomingChangesTimer.mnemonic", "I"},
    {"CVSImportFiltersPageUI.ListEditorLabel.text", "フィルタ・エントリ:"},
    {"MERGE_CONTROL_ICON", ""},
    {"CVSConnectRshDialogUI.RemoteServerLabel.text", "リモート・サーバー・プログラム:"},
    {"CVSVersionToolsTraversableUI.IncomingChangesTimerMinutes.mnemonic", "M"},
    {"LOGOUT_CONTROL_ICON", ""},
    {"REPLACE_TAGGED_CONTROL_NAME", "タグ付けされたリビジョン(&T)..."},
    {"CVSListEditor.AddButton.text", "追加"},
    {"VIEW_UNCOMMITTED_INDEPENDENT_NAME", "保留中の変更(CVS)"},
    {"UPDATE_CONTROL_INDEPENDENT_NAME", "CVSから更新..."},
    {"CVS_SET_ENCODING_CMD_INDEPENDENT_NAME", "エンコーディングを設定...(CVS)"},
    {"CVSConnectRshDialogUI.RemoteShellLabel.mnemonic", "R"},
    {"UPDATE_WORKSPACE_CONTROL_ICON", ""},
    {"CVSVersionToolsTraversableUI.COFLabel.text", "保留中の変更ウィンドウ:"},
    {"CVSConnectConnectionPageUI.ServerLocationLabel.mnemonic", "O"},
    {"CVSPasswordDialogUI.UserNameLabel.text", "ユーザー名:"},
    {"CVSVersionToolsTraversableUI.CommitDialogNever.text", "なし"},
    {"CVSCreateRepositoryUI.CreateConnectionCheckBox.text", "リポジトリ接続の作成"},
    {"GENERATE_PATCH_CONTROL_INDEPENDENT_NAME", "パッチの生成... (CVS)"},
    {"CVSCheckoutOptionsUI.JoinBranch2CheckBox.text", "2番目のブランチを結合:"},
    {"CVSPasswordDialogUI.UserNameLabel.mnemonic", "N"},
    {"ASSIGN_PROJECT_TAG_CONTROL_INDEPENDENT_NAME", "プロジェクトCVSフォルダのタグ付け..."},
    {"CVSVersionToolsTraversableUI.CommitDialogAlways.mnemonic", "A"},
    {"CVSImportModulePageUI.CommentsLabel.text", "処理コメント:"},
    {"CVSListEditor.AddButton.mnemonic", "A"},
    {"DIFF_HEAD_CONTROL_INDEPENDENT_NAME", "CVSのヘッド・リビジョンと比較"},
    {"CVSCheckoutOptionsUI.PruneFolderCheckBox.text", "空のフォルダを削除"},
    {"CVSImportModulePageUI.CommentsLabel.mnemonic", "A"},
    {"CVSModuleSelectionPanelUI.ModuleNameLabel.mnemonic", "M"},
    {"CVSConnectConnectionPageUI.GenerateKeyPairButton.text", "SSH2キーペアの生成"},
    {"ADD_CONTROL_NAME", "追加(&A)..."},
    {"OPEN_CONNECTION_CMD_INDEPENDENT_NAME", "開く...(CVS)"},
    {"EDIT_CONTROL_INDEPENDENT_NAME", "CVS編集..."},
    {"UNLOCK_CONTROL_ICON", ""},
    {"CVSImportOptionsUI.UseTimestampCheckBox.mnemonic", "D"},
    {"CVSConnectConnectionPageUI.RshPanel.UseProxySettingsCheckBox.text", "HTTPプロキシ設定を使用"},
    {"COMMIT_CONTROL_NAME", "コミット(&C)..."},
    {"CVSConnectRootPageUI.RshPanel.RshConfigButton.text", "外部ロケータの構成..."},
    {"CVSConnectRshDialogUI.SetRemoteShellCheckBox.text", "リモート・シェルの設定"},
    {"ASSIGN_WORKSPACE_TAG_CONTROL_INDEPENDENT_NAME", "ワークスペースCVSフォルダのタグ付け..."},
    {"CVSListEditor.RemoveButton.text", "削除"},
    {"ASSIGN_PROJECT_TAG_CONTROL_NAME", "プロジェクト・フォルダのタグ付け(&A)..."},
    {"COPY_CVSROOT_CMD_INDEPENDENT_NAME", ""},
    {"UNEDIT_CONTROL_INDEPENDENT_NAME", "CVSの編集解除..."},
    {"UNDO_CHANGES_CONTROL_ICON", ""},
    {"IMPORT_CONTROL_NAME", "モジュールのインポート(&M)..."},
    {"CVSImportTagsPageUI.ReleaseTagLabel.text", "リリース・タグ:"},
    {"CVSImportOptionsUI.DoCheckoutCheckBox.mnemonic", "C"},
    {"CVSVersionToolsTraversableUI.CommitDialogComments.mnemonic", "H"},
    {"COMMIT_PROJECT_CONTROL_INDEPENDENT_NAME", "プロジェクトCVSフォルダのコミット..."},
    {"CVSCheckoutOptionsUI.PruneFolderCheckBox.mnemonic", "P"},
    {"CONN_EXPORT_CMD_ICON", ""},
    {"COMMIT_ALL_CONTROL_ICON", ""},
    {"CVSConnectRootPageUI.CVSRootLabel.text", "CVSROOTの値:"},
    {"COPY_CVSROOT_CMD_NAME", "CVSROOTをコピー"},
    {"CLOSE_CONNECTION_CMD_ICON", ""},
    {"CVSImportFiltersPageUI.DisableFiltersCheckBox.mnemonic", "D"},
    {"CVSGeneratePatchUI.ClipboardRadioButton.mnemonic", "Y"},
    {"COMMIT_PROJECT_CONTROL_ICON", ""},
    {"CVSCheckoutModulePageUI.ConnectionNameLabel.text", "接続名:"},
    {"CVSVersionToolsTraversableUI.IncomingChangesTimerMinutes.text", "分"},
    {"CVSCreateRepositoryUI.CreateConnectionCheckBox.mnemonic", "C"},
    {"WATCH_CONTROL_NAME", "監視(&W)..."},
    {"OPEN_DIRECTORY_CMD_ICON", ""},
    {"RESET_TAGS_CONTROL_NAME", "タグのリセット..."},
    {"CVSImportModulePageUI.ConnectionNameLabel.text", "接続名:"},
    {"CVSGeneratePatchUI.FileRadioButton.text", "ファイル:"},
    {"CVSCheckoutOptionsUI.JoinBranch2CheckBox.mnemonic", "S"},
    {"OPEN_CONNECTION_CMD_NAME", "開く(&O)..."},
    {"CLOSE_CONNECTION_CMD_INDEPENDENT_NAME", "閉じる(CVS)"},
    {"CHECKOUT_CONTROL_NAME", "モジュールのチェックアウト(&O)..."},
    {"CVSConnectConnectionPageUI.RshPanel.RshConfigButton.text", "外部ロケータの構成..."},
    {"MERGE_CONTROL_INDEPENDENT_NAME", "競合の解決(CVS)"},
    {"UPDATE_ALL_CONTROL_NAME", "すべて更新(&A)..."},
    {"CVSCheckoutModulePageUI.ConnectionNameLabel.mnemonic", "C"},
    {"ASSIGN_TAG_CONTROL_NAME", "タグ(&T)..."},
    {"ASSIGN_WORKSPACE_TAG_CONTROL_NAME", "ワークスペース・フォルダのタグ付け(&A)..."},
    {"NEW_CVS_CONNECTION_CMD_NAME", "新規CVS接続(&V)..."},
    {"CREATE_REPOSITORY_CONTROL_NAME", "ローカル・リポジトリの作成(&L)..."},
    {"CVSCheckoutOptionsUI.PreservePathnamesCheckBox.mnemonic", "D"},
    {"CVSModuleSelectionPanelUI.ConnectionNameLabel.text", "接続名:"},
    {"CVSImportFiltersPageUI.DisableFiltersCheckBox.text", "すべてのフィルタを無効にする"},
    {"CVSFilePanelUI.BrowseButton.text", "参照..."},
    {"REMOVE_CONTROL_NAME", "削除(&R)..."},
    {"UPDATE_PROJECT_CONTROL_ICON", ""},
    {"CVSDiffAgainstDialogUI.HintLabel.text", "比較するリビジョンを選択"},
    {"CVSVersionToolsTraversableUI.CommitDialog.mnemonic", "U"},
    {"CVSGeneratePatchUI.ClipboardRadioButton.text", "システム・クリップボード"},
    {"CVSConnectConnectionPageUI.GenerateKeyPairButton.mnemonic", "G"},
    {"VIEW_NOTIFICATIONS_ICON", "icon_view_notifications.gif"},
    {"REPLACE_HEAD_CONTROL_ICON", ""},
    {"CVSGeneratePatchUI.OpenInEditorCheckBox.text", "パッチファイルをエディタで開く"},
    {"DIFF_OTHER_CONTROL_INDEPENDENT_NAME", "他のCVSリビジョンと比較"},
    {"EXCLUDE_FILE_TYPE_CONTROL_NAME", "全体的に無視(&G)"},
    {"COMMIT_WORKSPACE_CONTROL_ICON", ""},
    {"CVSCheckoutOptionsUI.JoinBranchCheckBox.text", "ブランチを結合:"},
    {"CVSCheckoutTargetPageUI.TargetLabel.text", "宛先フォルダ:"},
    {"MERGE_CONTROL_NAME", "競合の解決(&S)"},
    {"LOGOUT_CONTROL_NAME", "ログアウト"},
    {"CVSConnectConnectionPageUI.AccessMethodLabel.mnemonic", "A"}
    };

  /**
   * Each key constant is a compile-time constant whose value is the key string of a table row, so
   * javac copies the literal into every class that references it. Renaming a key therefore means
   * changing both this constant and the table row, then recompiling the callers; classes compiled
   * earlier keep asking for the old string. For an underscore-style key, the key itself is also
   * the constant name, as UPDATE_WORKSPACE_CONTROL_NAME shows.
   */
  public static final String UPDATE_WORKSPACE_CONTROL_NAME = "UPDATE_WORKSPACE_CONTROL_NAME";
  /**
   * A dotted key becomes a constant name by upper-casing the whole key and replacing every dot
   * with an underscore, so CVSConnectConnectionPageUI.ServerLocationLabel.text becomes
   * CVSCONNECTCONNECTIONPAGEUI_SERVERLOCATIONLABEL_TEXT. The string value keeps the original mixed
   * case. ResourceBundle keys are case-sensitive, so the literal, not the constant's name, is what
   * has to match the table row exactly.
   */
  public static final String CVSCONNECTCONNECTIONPAGEUI_SERVERLOCATIONLABEL_TEXT = "CVSConnectConnectionPageUI.ServerLocationLabel.text";
  /**
   * This .text key and the .mnemonic key on the next line form the pair for the auto-connect
   * checkbox on the password dialog. Its label 起動時に自動的に接続 contains no Latin letter, so the
   * mnemonic A cannot be taken from the label and has to come from its own entry.
   */
  public static final String CVSPASSWORDDIALOGUI_AUTOCONNECTCHECKBOX_TEXT = "CVSPasswordDialogUI.AutoConnectCheckBox.text";
  /**
   * The password dialog's mnemonics are A for auto-connect, R for repository, P for password and N
   * for user name. No letter repeats within the CVSPasswordDialogUI prefix, and a new widget on
   * that dialog needs a letter that is not already one of these four.
   */
  public static final String CVSPASSWORDDIALOGUI_AUTOCONNECTCHECKBOX_MNEMONIC = "CVSPasswordDialogUI.AutoConnectCheckBox.mnemonic";
  public static final String CVSCONNECTCONNECTIONPAGEUI_RSHPANEL_RSHCONFIGBUTTON_MNEMONIC = "CVSConnectConnectionPageUI.RshPanel.RshConfigButton.mnemonic";
  /**
   * CVS_SET_ENCODING_CMD_ICON maps to an empty string, as most _ICON keys in the table do; only a
   * handful, such as EXPORT_CONTROL_ICON with icon_export.gif, name a file. Because the key is
   * present, getString returns a String for it instead of throwing MissingResourceException.
   */
  public static final String CVS_SET_ENCODING_CMD_ICON = "CVS_SET_ENCODING_CMD_ICON";
  /**
   * CommitDialogAlways, CommitDialogNever and CommitDialogComments label three choices (常時, なし and
   * コメントが非表示のとき) that sit under the CommitDialog.text label. Their mnemonics are A, N and H, and
   * the CommitDialog label takes U. The timer widgets under the same CVSVersionToolsTraversableUI
   * prefix use I, O and M, so all seven letters in that prefix are distinct.
   */
  public static final String CVSVERSIONTOOLSTRAVERSABLEUI_COMMITDIALOGALWAYS_TEXT = "CVSVersionToolsTraversableUI.CommitDialogAlways.text";
  public static final String LOCK_CONTROL_ICON = "LOCK_CONTROL_ICON";
  public static final String CVSMODULESELECTIONPANELUI_CONNECTIONNAMELABEL_MNEMONIC = "CVSModuleSelectionPanelUI.ConnectionNameLabel.mnemonic";
  public static final String CVSCONNECTCONNECTIONPAGEUI_RSHPANEL_USEPROXYSETTINGSCHECKBOX_MNEMONIC = "CVSConnectConnectionPageUI.RshPanel.UseProxySettingsCheckBox.mnemonic";
  public static final String CVSGENERATEPATCHUI_OUTPUTFORMATLABEL_TEXT = "CVSGeneratePatchUI.OutputFormatLabel.text";
  /**
   * DIFF_OTHER is one of three compare actions, alongside DIFF and DIFF_HEAD, and each of them has
   * NAME, INDEPENDENT_NAME, ICON and TOOLTIP keys. Of the three icons, only DIFF_HEAD_CONTROL_ICON
   * names a file (icon_compare_head.gif); the other two map to empty strings.
   */
  public static final String DIFF_OTHER_CONTROL_ICON = "DIFF_OTHER_CONTROL_ICON";
  public static final String UNLOCK_CONTROL_NAME = "UNLOCK_CONTROL_NAME";
  public static final String OPEN_HEAD_REVISION_CONTROL_ICON = "OPEN_HEAD_REVISION_CONTROL_ICON";
  public static final String CVSCONNECTCONNECTIONPAGEUI_USERNAMELABEL_MNEMONIC = "CVSConnectConnectionPageUI.UserNameLabel.mnemonic";
  /**
   * LOGIN_CONTROL_INDEPENDENT_NAME holds CVSにログイン..., which names CVS in the text and has no
   * mnemonic marker. LOGIN_CONTROL_NAME holds ログイン(&I)..., with a marker and without the CVS
   * wording. The same split appears for UPDATE, ADD, LOCK, EDIT and other actions, so a new action
   * that follows this pattern needs both keys.
   */
  public static final String LOGIN_CONTROL_INDEPENDENT_NAME = "LOGIN_CONTROL_INDEPENDENT_NAME";
  /**
   * EXPORT_CONTROL_ICON is one of the few icon keys whose value is a file name, icon_export.gif.
   * The value is returned as a plain String; how it is resolved to an image depends on the code
   * that reads it.
   */
  public static final String EXPORT_CONTROL_ICON = "EXPORT_CONTROL_ICON";
  public static final String CVSCHECKOUTTARGETPAGEUI_CHECKOUTINTOCHECKBOX_MNEMONIC = "CVSCheckoutTargetPageUI.CheckoutIntoCheckBox.mnemonic";
  public static final String CVSCONNECTRSHDIALOGUI_REMOTESERVERLABEL_MNEMONIC = "CVSConnectRshDialogUI.RemoteServerLabel.mnemonic";
  public static final String CVSIMPORTFILTERSPAGEUI_LISTLABEL_MNEMONIC = "CVSImportFiltersPageUI.ListLabel.mnemonic";
  public static final String CVSCONNECTCONNECTIONPAGEUI_KEYCHECKBOX_MNEMONIC = "CVSConnectConnectionPageUI.KeyCheckBox.mnemonic";
  public static final String UNDO_CHANGES_CONTROL_NAME = "UNDO_CHANGES_CONTROL_NAME";
  public static final String CVSCONNECTTESTPAGEUI_STATUSLABEL_TEXT = "CVSConnectTestPageUI.StatusLabel.text";
  /**
   * On the checkout target page, the CheckoutIntoCheckBox label is 宛先フォルダにエクスポート with mnemonic I,
   * and TargetLabel is 宛先フォルダ: with mnemonic D. The two letters differ because both widgets share
   * the CVSCheckoutTargetPageUI prefix.
   */
  public static final String CVSCHECKOUTTARGETPAGEUI_CHECKOUTINTOCHECKBOX_TEXT = "CVSCheckoutTargetPageUI.CheckoutIntoCheckBox.text";
  public static final String COMMIT_ALL_CONTROL_NAME = "COMMIT_ALL_CONTROL_NAME";
  public static final String LOGIN_CONTROL_ICON = "LOGIN_CONTROL_ICON";
  public static final String UPDATE_CONTROL_ICON = "UPDATE_CONTROL_ICON";
  /**
   * The _CMD_ keys name connection commands in a third form. CONN_EXPORT_CMD_NAME is
   * 接続のエクスポート(&E)..., while its INDEPENDENT_NAME appends (CVS) as a suffix, 接続のエクスポート...(CVS),
   * rather than putting CVS at the front as the _CONTROL_ independent names do.
   */
  public static final String CONN_EXPORT_CMD_NAME = "CONN_EXPORT_CMD_NAME";
  public static final String GENERATE_KEY_PAIR_CONTROL_NAME = "GENERATE_KEY_PAIR_CONTROL_NAME";
  public static final String CVSCONNECTRSHDIALOGUI_SETREMOTESERVERCHECKBOX_TEXT = "CVSConnectRshDialogUI.SetRemoteServerCheckBox.text";
  public static final String OPEN_REVISION_CONTROL_ICON = "OPEN_REVISION_CONTROL_ICON";
  /**
   * CLOSE_CONNECTION_CMD_NAME is 閉じる(&C), and CLOSE_CONNECTION_CMD_INDEPENDENT_NAME is 閉じる(CVS).
   * The two differ only in the parenthesised part, which is the mnemonic marker in one and the
   * product tag in the other.
   */
  public static final String CLOSE_CONNECTION_CMD_NAME = "CLOSE_CONNECTION_CMD_NAME";
  /**
   * The CVSROOT label on the root page takes mnemonic V, since its text CVSROOTの値: begins with
   * Latin letters of its own. The RshPanel widgets on the same page use E and S, so all three
   * letters on that page differ.
   */
  public static final String CVSCONNECTROOTPAGEUI_CVSROOTLABEL_MNEMONIC = "CVSConnectRootPageUI.CVSRootLabel.mnemonic";
  public static final String COMMIT_PROJECT_CONTROL_NAME = "COMMIT_PROJECT_CONTROL_NAME";
  public static final String CVSGENERATEPATCHUI_STANDARDRADIOBUTTON_TEXT = "CVSGeneratePatchUI.StandardRadioButton.text";
  public static final String GENERATE_PATCH_CONTROL_ICON = "GENERATE_PATCH_CONTROL_ICON";
  public static final String OPEN_DIRECTORY_CMD_NAME = "OPEN_DIRECTORY_CMD_NAME";
  public static final String CVSCONNECTNAMEPAGEUI_CONNECTIONNAMELABEL_MNEMONIC = "CVSConnectNamePageUI.ConnectionNameLabel.mnemonic";
  public static final String INHERIT_CONNECTION_CONTROL_NAME = "INHERIT_CONNECTION_CONTROL_NAME";
  public static final String UNEDIT_CONTROL_ICON = "UNEDIT_CONTROL_ICON";
  public static final String CVSIMPORTSOURCESPAGEUI_SOURCESLABEL_MNEMONIC = "CVSImportSourcesPageUI.SourcesLabel.mnemonic";
  /**
   * The left and right revision labels of CVSDiffAgainstDialogUI carry their mnemonic inside the
   * text, as (&L) and (&R). Unlike other dotted keys, they have no separate .mnemonic row in the
   * table, so any change to those letters is made in the .text value itself.
   */
  public static final String CVSDIFFAGAINSTDIALOGUI_RIGHTREVISIONLABEL_TEXT = "CVSDiffAgainstDialogUI.RightRevisionLabel.text";
  public static final String CVSCHECKOUTOPTIONSUI_PRESERVEPATHNAMESCHECKBOX_TEXT = "CVSCheckoutOptionsUI.PreservePathnamesCheckBox.text";
  public static final String CVSCREATEREPOSITORYUI_REPOSITORYFOLDERLABEL_MNEMONIC = "CVSCreateRepositoryUI.RepositoryFolderLabel.mnemonic";
  public static final String CVSCONNECTROOTPAGEUI_RSHPANEL_RSHCONFIGBUTTON_MNEMONIC = "CVSConnectRootPageUI.RshPanel.RshConfigButton.mnemonic";
  public static final String CVSIMPORTTAGSPAGEUI_VENDORTAGLABEL_MNEMONIC = "CVSImportTagsPageUI.VendorTagLabel.mnemonic";
  /**
   * CVS_NAME (CVSのサポート), CVS_DESCRIPTION and CVS_OWNER are bare keys with neither an action suffix
   * pattern nor a component prefix, so their constant names match their keys directly, as with the
   * underscore-style action keys.
   */
  public static final String CVS_NAME = "CVS_NAME";
  /**
   * The import options page pairs DoCheckoutCheckBox (mnemonic C) with UseTimestampCheckBox
   * (mnemonic D). The same letters reappear on other import pages, such as C on ImportModulePage
   * and D on ImportFiltersPage. Distinct letters are kept within each prefix, not across the whole
   * wizard.
   */
  public static final String CVSIMPORTOPTIONSUI_DOCHECKOUTCHECKBOX_TEXT = "CVSImportOptionsUI.DoCheckoutCheckBox.text";
  public static final String CVSGENERATEPATCHUI_STANDARDRADIOBUTTON_MNEMONIC = "CVSGeneratePatchUI.StandardRadioButton.mnemonic";
  public static final String DIFF_CONTROL_ICON = "DIFF_CONTROL_ICON";
  /**
   * IncomingChangesTimerHours and IncomingChangesTimerMinutes hold the unit words 時間 and 分, with
   * mnemonics O and M. They follow the IncomingChangesTimer label (受信変更タイマー・インターバル:), whose
   * mnemonic is I.
   */
  public static final String CVSVERSIONTOOLSTRAVERSABLEUI_INCOMINGCHANGESTIMERHOURS_TEXT = "CVSVersionToolsTraversableUI.IncomingChangesTimerHours.text";
  public static final String CVSCHECKOUTMODULEPAGEUI_MODULENAMELABEL_TEXT = "CVSCheckoutModulePageUI.ModuleNameLabel.text";
  public static final String CHANGELIST_OPTIONS_ICON = "CHANGELIST_OPTIONS_ICON";
  /**
   * DIFF_HEAD is the one compare action whose four keys all hold non-empty values: the icon
   * icon_compare_head.gif, the menu name ヘッド・リビジョン(&H), the tooltip ヘッド・リビジョンと比較, and the
   * independent name CVSのヘッド・リビジョンと比較. These values show how the four kinds of text differ for one
   * action.
   */
  public static final String DIFF_HEAD_CONTROL_ICON = "DIFF_HEAD_CONTROL_ICON";
  public static final String CVSCONNECTCONNECTIONPAGEUI_KEYCHECKBOX_TEXT = "CVSConnectConnectionPageUI.KeyCheckBox.text";
  public static final String UPDATE_PROJECT_CONTROL_NAME = "UPDATE_PROJECT_CONTROL_NAME";
  public static final String OPEN_REVISION_CONTROL_INDEPENDENT_NAME = "OPEN_REVISION_CONTROL_INDEPENDENT_NAME";
  public static final String CVSCONNECTROOTPAGEUI_RSHPANEL_USEPROXYSETTINGSCHECKBOX_MNEMONIC = "CVSConnectRootPageUI.RshPanel.UseProxySettingsCheckBox.mnemonic";
  public static final String CVSCONNECTRSHDIALOGUI_REMOTESHELLLABEL_TEXT = "CVSConnectRshDialogUI.RemoteShellLabel.text";
  /**
   * VIEW_NOTIFICATIONS has a marked name (編集の通知(&N)), an independent name that appends (CVS), and
   * a real icon file (icon_view_notifications.gif). It is one of the few action families whose
   * icon key is not empty.
   */
  public static final String VIEW_NOTIFICATIONS_NAME = "VIEW_NOTIFICATIONS_NAME";
  public static final String NEW_CONNECTION_CMD_ICON = "NEW_CONNECTION_CMD_ICON";
  /**
   * REPLACE_HEAD_CONTROL_NAME reuses the text ヘッド・リビジョン(&H) that DIFF_HEAD_CONTROL_NAME also uses.
   * Since these are separate keys, changing one value leaves the other unchanged even though both
   * currently read the same.
   */
  public static final String REPLACE_HEAD_CONTROL_NAME = "REPLACE_HEAD_CONTROL_NAME";
  public static final String CVSCONNECTRSHDIALOGUI_SETREMOTESHELLCHECKBOX_MNEMONIC = "CVSConnectRshDialogUI.SetRemoteShellCheckBox.mnemonic";
  public static final String COMMIT_WORKSPACE_CONTROL_NAME = "COMMIT_WORKSPACE_CONTROL_NAME";
  public static final String ADD_CONTROL_INDEPENDENT_NAME = "ADD_CONTROL_INDEPENDENT_NAME";
  public static final String CVSLISTEDITOR_REMOVEBUTTON_MNEMONIC = "CVSListEditor.RemoveButton.mnemonic";
  public static final String GENERATE_KEY_PAIR_CONTROL_INDEPENDENT_NAME = "GENERATE_KEY_PAIR_CONTROL_INDEPENDENT_NAME";
  public static final String CVSIMPORTOPTIONSUI_USETIMESTAMPCHECKBOX_TEXT = "CVSImportOptionsUI.UseTimestampCheckBox.text";
  /**
   * Only the three compare actions, DIFF, DIFF_HEAD and DIFF_OTHER, have _TOOLTIP keys in this
   * table. Each tooltip spells the comparison out in full, such as ヘッド・リビジョンと比較, where the
   * matching NAME holds only the short menu text.
   */
  public static final String DIFF_HEAD_CONTROL_TOOLTIP = "DIFF_HEAD_CONTROL_TOOLTIP";
  public static final String OPEN_HEAD_REVISION_CONTROL_INDEPENDENT_NAME = "OPEN_HEAD_REVISION_CONTROL_INDEPENDENT_NAME";
  public static final String CVSIMPORTTAGSPAGEUI_VENDORTAGLABEL_TEXT = "CVSImportTagsPageUI.VendorTagLabel.text";
  public static final String CVS_SET_ENCODING_CMD_NAME = "CVS_SET_ENCODING_CMD_NAME";
  public static final String CVSDIFFAGAINSTDIALOGUI_LEFTREVISIONLABEL_TEXT = "CVSDiffAgainstDialogUI.LeftRevisionLabel.text";
  public static final String LOCK_CONTROL_NAME = "LOCK_CONTROL_NAME";
  public static final String EDIT_CONTROL_ICON = "EDIT_CONTROL_ICON";
  public static final String CVSIMPORTMODULEPAGEUI_MODULENAMELABEL_TEXT = "CVSImportModulePageUI.ModuleNameLabel.text";
  public static final String CVSVERSIONTOOLSTRAVERSABLEUI_INCOMINGCHANGESTIMERHOURS_MNEMONIC = "CVSVersionToolsTraversableUI.IncomingChangesTimerHours.mnemonic";
  public static final String DELETE_TAG_CONTROL_NAME = "DELETE_TAG_CONTROL_NAME";
  public static final String ADD_ALL_CONTROL_ICON = "ADD_ALL_CONTROL_ICON";
  public static final String DIFF_OTHER_CONTROL_NAME = "DIFF_OTHER_CONTROL_NAME";
  public static final String CVSIMPORTFILTERSPAGEUI_LISTLABEL_TEXT = "CVSImportFiltersPageUI.ListLabel.text";
  public static final String CVSCONNECTNAMEPAGEUI_CONNECTIONNAMELABEL_TEXT = "CVSConnectNamePageUI.ConnectionNameLabel.text";
  public static final String VIEW_UNCOMMITTED_NAME = "VIEW_UNCOMMITTED_NAME";
  /**
   * The open-revision dialog's hint is a full sentence and has no .mnemonic partner. A hint label
   * has no letter to select, which is why it has only a .text key, as
   * CVSDiffAgainstDialogUI.HintLabel does.
   */
  public static final String CVSOPENREVISIONDIALOGUI_HINTLABEL_TEXT = "CVSOpenRevisionDialogUI.HintLabel.text";
  public static final String CVS_OWNER = "CVS_OWNER";
  public static final String OPEN_HEAD_REVISION_CONTROL_NAME = "OPEN_HEAD_REVISION_CONTROL_NAME";
  public static final String DIFF_CONTROL_INDEPENDENT_NAME = "DIFF_CONTROL_INDEPENDENT_NAME";
  public static final String UPDATE_PROJECT_CONTROL_INDEPENDENT_NAME = "UPDATE_PROJECT_CONTROL_INDEPENDENT_NAME";
  public static final String REPLACE_PREVIOUS_CONTROL_ICON = "REPLACE_PREVIOUS_CONTROL_ICON";
  public static final String EXPORT_CONTROL_NAME = "EXPORT_CONTROL_NAME";
  public static final String CVSPASSWORDDIALOGUI_REPOSITORYLABEL_MNEMONIC = "CVSPasswordDialogUI.RepositoryLabel.mnemonic";
  /**
   * NEW_CVS_CONNECTION_CMD_INDEPENDENT_NAME maps to an empty string, as do
   * NEW_CONNECTION_CMD_INDEPENDENT_NAME, OPEN_DIRECTORY_CMD_INDEPENDENT_NAME and
   * COPY_CVSROOT_CMD_INDEPENDENT_NAME. Because the key exists, a lookup returns that value and
   * does not fall back to a parent bundle.
   */
  public static final String NEW_CVS_CONNECTION_CMD_INDEPENDENT_NAME = "NEW_CVS_CONNECTION_CMD_INDEPENDENT_NAME";
  public static final String INHERIT_CONNECTION_CONTROL_INDEPENDENT_NAME = "INHERIT_CONNECTION_CONTROL_INDEPENDENT_NAME";
  public static final String CONN_IMPORT_CMD_ICON = "CONN_IMPORT_CMD_ICON";
  /**
   * The patch output-format radio group has three buttons: Standard (標準, S), Unified (ユニファイド, U)
   * and Context (コンテキスト, C). Its OutputFormatLabel takes O. With PatchTarget T, File F, Clipboard
   * Y and OpenInEditor E, the eight CVSGeneratePatchUI mnemonics are all different.
   */
  public static final String CVSGENERATEPATCHUI_UNIFIEDRADIOBUTTON_TEXT = "CVSGeneratePatchUI.UnifiedRadioButton.text";
  public static final String CVSIMPORTSOURCESPAGEUI_SOURCESLABEL_TEXT = "CVSImportSourcesPageUI.SourcesLabel.text";
  public static final String CVSCONNECTCONNECTIONPAGEUI_REPOSITORYLABEL_MNEMONIC = "CVSConnectConnectionPageUI.RepositoryLabel.mnemonic";
  public static final String CVSCONNECTCONNECTIONPAGEUI_PORTNUMBERLABEL_TEXT = "CVSConnectConnectionPageUI.PortNumberLabel.text";
  public static final String UPDATE_CONTROL_NAME = "UPDATE_CONTROL_NAME";
  public static final String LOGIN_CONTROL_NAME = "LOGIN_CONTROL_NAME";
  public static final String OPEN_REVISION_CONTROL_NAME = "OPEN_REVISION_CONTROL_NAME";
  public static final String ASSIGN_TAG_CONTROL_INDEPENDENT_NAME = "ASSIGN_TAG_CONTROL_INDEPENDENT_NAME";
  public static final String GENERATE_PATCH_CONTROL_NAME = "GENERATE_PATCH_CONTROL_NAME";
  public static final String REPLACE_TAGGED_CONTROL_ICON = "REPLACE_TAGGED_CONTROL_ICON";
  public static final String CVSCONNECTCONNECTIONPAGEUI_PORTNUMBERLABEL_MNEMONIC = "CVSConnectConnectionPageUI.PortNumberLabel.mnemonic";
  public static final String LOCK_CONTROL_INDEPENDENT_NAME = "LOCK_CONTROL_INDEPENDENT_NAME";
  public static final String UNEDIT_CONTROL_NAME = "UNEDIT_CONTROL_NAME";
  public static final String CVSVERSIONTOOLSTRAVERSABLEUI_COMMITDIALOGCOMMENTS_TEXT = "CVSVersionToolsTraversableUI.CommitDialogComments.text";
  /**
   * CommentsField.text holds a full sentence, CVSリポジトリにインポートされたソース。, rather than a label.
   * CommentsLabel just above it in the wizard keys takes mnemonic A, which points focus at a
   * widget on that page.
   */
  public static final String CVSIMPORTMODULEPAGEUI_COMMENTSFIELD_TEXT = "CVSImportModulePageUI.CommentsField.text";
  public static final String CVSCONNECTRSHDIALOGUI_SETREMOTESERVERCHECKBOX_MNEMONIC = "CVSConnectRshDialogUI.SetRemoteServerCheckBox.mnemonic";
  public static final String CVSGENERATEPATCHUI_FILERADIOBUTTON_MNEMONIC = "CVSGeneratePatchUI.FileRadioButton.mnemonic";
  public static final String CVSGENERATEPATCHUI_OPENINEDITORCHECKBOX_MNEMONIC = "CVSGeneratePatchUI.OpenInEditorCheckBox.mnemonic";
  public static final String DELETE_TAG_CONTROL_INDEPENDENT_NAME = "DELETE_TAG_CONTROL_INDEPENDENT_NAME";
  public static final String CVSCONNECTTESTPAGEUI_TESTCONNECTIONBUTTON_TEXT = "CVSConnectTestPageUI.TestConnectionButton.text";
  public static final String UNLOCK_CONTROL_INDEPENDENT_NAME = "UNLOCK_CONTROL_INDEPENDENT_NAME";
  public static final String CVSCONNECTTESTPAGEUI_STATUSLABEL_MNEMONIC = "CVSConnectTestPageUI.StatusLabel.mnemonic";
  public static final String ADD_CONTROL_ICON = "ADD_CONTROL_ICON";
  /**
   * CommitDialog.text ends in a colon and introduces the Always, Never and Comments choices. Its
   * mnemonic U is stored under CommitDialog.mnemonic, following the same .text/.mnemonic pairing
   * as the other dotted keys.
   */
  public static final String CVSVERSIONTOOLSTRAVERSABLEUI_COMMITDIALOG_TEXT = "CVSVersionToolsTraversableUI.CommitDialog.text";
  public static final String CVSCREATEREPOSITORYUI_REPOSITORYFOLDERLABEL_TEXT = "CVSCreateRepositoryUI.RepositoryFolderLabel.text";
  public static final String CVSVERSIONTOOLSTRAVERSABLEUI_COMMITDIALOGNEVER_MNEMONIC = "CVSVersionToolsTraversableUI.CommitDialogNever.mnemonic";
  public static final String DIFF_CONTROL_NAME = "DIFF_CONTROL_NAME";
  public static final String COMMIT_CONTROL_ICON = "COMMIT_CONTROL_ICON";
  public static final String CVSIMPORTFILTERSPAGEUI_LISTEDITORLABEL_MNEMONIC = "CVSImportFiltersPageUI.ListEditorLabel.mnemonic";
  public static final String CVSCONNECTCONNECTIONPAGEUI_REPOSITORYLABEL_TEXT = "CVSConnectConnectionPageUI.RepositoryLabel.text";
  public static final String CHANGELIST_OPTIONS_NAME = "CHANGELIST_OPTIONS_NAME";
  public static final String DIFF_HEAD_CONTROL_NAME = "DIFF_HEAD_CONTROL_NAME";
  public static final String DIFF_OTHER_CONTROL_TOOLTIP = "DIFF_OTHER_CONTROL_TOOLTIP";
  /**
   * The RshPanel keys appear under two prefixes, CVSConnectRootPageUI and
   * CVSConnectConnectionPageUI. Both carry the same texts (HTTPプロキシ設定を使用 and 外部ロケータの構成...) and the
   * same mnemonics S and E. They are still separate rows, so an edit to one page's text has to be
   * repeated for the other if the two should stay alike.
   */
  public static final String CVSCONNECTROOTPAGEUI_RSHPANEL_USEPROXYSETTINGSCHECKBOX_TEXT = "CVSConnectRootPageUI.RshPanel.UseProxySettingsCheckBox.text";
  public static final String CONN_IMPORT_CMD_INDEPENDENT_NAME = "CONN_IMPORT_CMD_INDEPENDENT_NAME";
  public static final String ASSIGN_PROJECT_TAG_CONTROL_ICON = "ASSIGN_PROJECT_TAG_CONTROL_ICON";
  public static final String CVSIMPORTTAGSPAGEUI_RELEASETAGLABEL_MNEMONIC = "CVSImportTagsPageUI.ReleaseTagLabel.mnemonic";
  public static final String CVSCONNECTCONNECTIONPAGEUI_ACCESSMETHODLABEL_TEXT = "CVSConnectConnectionPageUI.AccessMethodLabel.text";
  public static final String IMPORT_CONTROL_ICON = "IMPORT_CONTROL_ICON";
  /**
   * NEW_CONNECTION_CMD_NAME and NEW_CVS_CONNECTION_CMD_NAME both read 新規CVS接続 but carry different
   * markers, &C and &V. Being separate keys, each menu that uses one of them gets its own letter.
   */
  public static final String NEW_CONNECTION_CMD_NAME = "NEW_CONNECTION_CMD_NAME";
  public static final String UPDATE_WORKSPACE_CONTROL_INDEPENDENT_NAME = "UPDATE_WORKSPACE_CONTROL_INDEPENDENT_NAME";
  public static final String REMOVE_CONTROL_INDEPENDENT_NAME = "REMOVE_CONTROL_INDEPENDENT_NAME";
  public static final String COPY_CVSROOT_CMD_ICON = "COPY_CVSROOT_CMD_ICON";
  public static final String CONN_EXPORT_CMD_INDEPENDENT_NAME = "CONN_EXPORT_CMD_INDEPENDENT_NAME";
  public static final String CREATE_REPOSITORY_CONTROL_INDEPENDENT_NAME = "CREATE_REPOSITORY_CONTROL_INDEPENDENT_NAME";
  public static final String WATCH_CONTROL_ICON = "WATCH_CONTROL_ICON";
  /**
   * IncomingChangesTimer.text is the label for the interval setting, and the hours and minutes
   * keys label its two parts. All three keys sit under CVSVersionToolsTraversableUI together with
   * the commit-dialog choices and COFLabel.
   */
  public static final String CVSVERSIONTOOLSTRAVERSABLEUI_INCOMINGCHANGESTIMER_TEXT = "CVSVersionToolsTraversableUI.IncomingChangesTimer.text";
  public static final String RESET_TAGS_CONTROL_ICON = "RESET_TAGS_CONTROL_ICON";
  public static final String LOGOUT_CONTROL_INDEPENDENT_NAME = "LOGOUT_CONTROL_INDEPENDENT_NAME";
  public static final String CVSGENERATEPATCHUI_PATCHTARGETLABEL_TEXT = "CVSGeneratePatchUI.PatchTargetLabel.text";
  public static final String CVSCONNECTCONNECTIONPAGEUI_USERNAMELABEL_TEXT = "CVSConnectConnectionPageUI.UserNameLabel.text";
  public static final String CVSPASSWORDDIALOGUI_PASSWORDLABEL_TEXT = "CVSPasswordDialogUI.PasswordLabel.text";
  public static final String COMMIT_WORKSPACE_CONTROL_INDEPENDENT_NAME = "COMMIT_WORKSPACE_CONTROL_INDEPENDENT_NAME";
  public static final String OPEN_CONNECTION_CMD_ICON = "OPEN_CONNECTION_CMD_ICON";
  /**
   * NEW_CONNECTION_CMD_INDEPENDENT_NAME's table row holds an empty string, while its NAME row
   * holds 新規CVS接続(&C).... The constant itself only carries the key, so this difference lives in
   * the table values alone.
   */
  public static final String NEW_CONNECTION_CMD_INDEPENDENT_NAME = "NEW_CONNECTION_CMD_INDEPENDENT_NAME";
  public static final String VIEW_NOTIFICATIONS_INDEPENDENT_NAME = "VIEW_NOTIFICATIONS_INDEPENDENT_NAME";
  public static final String CHECKOUT_CONTROL_ICON = "CHECKOUT_CONTROL_ICON";
  public static final String EDIT_CONTROL_NAME = "EDIT_CONTROL_NAME";
  public static final String UPDATE_ALL_CONTROL_ICON = "UPDATE_ALL_CONTROL_ICON";
  public static final String ASSIGN_WORKSPACE_TAG_CONTROL_ICON = "ASSIGN_WORKSPACE_TAG_CONTROL_ICON";
  public static final String ASSIGN_TAG_CONTROL_ICON = "ASSIGN_TAG_CONTROL_ICON";
  public static final String CVSGENERATEPATCHUI_CONTEXTRADIOBUTTON_MNEMONIC = "CVSGeneratePatchUI.ContextRadioButton.mnemonic";
  public static final String NEW_CVS_CONNECTION_CMD_ICON = "NEW_CVS_CONNECTION_CMD_ICON";
  public static final String CREATE_REPOSITORY_CONTROL_ICON = "CREATE_REPOSITORY_CONTROL_ICON";
  public static final String ADD_ALL_CONTROL_NAME = "ADD_ALL_CONTROL_NAME";
  public static final String REMOVE_CONTROL_ICON = "REMOVE_CONTROL_ICON";
  public static final String CVSCHECKOUTOPTIONSUI_JOINBRANCHCHECKBOX_MNEMONIC = "CVSCheckoutOptionsUI.JoinBranchCheckBox.mnemonic";
  public static final String CVSGENERATEPATCHUI_PATCHTARGETLABEL_MNEMONIC = "CVSGeneratePatchUI.PatchTargetLabel.mnemonic";
  /**
   * CVS_DESCRIPTION holds one sentence, CVSの統合サポートを提供します。, and pairs with CVS_NAME. Both keys are
   * plain underscore identifiers, so each constant name equals its value.
   */
  public static final String CVS_DESCRIPTION = "CVS_DESCRIPTION";
  public static final String REPLACE_PREVIOUS_CONTROL_NAME = "REPLACE_PREVIOUS_CONTROL_NAME";
  public static final String EXCLUDE_FILE_TYPE_CONTROL_INDEPENDENT_NAME = "EXCLUDE_FILE_TYPE_CONTROL_INDEPENDENT_NAME";
  public static final String DIFF_CONTROL_TOOLTIP = "DIFF_CONTROL_TOOLTIP";
  public static final String OPEN_DIRECTORY_CMD_INDEPENDENT_NAME = "OPEN_DIRECTORY_CMD_INDEPENDENT_NAME";
  public static final String CVSGENERATEPATCHUI_OUTPUTFORMATLABEL_MNEMONIC = "CVSGeneratePatchUI.OutputFormatLabel.mnemonic";
  public static final String CVSGENERATEPATCHUI_UNIFIEDRADIOBUTTON_MNEMONIC = "CVSGeneratePatchUI.UnifiedRadioButton.mnemonic";
  public static final String CVSIMPORTMODULEPAGEUI_CONNECTIONNAMELABEL_MNEMONIC = "CVSImportModulePageUI.ConnectionNameLabel.mnemonic";
  public static final String CONN_IMPORT_CMD_NAME = "CONN_IMPORT_CMD_NAME";
  public static final String CVSGENERATEPATCHUI_CONTEXTRADIOBUTTON_TEXT = "CVSGeneratePatchUI.ContextRadioButton.text";
  public static final String CVSCHECKOUTMODULEPAGEUI_MODULENAMELABEL_MNEMONIC = "CVSCheckoutModulePageUI.ModuleNameLabel.mnemonic";
  public static final String CVSCONNECTTESTPAGEUI_TESTCONNECTIONBUTTON_MNEMONIC = "CVSConnectTestPageUI.TestConnectionButton.mnemonic";
  /**
   * CVSModuleSelectionPanelUI and CVSCheckoutModulePageUI each have a ConnectionNameLabel (C) and
   * a ModuleNameLabel (M) with identical texts. Each prefix has its own rows, so the two widgets
   * can be reworded independently.
   */
  public static final String CVSMODULESELECTIONPANELUI_MODULENAMELABEL_TEXT = "CVSModuleSelectionPanelUI.ModuleNameLabel.text";
  public static final String CVSPASSWORDDIALOGUI_REPOSITORYLABEL_TEXT = "CVSPasswordDialogUI.RepositoryLabel.text";
  public static final String CVSPASSWORDDIALOGUI_PASSWORDLABEL_MNEMONIC = "CVSPasswordDialogUI.PasswordLabel.mnemonic";
  public static final String EXCLUDE_FILE_TYPE_CONTROL_ICON = "EXCLUDE_FILE_TYPE_CONTROL_ICON";
  public static final String RESET_TAGS_CONTROL_INDEPENDENT_NAME = "RESET_TAGS_CONTROL_INDEPENDENT_NAME";
  public static final String CVSIMPORTMODULEPAGEUI_MODULENAMELABEL_MNEMONIC = "CVSImportModulePageUI.ModuleNameLabel.mnemonic";
  public static final String CVSCHECKOUTTARGETPAGEUI_TARGETLABEL_MNEMONIC = "CVSCheckoutTargetPageUI.TargetLabel.mnemonic";
  public static final String CVSVERSIONTOOLSTRAVERSABLEUI_INCOMINGCHANGESTIMER_MNEMONIC = "CVSVersionToolsTraversableUI.IncomingChangesTimer.mnemonic";
  public static final String CVSIMPORTFILTERSPAGEUI_LISTEDITORLABEL_TEXT = "CVSImportFiltersPageUI.ListEditorLabel.text";
  public static final String MERGE_CONTROL_ICON = "MERGE_CONTROL_ICON";
  public static final String CVSCONNECTRSHDIALOGUI_REMOTESERVERLABEL_TEXT = "CVSConnectRshDialogUI.RemoteServerLabel.text";
  public static final String CVSVERSIONTOOLSTRAVERSABLEUI_INCOMINGCHANGESTIMERMINUTES_MNEMONIC = "CVSVersionToolsTraversableUI.IncomingChangesTimerMinutes.mnemonic";
  public static final String LOGOUT_CONTROL_ICON = "LOGOUT_CONTROL_ICON";
  public static final String REPLACE_TAGGED_CONTROL_NAME = "REPLACE_TAGGED_CONTROL_NAME";
  /**
   * The list editor's buttons are 追加 with mnemonic A and 削除 with mnemonic R. In the table, 削除 is
   * also the start of REMOVE_CONTROL_NAME (削除(&R)...), but the two are separate keys with separate
   * values.
   */
  public static final String CVSLISTEDITOR_ADDBUTTON_TEXT = "CVSListEditor.AddButton.text";
  public static final String VIEW_UNCOMMITTED_INDEPENDENT_NAME = "VIEW_UNCOMMITTED_INDEPENDENT_NAME";
  public static final String UPDATE_CONTROL_INDEPENDENT_NAME = "UPDATE_CONTROL_INDEPENDENT_NAME";
  public static final String CVS_SET_ENCODING_CMD_INDEPENDENT_NAME = "CVS_SET_ENCODING_CMD_INDEPENDENT_NAME";
  public static final String CVSCONNECTRSHDIALOGUI_REMOTESHELLLABEL_MNEMONIC = "CVSConnectRshDialogUI.RemoteShellLabel.mnemonic";
  public static final String UPDATE_WORKSPACE_CONTROL_ICON = "UPDATE_WORKSPACE_CONTROL_ICON";
  /**
   * COFLabel.text (保留中の変更ウィンドウ:) has no .mnemonic row. A lookup of a COFLabel mnemonic key would
   * therefore fall through to the parent chain and, failing there, throw MissingResourceException.
   */
  public static final String CVSVERSIONTOOLSTRAVERSABLEUI_COFLABEL_TEXT = "CVSVersionToolsTraversableUI.COFLabel.text";
  public static final String CVSCONNECTCONNECTIONPAGEUI_SERVERLOCATIONLABEL_MNEMONIC = "CVSConnectConnectionPageUI.ServerLocationLabel.mnemonic";
  public static final String CVSPASSWORDDIALOGUI_USERNAMELABEL_TEXT = "CVSPasswordDialogUI.UserNameLabel.text";
  public static final String CVSVERSIONTOOLSTRAVERSABLEUI_COMMITDIALOGNEVER_TEXT = "CVSVersionToolsTraversableUI.CommitDialogNever.text";
  public static final String CVSCREATEREPOSITORYUI_CREATECONNECTIONCHECKBOX_TEXT = "CVSCreateRepositoryUI.CreateConnectionCheckBox.text";
  public static final String GENERATE_PATCH_CONTROL_INDEPENDENT_NAME = "GENERATE_PATCH_CONTROL_INDEPENDENT_NAME";
  /**
   * JoinBranchCheckBox uses J, but JoinBranch2CheckBox (2番目のブランチを結合:) uses S, because its text
   * offers no Latin letter and J is already taken within CVSCheckoutOptionsUI. PreservePathnames
   * (D) and PruneFolder (P) complete that prefix's letters.
   */
  public static final String CVSCHECKOUTOPTIONSUI_JOINBRANCH2CHECKBOX_TEXT = "CVSCheckoutOptionsUI.JoinBranch2CheckBox.text";
  public static final String CVSPASSWORDDIALOGUI_USERNAMELABEL_MNEMONIC = "CVSPasswordDialogUI.UserNameLabel.mnemonic";
  public static final String ASSIGN_PROJECT_TAG_CONTROL_INDEPENDENT_NAME = "ASSIGN_PROJECT_TAG_CONTROL_INDEPENDENT_NAME";
  public static final String CVSVERSIONTOOLSTRAVERSABLEUI_COMMITDIALOGALWAYS_MNEMONIC = "CVSVersionToolsTraversableUI.CommitDialogAlways.mnemonic";
  public static final String CVSIMPORTMODULEPAGEUI_COMMENTSLABEL_TEXT = "CVSImportModulePageUI.CommentsLabel.text";
  public static final String CVSLISTEDITOR_ADDBUTTON_MNEMONIC = "CVSListEditor.AddButton.mnemonic";
  public static final String DIFF_HEAD_CONTROL_INDEPENDENT_NAME = "DIFF_HEAD_CONTROL_INDEPENDENT_NAME";
  public static final String CVSCHECKOUTOPTIONSUI_PRUNEFOLDERCHECKBOX_TEXT = "CVSCheckoutOptionsUI.PruneFolderCheckBox.text";
  public static final String CVSIMPORTMODULEPAGEUI_COMMENTSLABEL_MNEMONIC = "CVSImportModulePageUI.CommentsLabel.mnemonic";
  public static final String CVSMODULESELECTIONPANELUI_MODULENAMELABEL_MNEMONIC = "CVSModuleSelectionPanelUI.ModuleNameLabel.mnemonic";
  /**
   * The key-pair button on the connection page reads SSH2キーペアの生成 with mnemonic G. The menu action
   * GENERATE_KEY_PAIR_CONTROL_NAME reads SSH2キー・ペアの生成(&G)... with the same letter but separate
   * text, so changing one does not change the other.
   */
  public static final String CVSCONNECTCONNECTIONPAGEUI_GENERATEKEYPAIRBUTTON_TEXT = "CVSConnectConnectionPageUI.GenerateKeyPairButton.text";
  public static final String ADD_CONTROL_NAME = "ADD_CONTROL_NAME";
  public static final String OPEN_CONNECTION_CMD_INDEPENDENT_NAME = "OPEN_CONNECTION_CMD_INDEPENDENT_NAME";
  public static final String EDIT_CONTROL_INDEPENDENT_NAME = "EDIT_CONTROL_INDEPENDENT_NAME";
  public static final String UNLOCK_CONTROL_ICON = "UNLOCK_CONTROL_ICON";
  public static final String CVSIMPORTOPTIONSUI_USETIMESTAMPCHECKBOX_MNEMONIC = "CVSImportOptionsUI.UseTimestampCheckBox.mnemonic";
  public static final String CVSCONNECTCONNECTIONPAGEUI_RSHPANEL_USEPROXYSETTINGSCHECKBOX_TEXT = "CVSConnectConnectionPageUI.RshPanel.UseProxySettingsCheckBox.text";
  public static final String COMMIT_CONTROL_NAME = "COMMIT_CONTROL_NAME";
  public static final String CVSCONNECTROOTPAGEUI_RSHPANEL_RSHCONFIGBUTTON_TEXT = "CVSConnectRootPageUI.RshPanel.RshConfigButton.text";
  public static final String CVSCONNECTRSHDIALOGUI_SETREMOTESHELLCHECKBOX_TEXT = "CVSConnectRshDialogUI.SetRemoteShellCheckBox.text";
  public static final String ASSIGN_WORKSPACE_TAG_CONTROL_INDEPENDENT_NAME = "ASSIGN_WORKSPACE_TAG_CONTROL_INDEPENDENT_NAME";
  public static final String CVSLISTEDITOR_REMOVEBUTTON_TEXT = "CVSListEditor.RemoveButton.text";
  public static final String ASSIGN_PROJECT_TAG_CONTROL_NAME = "ASSIGN_PROJECT_TAG_CONTROL_NAME";
  /**
   * COPY_CVSROOT_CMD_INDEPENDENT_NAME is present but empty, and COPY_CVSROOT_CMD_NAME
   * (CVSROOTをコピー) carries no (&X) marker. Its constant still has to match the table key exactly
   * for a lookup to find either value.
   */
  public static final String COPY_CVSROOT_CMD_INDEPENDENT_NAME = "COPY_CVSROOT_CMD_INDEPENDENT_NAME";
  public static final String UNEDIT_CONTROL_INDEPENDENT_NAME = "UNEDIT_CONTROL_INDEPENDENT_NAME";
  public static final String UNDO_CHANGES_CONTROL_ICON = "UNDO_CHANGES_CONTROL_ICON";
  public static final String IMPORT_CONTROL_NAME = "IMPORT_CONTROL_NAME";
  public static final String CVSIMPORTTAGSPAGEUI_RELEASETAGLABEL_TEXT = "CVSImportTagsPageUI.ReleaseTagLabel.text";
  public static final String CVSIMPORTOPTIONSUI_DOCHECKOUTCHECKBOX_MNEMONIC = "CVSImportOptionsUI.DoCheckoutCheckBox.mnemonic";
  public static final String CVSVERSIONTOOLSTRAVERSABLEUI_COMMITDIALOGCOMMENTS_MNEMONIC = "CVSVersionToolsTraversableUI.CommitDialogComments.mnemonic";
  public static final String COMMIT_PROJECT_CONTROL_INDEPENDENT_NAME = "COMMIT_PROJECT_CONTROL_INDEPENDENT_NAME";
  public static final String CVSCHECKOUTOPTIONSUI_PRUNEFOLDERCHECKBOX_MNEMONIC = "CVSCheckoutOptionsUI.PruneFolderCheckBox.mnemonic";
  public static final String CONN_EXPORT_CMD_ICON = "CONN_EXPORT_CMD_ICON";
  public static final String COMMIT_ALL_CONTROL_ICON = "COMMIT_ALL_CONTROL_ICON";
  public static final String CVSCONNECTROOTPAGEUI_CVSROOTLABEL_TEXT = "CVSConnectRootPageUI.CVSRootLabel.text";
  /**
   * COPY_CVSROOT_CMD_NAME's constant name is the key itself, and its table row sits next to
   * CVSConnectRootPageUI.CVSRootLabel.text. The constant list here follows the same order as the
   * table rows, which makes a missing or extra key easier to spot.
   */
  public static final String COPY_CVSROOT_CMD_NAME = "COPY_CVSROOT_CMD_NAME";
  public static final String CLOSE_CONNECTION_CMD_ICON = "CLOSE_CONNECTION_CMD_ICON";
  public static final String CVSIMPORTFILTERSPAGEUI_DISABLEFILTERSCHECKBOX_MNEMONIC = "CVSImportFiltersPageUI.DisableFiltersCheckBox.mnemonic";
  public static final String CVSGENERATEPATCHUI_CLIPBOARDRADIOBUTTON_MNEMONIC = "CVSGeneratePatchUI.ClipboardRadioButton.mnemonic";
  public static final String COMMIT_PROJECT_CONTROL_ICON = "COMMIT_PROJECT_CONTROL_ICON";
  public static final String CVSCHECKOUTMODULEPAGEUI_CONNECTIONNAMELABEL_TEXT = "CVSCheckoutModulePageUI.ConnectionNameLabel.text";
  public static final String CVSVERSIONTOOLSTRAVERSABLEUI_INCOMINGCHANGESTIMERMINUTES_TEXT = "CVSVersionToolsTraversableUI.IncomingChangesTimerMinutes.text";
  public static final String CVSCREATEREPOSITORYUI_CREATECONNECTIONCHECKBOX_MNEMONIC = "CVSCreateRepositoryUI.CreateConnectionCheckBox.mnemonic";
  public static final String WATCH_CONTROL_NAME = "WATCH_CONTROL_NAME";
  public static final String OPEN_DIRECTORY_CMD_ICON = "OPEN_DIRECTORY_CMD_ICON";
  public static final String RESET_TAGS_CONTROL_NAME = "RESET_TAGS_CONTROL_NAME";
  public static final String CVSIMPORTMODULEPAGEUI_CONNECTIONNAMELABEL_TEXT = "CVSImportModulePageUI.ConnectionNameLabel.text";
  /**
   * The patch target can be a file (ファイル:, F) or the system clipboard (システム・クリップボード, Y).
   * OpenInEditorCheckBox (E) sits beside them on the same page, and PatchTargetLabel takes T.
   */
  public static final String CVSGENERATEPATCHUI_FILERADIOBUTTON_TEXT = "CVSGeneratePatchUI.FileRadioButton.text";
  public static final String CVSCHECKOUTOPTIONSUI_JOINBRANCH2CHECKBOX_MNEMONIC = "CVSCheckoutOptionsUI.JoinBranch2CheckBox.mnemonic";
  public static final String OPEN_CONNECTION_CMD_NAME = "OPEN_CONNECTION_CMD_NAME";
  public static final String CLOSE_CONNECTION_CMD_INDEPENDENT_NAME = "CLOSE_CONNECTION_CMD_INDEPENDENT_NAME";
  public static final String CHECKOUT_CONTROL_NAME = "CHECKOUT_CONTROL_NAME";
  public static final String CVSCONNECTCONNECTIONPAGEUI_RSHPANEL_RSHCONFIGBUTTON_TEXT = "CVSConnectConnectionPageUI.RshPanel.RshConfigButton.text";
  public static final String MERGE_CONTROL_INDEPENDENT_NAME = "MERGE_CONTROL_INDEPENDENT_NAME";
  public static final String UPDATE_ALL_CONTROL_NAME = "UPDATE_ALL_CONTROL_NAME";
  public static final String CVSCHECKOUTMODULEPAGEUI_CONNECTIONNAMELABEL_MNEMONIC = "CVSCheckoutModulePageUI.ConnectionNameLabel.mnemonic";
  public static final String ASSIGN_TAG_CONTROL_NAME = "ASSIGN_TAG_CONTROL_NAME";
  public static final String ASSIGN_WORKSPACE_TAG_CONTROL_NAME = "ASSIGN_WORKSPACE_TAG_CONTROL_NAME";
  public static final String NEW_CVS_CONNECTION_CMD_NAME = "NEW_CVS_CONNECTION_CMD_NAME";
  public static final String CREATE_REPOSITORY_CONTROL_NAME = "CREATE_REPOSITORY_CONTROL_NAME";
  public static final String CVSCHECKOUTOPTIONSUI_PRESERVEPATHNAMESCHECKBOX_MNEMONIC = "CVSCheckoutOptionsUI.PreservePathnamesCheckBox.mnemonic";
  public static final String CVSMODULESELECTIONPANELUI_CONNECTIONNAMELABEL_TEXT = "CVSModuleSelectionPanelUI.ConnectionNameLabel.text";
  public static final String CVSIMPORTFILTERSPAGEUI_DISABLEFILTERSCHECKBOX_TEXT = "CVSImportFiltersPageUI.DisableFiltersCheckBox.text";
  /**
   * CVSFilePanelUI.BrowseButton.text (参照...) has no .mnemonic partner in this table, so a caller
   * asking for that mnemonic key depends on the parent chain to supply it.
   */
  public static final String CVSFILEPANELUI_BROWSEBUTTON_TEXT = "CVSFilePanelUI.BrowseButton.text";
  public static final String REMOVE_CONTROL_NAME = "REMOVE_CONTROL_NAME";
  public static final String UPDATE_PROJECT_CONTROL_ICON = "UPDATE_PROJECT_CONTROL_ICON";
  public static final String CVSDIFFAGAINSTDIALOGUI_HINTLABEL_TEXT = "CVSDiffAgainstDialogUI.HintLabel.text";
  public static final String CVSVERSIONTOOLSTRAVERSABLEUI_COMMITDIALOG_MNEMONIC = "CVSVersionToolsTraversableUI.CommitDialog.mnemonic";
  public static final String CVSGENERATEPATCHUI_CLIPBOARDRADIOBUTTON_TEXT = "CVSGeneratePatchUI.ClipboardRadioButton.text";
  public static final String CVSCONNECTCONNECTIONPAGEUI_GENERATEKEYPAIRBUTTON_MNEMONIC = "CVSConnectConnectionPageUI.GenerateKeyPairButton.mnemonic";
  public static final String VIEW_NOTIFICATIONS_ICON = "VIEW_NOTIFICATIONS_ICON";
  public static final String REPLACE_HEAD_CONTROL_ICON = "REPLACE_HEAD_CONTROL_ICON";
  public static final String CVSGENERATEPATCHUI_OPENINEDITORCHECKBOX_TEXT = "CVSGeneratePatchUI.OpenInEditorCheckBox.text";
  public static final String DIFF_OTHER_CONTROL_INDEPENDENT_NAME = "DIFF_OTHER_CONTROL_INDEPENDENT_NAME";
  /**
   * EXCLUDE_FILE_TYPE_CONTROL_NAME is 全体的に無視(&G), and its independent form, 全体的に無視(CVS), replaces
   * the marker with (CVS). Its icon key maps to an empty string.
   */
  public static final String EXCLUDE_FILE_TYPE_CONTROL_NAME = "EXCLUDE_FILE_TYPE_CONTROL_NAME";
  public static final String COMMIT_WORKSPACE_CONTROL_ICON = "COMMIT_WORKSPACE_CONTROL_ICON";
  public static final String CVSCHECKOUTOPTIONSUI_JOINBRANCHCHECKBOX_TEXT = "CVSCheckoutOptionsUI.JoinBranchCheckBox.text";
  public static final String CVSCHECKOUTTARGETPAGEUI_TARGETLABEL_TEXT = "CVSCheckoutTargetPageUI.TargetLabel.text";
  public static final String MERGE_CONTROL_NAME = "MERGE_CONTROL_NAME";
  public static final String LOGOUT_CONTROL_NAME = "LOGOUT_CONTROL_NAME";
  /**
   * The constant list ends with the connection page's AccessMethodLabel mnemonic A, which is also
   * the table's last row. A new string needs a new table row for the lookup to succeed, and a
   * matching constant here only if callers refer to the key by name.
   */
  public static final String CVSCONNECTCONNECTIONPAGEUI_ACCESSMETHODLABEL_MNEMONIC = "CVSConnectConnectionPageUI.AccessMethodLabel.mnemonic";
}
