/*
 * Pairs each CVS operation's command name string with an integer command ID, obtained by passing
 * that name to Ide.findOrCreateCmdID. The strings are compile-time constants, but the IDs are
 * computed at runtime when the interface is first initialized. That happens in declaration order,
 * so the first read of any ID field makes every registration call in the file run together. A
 * class that reads only a name string gets it copied in by the compiler and does not trigger that
 * initialization.
 */
package oracle.jdevimpl.vcs.cvs;

import oracle.ide.Ide;

/**
 * A dummy interface that contains the ide command ids for all
 * cvs operations.
 */
public interface CVSCommandConstants
{
  /**
   * Interface fields are implicitly public, static and final, so the written modifiers change
   * nothing. Every name here is the prefix oracle.jdevimpl.vcs.cvs.op plus CVSOperation plus a
   * suffix that mirrors the constant. A new entry should keep that shape and a distinct string,
   * since two ID fields built from the same string would pass identical input to the IDE.
   */
  public static final String OPERATION_ADD_CMD =
      "oracle.jdevimpl.vcs.cvs.op.CVSOperationAdd";

  /**
   * A method call is not a constant expression, so this value cannot be inlined into other
   * classes. It is fixed once during interface initialization, and every reader sees that one
   * value for as long as the interface stays loaded.
   */
  public static final int OPERATION_ADD_CMD_ID =
      Ide.findOrCreateCmdID(OPERATION_ADD_CMD);

  public static final String OPERATION_ADD_ALL_CMD =
      "oracle.jdevimpl.vcs.cvs.op.CVSOperationAddAll";

  public static final int OPERATION_ADD_ALL_CMD_ID =
      Ide.findOrCreateCmdID(OPERATION_ADD_ALL_CMD);

  public static final String OPERATION_ASSIGN_TAG_CMD =
      "oracle.jdevimpl.vcs.cvs.op.CVSOperationAssignTag";

  public static final int OPERATION_ASSIGN_TAG_CMD_ID =
      Ide.findOrCreateCmdID(OPERATION_ASSIGN_TAG_CMD);

  public static final String OPERATION_CHECKOUT_CMD =
      "oracle.jdevimpl.vcs.cvs.op.CVSOperationCheckout";

  public static final int OPERATION_CHECKOUT_CMD_ID =
      Ide.findOrCreateCmdID(OPERATION_CHECKOUT_CMD);

  public static final String OPERATION_COMMIT_CMD =
      "oracle.jdevimpl.vcs.cvs.op.CVSOperationCommit";

  public static final int OPERATION_COMMIT_CMD_ID =
      Ide.findOrCreateCmdID(OPERATION_COMMIT_CMD);

  /**
   * The commit-related names are declared as separate entries with their own IDs, so each can be
   * bound to its own action even though the strings share a common stem.
   */
  public static final String OPERATION_COMMIT_ALL_CMD =
      "oracle.jdevimpl.vcs.cvs.op.CVSOperationCommitAll";

  public static final int OPERATION_COMMIT_ALL_CMD_ID =
      Ide.findOrCreateCmdID(OPERATION_COMMIT_ALL_CMD);

  public static final String OPERATION_COMMIT_PROJECT_CMD =
      "oracle.jdevimpl.vcs.cvs.op.CVSOperationCommitProject";

  public static final int OPERATION_COMMIT_PROJECT_CMD_ID =
      Ide.findOrCreateCmdID(OPERATION_COMMIT_PROJECT_CMD);

  public static final String OPERATION_COMMIT_WORKSPACE_CMD =
      "oracle.jdevimpl.vcs.cvs.op.CVSOperationCommitWorkspace";

  public static final int OPERATION_COMMIT_WORKSPACE_CMD_ID =
      Ide.findOrCreateCmdID(OPERATION_COMMIT_WORKSPACE_CMD);

  public static final String OPERATION_DELETE_TAG_CMD =
      "oracle.jdevimpl.vcs.cvs.op.CVSOperationDeleteTag";

  public static final int OPERATION_DELETE_TAG_CMD_ID =
      Ide.findOrCreateCmdID(OPERATION_DELETE_TAG_CMD);

  public static final String OPERATION_DIFF_CMD =
      "oracle.jdevimpl.vcs.cvs.op.CVSOperationDiff";

  public static final int OPERATION_DIFF_CMD_ID =
      Ide.findOrCreateCmdID(OPERATION_DIFF_CMD);

  public static final String OPERATION_DIFF_HEAD_CMD =
      "oracle.jdevimpl.vcs.cvs.op.CVSOperationDiffHead";

  public static final int OPERATION_DIFF_HEAD_CMD_ID =
      Ide.findOrCreateCmdID(OPERATION_DIFF_HEAD_CMD);

  public static final String OPERATION_DIFF_OTHER_CMD =
      "oracle.jdevimpl.vcs.cvs.op.CVSOperationDiffOther";

  public static final int OPERATION_DIFF_OTHER_CMD_ID =
      Ide.findOrCreateCmdID(OPERATION_DIFF_OTHER_CMD);

  /**
   * Each replace variant is registered under its own name; adding another variant means declaring
   * both a string and a matching ID field here, or code that looks up the ID will have nothing to
   * read.
   */
  public static final String OPERATION_REPLACE_PREVIOUS_CMD =
      "oracle.jdevimpl.vcs.cvs.op.CVSOperationReplacePrevious";

  public static final int OPERATION_REPLACE_PREVIOUS_CMD_ID =
      Ide.findOrCreateCmdID(OPERATION_REPLACE_PREVIOUS_CMD);
  
  public static final String OPERATION_REPLACE_TAGGED_CMD =
      "oracle.jdevimpl.vcs.cvs.op.CVSOperationReplaceTagged";

  public static final int OPERATION_REPLACE_TAGGED_CMD_ID =
      Ide.findOrCreateCmdID(OPERATION_REPLACE_TAGGED_CMD);
  
  public static final String OPERATION_REPLACE_HEAD_CMD =
      "oracle.jdevimpl.vcs.cvs.op.CVSOperationReplaceHead";

  public static final int OPERATION_REPLACE_HEAD_CMD_ID =
      Ide.findOrCreateCmdID(OPERATION_REPLACE_HEAD_CMD);
  
  public static final String OPERATION_DOWNLOAD_CMD =
      "oracle.jdevimpl.vcs.cvs.op.CVSOperationDownload";

  public static final int OPERATION_DOWNLOAD_CMD_ID =
      Ide.findOrCreateCmdID(OPERATION_DOWNLOAD_CMD);

  public static final String OPERATION_EDIT_CMD =
      "oracle.jdevimpl.vcs.cvs.op.CVSOperationEdit";

  public static final int OPERATION_EDIT_CMD_ID =
      Ide.findOrCreateCmdID(OPERATION_EDIT_CMD);

  public static final String OPERATION_EXCLUDE_FILE_TYPE_CMD =
      "oracle.jdevimpl.vcs.cvs.op.CVSOperationExcludeFileType";

  public static final int OPERATION_EXCLUDE_FILE_TYPE_CMD_ID =
      Ide.findOrCreateCmdID(OPERATION_EXCLUDE_FILE_TYPE_CMD);

  public static final String OPERATION_EXPORT_CMD =
      "oracle.jdevimpl.vcs.cvs.op.CVSOperationExport";

  public static final int OPERATION_EXPORT_CMD_ID =
      Ide.findOrCreateCmdID(OPERATION_EXPORT_CMD);

  public static final String OPERATION_IMPORT_CMD =
      "oracle.jdevimpl.vcs.cvs.op.CVSOperationImport";

  public static final int OPERATION_IMPORT_CMD_ID =
      Ide.findOrCreateCmdID(OPERATION_IMPORT_CMD);

  public static final String OPERATION_INHERIT_CONNECTION_CMD =
      "oracle.jdevimpl.vcs.cvs.op.CVSOperationInheritConnection";

  public static final int OPERATION_INHERIT_CONNECTION_CMD_ID =
      Ide.findOrCreateCmdID(OPERATION_INHERIT_CONNECTION_CMD);

  public static final String OPERATION_LOCK_CMD =
      "oracle.jdevimpl.vcs.cvs.op.CVSOperationLock";

  public static final int OPERATION_LOCK_CMD_ID =
      Ide.findOrCreateCmdID(OPERATION_LOCK_CMD);

  /**
   * The log, login and logout names differ only by suffix; their full strings are all distinct, so
   * each ID field receives its own registration call.
   */
  public static final String OPERATION_LOG_CMD =
      "oracle.jdevimpl.vcs.cvs.op.CVSOperationLog";

  public static final int OPERATION_LOG_CMD_ID =
      Ide.findOrCreateCmdID(OPERATION_LOG_CMD);

  public static final String OPERATION_LOGIN_CMD =
      "oracle.jdevimpl.vcs.cvs.op.CVSOperationLogin";

  public static final int OPERATION_LOGIN_CMD_ID =
      Ide.findOrCreateCmdID(OPERATION_LOGIN_CMD);

  public static final String OPERATION_LOGOUT_CMD =
      "oracle.jdevimpl.vcs.cvs.op.CVSOperationLogout";

  public static final int OPERATION_LOGOUT_CMD_ID =
      Ide.findOrCreateCmdID(OPERATION_LOGOUT_CMD);

  public static final String OPERATION_MERGE_CMD =
      "oracle.jdevimpl.vcs.cvs.op.CVSOperationMerge";

  public static final int OPERATION_MERGE_CMD_ID =
      Ide.findOrCreateCmdID(OPERATION_MERGE_CMD);

  public static final String OPERATION_REMOVE_CMD =
      "oracle.jdevimpl.vcs.cvs.op.CVSOperationRemove";

  public static final int OPERATION_REMOVE_CMD_ID =
      Ide.findOrCreateCmdID(OPERATION_REMOVE_CMD);

  public static final String OPERATION_RESET_TAGS_CMD =
      "oracle.jdevimpl.vcs.cvs.op.CVSOperationResetTags";

  public static final int OPERATION_RESET_TAGS_CMD_ID =
      Ide.findOrCreateCmdID(OPERATION_RESET_TAGS_CMD);

  public static final String OPERATION_STATUS_CMD =
      "oracle.jdevimpl.vcs.cvs.op.CVSOperationStatus";

  public static final int OPERATION_STATUS_CMD_ID =
      Ide.findOrCreateCmdID(OPERATION_STATUS_CMD);

  public static final String OPERATION_UNEDIT_CMD =
      "oracle.jdevimpl.vcs.cvs.op.CVSOperationUnedit";

  public static final int OPERATION_UNEDIT_CMD_ID =
      Ide.findOrCreateCmdID(OPERATION_UNEDIT_CMD);

  public static final String OPERATION_UNLOCK_CMD =
      "oracle.jdevimpl.vcs.cvs.op.CVSOperationUnlock";

  public static final int OPERATION_UNLOCK_CMD_ID =
      Ide.findOrCreateCmdID(OPERATION_UNLOCK_CMD);

  /**
   * Update, like commit, comes in several scoped forms further down, each an independent string
   * and ID pair rather than one ID with a parameter.
   */
  public static final String OPERATION_UPDATE_CMD =
      "oracle.jdevimpl.vcs.cvs.op.CVSOperationUpdate";

  public static final int OPERATION_UPDATE_CMD_ID =
      Ide.findOrCreateCmdID(OPERATION_UPDATE_CMD);

  public static final String OPERATION_UPDATE_ALL_CMD =
      "oracle.jdevimpl.vcs.cvs.op.CVSOperationUpdateAll";

  public static final int OPERATION_UPDATE_ALL_CMD_ID =
      Ide.findOrCreateCmdID(OPERATION_UPDATE_ALL_CMD);

  public static final String OPERATION_WATCH_CMD =
      "oracle.jdevimpl.vcs.cvs.op.CVSOperationWatch";

  public static final int OPERATION_WATCH_CMD_ID =
      Ide.findOrCreateCmdID(OPERATION_WATCH_CMD);

  public static final String OPERATION_VIEW_UNCOMMITTED_CMD =
      "oracle.jdevimpl.vcs.cvs.op.CVSOperationViewUncommitted";

  public static final int OPERATION_VIEW_UNCOMMITTED_CMD_ID =
      Ide.findOrCreateCmdID(OPERATION_VIEW_UNCOMMITTED_CMD);

  public static final String OPERATION_VIEW_NOTIFICATIONS_CMD =
      "oracle.jdevimpl.vcs.cvs.op.CVSOperationViewNotifications";

  public static final int OPERATION_VIEW_NOTIFICATIONS_CMD_ID =
      Ide.findOrCreateCmdID(OPERATION_VIEW_NOTIFICATIONS_CMD);

  /**
   * The matching ID for this name is declared further down, after the two open-revision entries,
   * not directly below. That works because the string is a compile-time constant, available before
   * any initializer in the interface runs.
   */
  public static final String OPERATION_REFRESH_STATES_CMD =
      "oracle.jdevimpl.vcs.cvs.op.CVSOperationRefreshStates";

  /**
   * Declared between the refresh-states string and its ID; textual position matters only for the
   * ID initializers, which run top to bottom.
   */
  public static final String OPERATION_OPEN_REVISION_CMD =
      "oracle.jdevimpl.vcs.cvs.op.CVSOperationOpenRevision";

  public static final int OPERATION_OPEN_REVISION_CMD_ID =
      Ide.findOrCreateCmdID(OPERATION_OPEN_REVISION_CMD);

  public static final String OPERATION_OPEN_HEAD_REVISION_CMD =
      "oracle.jdevimpl.vcs.cvs.op.CVSOperationOpenHeadRevision";

  public static final int OPERATION_OPEN_HEAD_REVISION_CMD_ID =
      Ide.findOrCreateCmdID(OPERATION_OPEN_HEAD_REVISION_CMD);

  /**
   * ID initializers run in textual order, so this registration happens after the two open-revision
   * calls above it. Moving the line changes only when the call runs, not which name it passes.
   */
  public static final int OPERATION_REFRESH_STATES_CMD_ID =
      Ide.findOrCreateCmdID(OPERATION_REFRESH_STATES_CMD);

  /**
   * The project and workspace update entries follow the same pattern as the earlier commit scopes:
   * one string plus one ID computed from it.
   */
  public static final String OPERATION_UPDATE_PROJECT_CMD =
      "oracle.jdevimpl.vcs.cvs.op.CVSOperationUpdateProject";

  public static final int OPERATION_UPDATE_PROJECT_CMD_ID =
      Ide.findOrCreateCmdID(OPERATION_UPDATE_PROJECT_CMD);

  public static final String OPERATION_UPDATE_WORKSPACE_CMD =
      "oracle.jdevimpl.vcs.cvs.op.CVSOperationUpdateWorkspace";

  public static final int OPERATION_UPDATE_WORKSPACE_CMD_ID =
      Ide.findOrCreateCmdID(OPERATION_UPDATE_WORKSPACE_CMD);

  /**
   * Tag assignment also has project and workspace forms, each with its own name, separate from the
   * plain assign-tag entry near the top.
   */
  public static final String OPERATION_ASSIGN_PROJECT_TAG_CMD =
      "oracle.jdevimpl.vcs.cvs.op.CVSOperationAssignProjectTag";

  public static final int OPERATION_ASSIGN_PROJECT_TAG_CMD_ID =
      Ide.findOrCreateCmdID(OPERATION_ASSIGN_PROJECT_TAG_CMD);

  public static final String OPERATION_ASSIGN_WORKSPACE_TAG_CMD =
      "oracle.jdevimpl.vcs.cvs.op.CVSOperationAssignWorkspaceTag";

  public static final int OPERATION_ASSIGN_WORKSPACE_TAG_CMD_ID =
      Ide.findOrCreateCmdID(OPERATION_ASSIGN_WORKSPACE_TAG_CMD);

  /**
   * Like every other ID here, this one is computed when the first ID field is read, not when this
   * particular operation is first used.
   */
  public static final String OPERATION_CREATE_REPOSITORY_CMD =
      "oracle.jdevimpl.vcs.cvs.op.CVSOperationCreateRepository";

  public static final int OPERATION_CREATE_REPOSITORY_CMD_ID =
      Ide.findOrCreateCmdID(OPERATION_CREATE_REPOSITORY_CMD);

  public static final String OPERATION_GENERATE_PATCH_CMD =
      "oracle.jdevimpl.vcs.cvs.op.CVSOperationGeneratePatch";

  public static final int OPERATION_GENERATE_PATCH_CMD_ID =
      Ide.findOrCreateCmdID(OPERATION_GENERATE_PATCH_CMD);

  /**
   * Adding an entry only requires the two declarations; nothing else in this interface enumerates
   * the constants, so no list needs updating here.
   */
  public static final String OPERATION_GENERATE_KEY_PAIR_CMD =
      "oracle.jdevimpl.vcs.cvs.op.CVSOperationGenerateKeyPair";

  public static final int OPERATION_GENERATE_KEY_PAIR_CMD_ID =
      Ide.findOrCreateCmdID(OPERATION_GENERATE_KEY_PAIR_CMD);

  public static final String OPERATION_UNDO_CHANGES_CMD =
      "oracle.jdevimpl.vcs.cvs.op.CVSOperationUndoChanges";

  /**
   * Last initializer in the interface, so once this call returns, initialization is complete. If
   * any findOrCreateCmdID call throws, the first access fails with ExceptionInInitializerError and
   * later accesses to the ID fields fail with NoClassDefFoundError.
   */
  public static final int OPERATION_UNDO_CHANGES_CMD_ID =
      Ide.findOrCreateCmdID(OPERATION_UNDO_CHANGES_CMD);
}
