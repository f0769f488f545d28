package oracle.jdevimpl.vcs.cvs.resource;

import oracle.ide.util.ArrayResourceBundle;

// Resource bundle for CVS strings. It declares the shared bundle field and a series of
// integer keys that index the bundle's message entries.
public final class CVSArb_ja extends ArrayResourceBundle
{
  private static final ArrayResourceBundle resources;

  /**
   * Anchor of the chain. Every key below is the previous key plus one, so each value is its
   * position counted from BASIC, which is 0. Inserting, removing or reordering a line renumbers
   * every key after it.
   */
  public static final int BASIC = 0;
  /**
   * Worked example of the chain: ADVANCED is 0 + 1 = 1, and VALIDATION_FAILED is 2.
   */
  public static final int ADVANCED = BASIC + 1;
  public static final int VALIDATION_FAILED = ADVANCED + 1;
  public static final int ERROR_REVISION_NAME_WHITESPACE = VALIDATION_FAILED + 1;
  public static final int ERROR_TAG_NAME_WHITESPACE = ERROR_REVISION_NAME_WHITESPACE + 1;
  /**
   * These are compile-time constants, so Java inlines their values into any class that reads them.
   * If the numbering shifts, every class that reads them must be recompiled, or it will keep using
   * the old numbers.
   */
  public static final int WATCH_COMMAND_ADD = ERROR_TAG_NAME_WHITESPACE + 1;
  public static final int WATCH_COMMAND_REMOVE = WATCH_COMMAND_ADD + 1;
  public static final int WATCH_COMMAND_ON = WATCH_COMMAND_REMOVE + 1;
  public static final int WATCH_COMMAND_OFF = WATCH_COMMAND_ON + 1;
  /**
   * The watch action keys number 9 through 13, directly after the four watch command keys, which
   * number 5 through 8. Code that treats either group as a contiguous range depends on this order.
   */
  public static final int WATCH_ACTION_ALL = WATCH_COMMAND_OFF + 1;
  public static final int WATCH_ACTION_COMMITS = WATCH_ACTION_ALL + 1;
  public static final int WATCH_ACTION_EDITS = WATCH_ACTION_COMMITS + 1;
  public static final int WATCH_ACTION_UNEDITS = WATCH_ACTION_EDITS + 1;
  public static final int WATCH_ACTION_NONE = WATCH_ACTION_UNEDITS + 1;
  /**
   * The COMMON keys start at 14, right after WATCH_ACTION_NONE at 13.
   */
  public static final int COMMON_USE_REVISION = WATCH_ACTION_NONE + 1;
  public static final int COMMON_USE_REVISION_OR_DATE = COMMON_USE_REVISION + 1;
  public static final int COMMON_LOCAL_FOLDER_ONLY = COMMON_USE_REVISION_OR_DATE + 1;
  public static final int COMMON_NO_MODULE_PROGRAMS = COMMON_LOCAL_FOLDER_ONLY + 1;
  public static final int TAG_TAG_NAME = COMMON_NO_MODULE_PROGRAMS + 1;
  public static final int TAG_CHECK_FOR_CHANGES = TAG_TAG_NAME + 1;
  public static final int TAG_FORCE_TAG_MOVE = TAG_CHECK_FOR_CHANGES + 1;
  public static final int UPDATE_CLEAN_UPDATE = TAG_FORCE_TAG_MOVE + 1;
  public static final int UPDATE_RESET_TAGS = UPDATE_CLEAN_UPDATE + 1;
  public static final int UPDATE_CREATE_FOLDERS = UPDATE_RESET_TAGS + 1;
  public static final int UPDATE_PRUNE_FOLDERS = UPDATE_CREATE_FOLDERS + 1;
  public static final int WATCH_COMMAND_TYPE = UPDATE_PRUNE_FOLDERS + 1;
  public static final int WATCH_SET_WATCH_ACTIONS = WATCH_COMMAND_TYPE + 1;
  public static final int COMMIT_FORCE_COMMIT = WATCH_SET_WATCH_ACTIONS + 1;
  public static final int REVISION_NAME = COMMIT_FORCE_COMMIT + 1;
  public static final int REVISION_DATE = REVISION_NAME + 1;
  public static final int FORCE_MATCH = REVISION_DATE + 1;
  public static final int KEYWORD_SUBSTITUTION = FORCE_MATCH + 1;
  public static final int AUTOMATIC = KEYWORD_SUBSTITUTION + 1;
  public static final int KEYWORD_ONLY = AUTOMATIC + 1;
  public static final int KEYWORD_VALUE = KEYWORD_ONLY + 1;
  public static final int KEYWORD_VALUE_LOCKER = KEYWORD_VALUE + 1;
  public static final int OLD_CONTENTS = KEYWORD_VALUE_LOCKER + 1;
  public static final int VALUE_ONLY = OLD_CONTENTS + 1;
  public static final int MINIMUM = VALUE_ONLY + 1;
  public static final int MAXIMUM = MINIMUM + 1;
  /**
   * GLOBAL_OPTIONS is 40. The keys up to SET_COMPRESSION_LEVEL at 45 follow it in order.
   */
  public static final int GLOBAL_OPTIONS = MAXIMUM + 1;
  public static final int ON_COMMIT = GLOBAL_OPTIONS + 1;
  public static final int RUN_QUIETLY = ON_COMMIT + 1;
  public static final int DO_NOT_LOG_COMMANDS = RUN_QUIETLY + 1;
  public static final int ENCRYPT = DO_NOT_LOG_COMMANDS + 1;
  public static final int SET_COMPRESSION_LEVEL = ENCRYPT + 1;
  public static final int USE_COMMENT_TEMPLATES = SET_COMPRESSION_LEVEL + 1;
  public static final int AUTOMATICALLY_ADD_FILES = USE_COMMENT_TEMPLATES + 1;
  public static final int RENAME_ON_REMOVE = AUTOMATICALLY_ADD_FILES + 1;
  public static final int COMMANDS_SHOW_ADVANCED_CONTROLS = RENAME_ON_REMOVE + 1;
  /**
   * The ENCYPTION spelling is part of the constant names, so it has to be used exactly as written
   * when the keys are referenced. ENCYPTION_WARNING is 50 and ENCYPTION_WARNING_TITLE is 51.
   */
  public static final int ENCYPTION_WARNING = COMMANDS_SHOW_ADVANCED_CONTROLS + 1;
  public static final int ENCYPTION_WARNING_TITLE = ENCYPTION_WARNING + 1;
  public static final int WIZARD_SUMMARY_REVISION_NAME = ENCYPTION_WARNING_TITLE + 1;
  public static final int WIZARD_SUMMARY_REVISION_DATE = WIZARD_SUMMARY_REVISION_NAME + 1;
  public static final int WIZARD_SUMMARY_FORCE_MATCH = WIZARD_SUMMARY_REVISION_DATE + 1;
  public static final int WIZARD_SUMMARY_COMMON_LOCAL_FOLDER_ONLY = WIZARD_SUMMARY_FORCE_MATCH + 1;
  public static final int WIZARD_SUMMARY_COMMON_NO_MODULE_PROGRAMS = WIZARD_SUMMARY_COMMON_LOCAL_FOLDER_ONLY + 1;
  /**
   * The checkout keys start at 57. CHECKOUT_PROCESS_FAILED, at 71, is the last key in the group
   * that is prefixed with CHECK.
   */
  public static final int CHECK_OUT_TITLE = WIZARD_SUMMARY_COMMON_NO_MODULE_PROGRAMS + 1;
  public static final int CHECK_OUT_TITLE_CONTEXTUAL = CHECK_OUT_TITLE + 1;
  public static final int CONNECTION_NAME = CHECK_OUT_TITLE_CONTEXTUAL + 1;
  public static final int MODULE_NAME = CONNECTION_NAME + 1;
  public static final int GET_MODULE_LIST = MODULE_NAME + 1;
  public static final int FOLDER_FOR_TARGET = GET_MODULE_LIST + 1;
  public static final int CHECKOUT_MODULE_INVALID = FOLDER_FOR_TARGET + 1;
  public static final int CHECKOUT_TARGET_EMPTY = CHECKOUT_MODULE_INVALID + 1;
  public static final int CHECKOUT_TARGET_INVALID = CHECKOUT_TARGET_EMPTY + 1;
  public static final int CHECKOUT_TARGET_UNDER_CVSROOT = CHECKOUT_TARGET_INVALID + 1;
  public static final int CONNECTION_LIST_ITEM = CHECKOUT_TARGET_UNDER_CVSROOT + 1;
  public static final int CHECKING_OUT_FILES_TITLE = CONNECTION_LIST_ITEM + 1;
  public static final int CHECKING_OUT_FILES = CHECKING_OUT_FILES_TITLE + 1;
  public static final int CHECKOUT_TARGET_CREATE_FAILED = CHECKING_OUT_FILES + 1;
  public static final int CHECKOUT_PROCESS_FAILED = CHECKOUT_TARGET_CREATE_FAILED + 1;
  public static final int MODULE_OVERLAY = CHECKOUT_PROCESS_FAILED + 1;
  public static final int FILE_SYSTEM_REMOVING_FILE = MODULE_OVERLAY + 1;
  public static final int FILE_SYSTEM_ADDING_FILE = FILE_SYSTEM_REMOVING_FILE + 1;
  public static final int FILE_SYSTEM_ADDING_DIR = FILE_SYSTEM_ADDING_FILE + 1;
  public static final int FILE_SYSTEM_EDITING_FILE = FILE_SYSTEM_ADDING_DIR + 1;
  public static final int FILE_SYSTEM_UNEDITING_FILE = FILE_SYSTEM_EDITING_FILE + 1;
  public static final int EDIT_NODE_CMD_NAME = FILE_SYSTEM_UNEDITING_FILE + 1;
  public static final int ADVANCED_CONTROLS = EDIT_NODE_CMD_NAME + 1;
  public static final int ADVANCED_CONTROLS_TITLE = ADVANCED_CONTROLS + 1;
  public static final int OUTGOING_CHANGES_BUTTON = ADVANCED_CONTROLS_TITLE + 1;
  public static final int INCOMING_CHANGES_BUTTON = OUTGOING_CHANGES_BUTTON + 1;
  public static final int CANDIDATE_FILES_BUTTON = INCOMING_CHANGES_BUTTON + 1;
  public static final int UPDATE_CONFIRM_CLEAN_TITLE = CANDIDATE_FILES_BUTTON + 1;
  public static final int UPDATE_CONFIRM_CLEAN_FILE = UPDATE_CONFIRM_CLEAN_TITLE + 1;
  public static final int UPDATE_CONFIRM_CLEAN_FOLDER = UPDATE_CONFIRM_CLEAN_FILE + 1;
  public static final int UPDATE_CONFIRM_CLEAN_MISC = UPDATE_CONFIRM_CLEAN_FOLDER + 1;
  public static final int UNEDIT_CONFIRM_MESSAGE_FILE = UPDATE_CONFIRM_CLEAN_MISC + 1;
  public static final int UNEDIT_CONFIRM_MESSAGE_MISC = UNEDIT_CONFIRM_MESSAGE_FILE + 1;
  public static final int UNEDIT_CONFIRM_TITLE = UNEDIT_CONFIRM_MESSAGE_MISC + 1;
  public static final int EXCLUDE_FILE_TYPE = UNEDIT_CONFIRM_TITLE + 1;
  public static final int EXCLUDE_FILE_TYPE_TITLE = EXCLUDE_FILE_TYPE + 1;
  public static final int DISPLAY_PROPERTY_OUTGOING_STATUS = EXCLUDE_FILE_TYPE_TITLE + 1;
  public static final int DISPLAY_PROPERTY_INCOMING_STATUS = DISPLAY_PROPERTY_OUTGOING_STATUS + 1;
  public static final int REMOTELY_UPDATED = DISPLAY_PROPERTY_INCOMING_STATUS + 1;
  public static final int REMOTELY_UPDATED_NEW = REMOTELY_UPDATED + 1;
  public static final int REMOTELY_REMOVED = REMOTELY_UPDATED_NEW + 1;
  public static final int CONFLICTS_ON_MERGE = REMOTELY_REMOVED + 1;
  public static final int LOCALLY_MODIFIED = CONFLICTS_ON_MERGE + 1;
  public static final int LOCALLY_ADDED = LOCALLY_MODIFIED + 1;
  public static final int LOCALLY_REMOVED = LOCALLY_ADDED + 1;
  public static final int OUTGOING_BUSY = LOCALLY_REMOVED + 1;
  public static final int INCOMING_BUSY = OUTGOING_BUSY + 1;
  public static final int CANDIDATES_BUSY = INCOMING_BUSY + 1;
  public static final int CHANGELIST_TITLE = CANDIDATES_BUSY + 1;
  public static final int CVS_CLIENT = CHANGELIST_TITLE + 1;
  public static final int CVS_INTEGRAL_CLIENT = CVS_CLIENT + 1;
  public static final int CVS_EXTERNAL_CLIENT = CVS_INTEGRAL_CLIENT + 1;
  public static final int CVS_EXECUTABLE = CVS_EXTERNAL_CLIENT + 1;
  public static final int CVS_EXECUTABLE_DIRECTIONS = CVS_EXECUTABLE + 1;
  public static final int CVS_NAME_ON_SYSTEM_PATH = CVS_EXECUTABLE_DIRECTIONS + 1;
  public static final int CVS_ENVIRONMENT_PATH = CVS_NAME_ON_SYSTEM_PATH + 1;
  public static final int CVS_OTHER_PATH = CVS_ENVIRONMENT_PATH + 1;
  public static final int CVS_PATH_COLUMN = CVS_OTHER_PATH + 1;
  public static final int CVS_VERSION_COLUMN = CVS_PATH_COLUMN + 1;
  public static final int CVS_NAME_ON_SYSTEM_PATH_INVALID = CVS_VERSION_COLUMN + 1;
  public static final int CVS_ENVIRONMENT_PATH_INVALID = CVS_NAME_ON_SYSTEM_PATH_INVALID + 1;
  public static final int CVS_OTHER_PATH_INVALID = CVS_ENVIRONMENT_PATH_INVALID + 1;
  public static final int CVS_FILE_FILTER = CVS_OTHER_PATH_INVALID + 1;
  public static final int CVS_FILTER_DESCRIPTION = CVS_FILE_FILTER + 1;
  public static final int CVS_NOT_SUPPORTED_TITLE = CVS_FILTER_DESCRIPTION + 1;
  public static final int CVS_NOT_SUPPORTED = CVS_NOT_SUPPORTED_TITLE + 1;
  public static final int CVS_NOT_INSTALLED_TITLE = CVS_NOT_SUPPORTED + 1;
  public static final int CVS_NOT_INSTALLED = CVS_NOT_INSTALLED_TITLE + 1;
  public static final int CVS_NONCVSNT_ON_WINDOWS_TITLE = CVS_NOT_INSTALLED + 1;
  public static final int CVS_NONCVSNT_ON_WINDOWS = CVS_NONCVSNT_ON_WINDOWS_TITLE + 1;
  public static final int CVS_ABOUT_TITLE_EXTERNAL = CVS_NONCVSNT_ON_WINDOWS + 1;
  public static final int CVS_ABOUT_TITLE_INTERNAL = CVS_ABOUT_TITLE_EXTERNAL + 1;
  public static final int CVS_ABOUT_VERSION_INTERNAL = CVS_ABOUT_TITLE_INTERNAL + 1;
  public static final int CVS_EXECUTABLE_DIRECTIONS_INTEGRAL = CVS_ABOUT_VERSION_INTERNAL + 1;
  public static final int CVS_EXECUTABLE_DIRECTIONS_EXTERNAL = CVS_EXECUTABLE_DIRECTIONS_INTEGRAL + 1;
  /**
   * The RUNNER error keys start at 132. They are followed by the internal client and key file
   * errors, which end at 141.
   */
  public static final int RUNNER_ERROR_BAD_ROOT = CVS_EXECUTABLE_DIRECTIONS_EXTERNAL + 1;
  public static final int RUNNER_MESSAGE_TEMPLATE_PROCESS_TIMEOUT = RUNNER_ERROR_BAD_ROOT + 1;
  public static final int RUNNER_ERROR_SSH_PROCESS_TIMEOUT = RUNNER_MESSAGE_TEMPLATE_PROCESS_TIMEOUT + 1;
  public static final int RUNNER_ERROR_SSH_HOST_UNRECOGNIZED = RUNNER_ERROR_SSH_PROCESS_TIMEOUT + 1;
  public static final int RUNNER_ERROR_LOCK_IN_REPOSITORY = RUNNER_ERROR_SSH_HOST_UNRECOGNIZED + 1;
  public static final int RUNNER_ERROR_RSH_BAD_RESPONSE = RUNNER_ERROR_LOCK_IN_REPOSITORY + 1;
  public static final int LOG_MESSAGE_INTERNAL_CVS = RUNNER_ERROR_RSH_BAD_RESPONSE + 1;
  public static final int ERROR_INTERNAL_CLIENT_USAGE = LOG_MESSAGE_INTERNAL_CVS + 1;
  public static final int ERROR_KEY_FILE_IS_DIRECTORY = ERROR_INTERNAL_CLIENT_USAGE + 1;
  public static final int ERROR_KEY_FILE_DOES_NOT_EXIST = ERROR_KEY_FILE_IS_DIRECTORY + 1;
  /**
   * The SSH2 keys start at 142 and end with SSH2_KEYGEN_KEYS_GENERATED at 154.
   */
  public static final int SSH2_MESSAGE_TITLE = ERROR_KEY_FILE_DOES_NOT_EXIST + 1;
  public static final int SSH2_PROMPT_TEMPLATE = SSH2_MESSAGE_TITLE + 1;
  public static final int SSH2_KEYGEN_TITLE = SSH2_PROMPT_TEMPLATE + 1;
  public static final int SSH2_KEYGEN_KEY_ALGORITHM = SSH2_KEYGEN_TITLE + 1;
  /**
   * The two key algorithm choices sit next to each other: RSA is 146 and DSA is 147.
   */
  public static final int SSH2_KEYGEN_KEY_ALGORITHM_RSA = SSH2_KEYGEN_KEY_ALGORITHM + 1;
  public static final int SSH2_KEYGEN_KEY_ALGORITHM_DSA = SSH2_KEYGEN_KEY_ALGORITHM_RSA + 1;
  public static final int SSH2_KEYGEN_KEY_FILE = SSH2_KEYGEN_KEY_ALGORITHM_DSA + 1;
  public static final int SSH2_KEYGEN_COMMENT = SSH2_KEYGEN_KEY_FILE + 1;
  public static final int SSH2_KEYGEN_DEFAULT_COMMENT = SSH2_KEYGEN_COMMENT + 1;
  public static final int ERROR_SSH2_KEYGEN_NO_KEYFILE = SSH2_KEYGEN_DEFAULT_COMMENT + 1;
  public static final int ERROR_SSH2_KEYGEN_KEYFILE_FORMAT = ERROR_SSH2_KEYGEN_NO_KEYFILE + 1;
  public static final int SSH2_KEYGEN_KEYS_GENERATED_TITLE = ERROR_SSH2_KEYGEN_KEYFILE_FORMAT + 1;
  public static final int SSH2_KEYGEN_KEYS_GENERATED = SSH2_KEYGEN_KEYS_GENERATED_TITLE + 1;
  public static final int ERROR_SERVER_NOT_INSTALLED = SSH2_KEYGEN_KEYS_GENERATED + 1;
  public static final int ERROR_SERVER_NOT_INSTALLED_TITLE = ERROR_SERVER_NOT_INSTALLED + 1;
  public static final int AUTO_ADD_FILES_TITLE = ERROR_SERVER_NOT_INSTALLED_TITLE + 1;
  public static final int AUTO_ADD_FILES_SINGLE = AUTO_ADD_FILES_TITLE + 1;
  public static final int AUTO_ADD_FILES_MULTI = AUTO_ADD_FILES_SINGLE + 1;
  public static final int AUTO_ADD_FILES_MULTI_PROJECT_SUBST = AUTO_ADD_FILES_MULTI + 1;
  public static final int AUTO_ADD_FILES_MULTI_DIR_SUBST = AUTO_ADD_FILES_MULTI_PROJECT_SUBST + 1;
  public static final int AUTO_ADD_FILES_MULTI_NONSPEC_SUBST = AUTO_ADD_FILES_MULTI_DIR_SUBST + 1;
  public static final int ERROR_AUTO_ADD_ON_COMMIT = AUTO_ADD_FILES_MULTI_NONSPEC_SUBST + 1;
  public static final int CONNECT_WIZ_INVALID_LOCAL_REPOSITORY = ERROR_AUTO_ADD_ON_COMMIT + 1;
  public static final int PROPERTIES_STATUS = CONNECT_WIZ_INVALID_LOCAL_REPOSITORY + 1;
  public static final int PROPERTIES_WORKING_REVISION = PROPERTIES_STATUS + 1;
  public static final int PROPERTIES_REPOSITORY_REVISION = PROPERTIES_WORKING_REVISION + 1;
  public static final int PROPERTIES_RCS_FILE = PROPERTIES_REPOSITORY_REVISION + 1;
  public static final int PROPERTIES_STICKY_TAG = PROPERTIES_RCS_FILE + 1;
  public static final int PROPERTIES_STICKY_DATE = PROPERTIES_STICKY_TAG + 1;
  public static final int PROPERTIES_STICKY_OPTIONS = PROPERTIES_STICKY_DATE + 1;
  public static final int PROPERTIES_EXISTING_TAGS = PROPERTIES_STICKY_OPTIONS + 1;
  public static final int PROPERTIES_EXISTING_TAGS_NAME = PROPERTIES_EXISTING_TAGS + 1;
  public static final int PROPERTIES_EXISTING_TAGS_TYPE = PROPERTIES_EXISTING_TAGS_NAME + 1;
  public static final int PROPERTIES_EXISTING_TAGS_REVISION = PROPERTIES_EXISTING_TAGS_TYPE + 1;
  public static final int PROPERTIES_BUSY_TEXT = PROPERTIES_EXISTING_TAGS_REVISION + 1;
  public static final int CVS_NAVIGATOR = PROPERTIES_BUSY_TEXT + 1;
  public static final int AUTO_CHECKOUTS_CHECKBOX_TEXT = CVS_NAVIGATOR + 1;
  public static final int ICON_CONNECTION_EXPLORER_PROPERTY = AUTO_CHECKOUTS_CHECKBOX_TEXT + 1;
  public static final int STRUCTURE = ICON_CONNECTION_EXPLORER_PROPERTY + 1;
  public static final int CONN_EXPLORER_ACCESSIBLE_TITLE = STRUCTURE + 1;
  public static final int CONN_EXPLORER_ACCESSIBLE_NAME = CONN_EXPLORER_ACCESSIBLE_TITLE + 1;
  public static final int EXPLORER_CAPTION_CONN = CONN_EXPLORER_ACCESSIBLE_NAME + 1;
  public static final int CONN_EXPLORER_NAME = EXPLORER_CAPTION_CONN + 1;
  public static final int CONN_EXPLORER_TYPE = CONN_EXPLORER_NAME + 1;
  public static final int CONN_EXPLORER_USER = CONN_EXPLORER_TYPE + 1;
  public static final int CONN_EXPLORER_HOST = CONN_EXPLORER_USER + 1;
  public static final int CONN_EXPLORER_PORT = CONN_EXPLORER_HOST + 1;
  public static final int CONN_EXPLORER_REPOSITORY = CONN_EXPLORER_PORT + 1;
  public static final int CONN_EXPLORER_CVSROOT = CONN_EXPLORER_REPOSITORY + 1;
  public static final int ERROR_NAVIGATOR_NO_CVSNT_REPOS = CONN_EXPLORER_CVSROOT + 1;
  public static final int ERROR_NAVIGATOR_SERVER_FAILURE = ERROR_NAVIGATOR_NO_CVSNT_REPOS + 1;
  public static final int EDITORS_BUTTON = ERROR_NAVIGATOR_SERVER_FAILURE + 1;
  public static final int WATCHERS_BUTTON = EDITORS_BUTTON + 1;
  public static final int NOTIFICATIONSLIST_TITLE = WATCHERS_BUTTON + 1;
  public static final int EDITORS_BUSY = NOTIFICATIONSLIST_TITLE + 1;
  public static final int WATCHERS_BUSY = EDITORS_BUSY + 1;
  public static final int DISPLAY_PROPERTY_EDITOR_USER = WATCHERS_BUSY + 1;
  public static final int DISPLAY_PROPERTY_WATCHER_USER = DISPLAY_PROPERTY_EDITOR_USER + 1;
  public static final int NOTIFICATIONSLIST_ICON = DISPLAY_PROPERTY_WATCHER_USER + 1;
  /**
   * The DECORATIONS keys start at 201 with the format keys, so DECORATIONS_FILE_FORMAT is 201.
   */
  public static final int DECORATIONS_FILE_FORMAT = NOTIFICATIONSLIST_ICON + 1;
  public static final int DECORATIONS_FOLDER_FORMAT = DECORATIONS_FILE_FORMAT + 1;
  public static final int DECORATIONS_PROJECT_FORMAT = DECORATIONS_FOLDER_FORMAT + 1;
  public static final int DECORATIONS_TOOLTIP_FORMAT = DECORATIONS_PROJECT_FORMAT + 1;
  public static final int DECORATIONS_EXAMPLE = DECORATIONS_TOOLTIP_FORMAT + 1;
  public static final int LABEL_DECORATIONS_TITLE = DECORATIONS_EXAMPLE + 1;
  public static final int DECORATIONS_ADD_VARIABLE = LABEL_DECORATIONS_TITLE + 1;
  public static final int DECORATIONS_SHUTTLE_LEFT_ICON = DECORATIONS_ADD_VARIABLE + 1;
  public static final int DECORATIONS_VARIABLES = DECORATIONS_SHUTTLE_LEFT_ICON + 1;
  /**
   * The decoration variable keys run from CONTENT at 210 to USER at 219, in the order listed.
   * Adding a variable in the middle of this block renumbers all of them and every key after them.
   */
  public static final int DECORATIONS_VARIABLE_CONTENT = DECORATIONS_VARIABLES + 1;
  public static final int DECORATIONS_VARIABLE_HOST = DECORATIONS_VARIABLE_CONTENT + 1;
  public static final int DECORATIONS_VARIABLE_KEYWORD = DECORATIONS_VARIABLE_HOST + 1;
  public static final int DECORATIONS_VARIABLE_METHOD = DECORATIONS_VARIABLE_KEYWORD + 1;
  public static final int DECORATIONS_VARIABLE_REPOSITORY = DECORATIONS_VARIABLE_METHOD + 1;
  public static final int DECORATIONS_VARIABLE_REVISION = DECORATIONS_VARIABLE_REPOSITORY + 1;
  public static final int DECORATIONS_VARIABLE_ROOT = DECORATIONS_VARIABLE_REVISION + 1;
  public static final int DECORATIONS_VARIABLE_STATUS = DECORATIONS_VARIABLE_ROOT + 1;
  public static final int DECORATIONS_VARIABLE_TAG = DECORATIONS_VARIABLE_STATUS + 1;
  public static final int DECORATIONS_VARIABLE_USER = DECORATIONS_VARIABLE_TAG + 1;
  public static final int DECORATIONS_VARIABLE_COLUMN = DECORATIONS_VARIABLE_USER + 1;
  public static final int DECORATIONS_DESCRIPTION_COLUMN = DECORATIONS_VARIABLE_COLUMN + 1;
  public static final int DECORATIONS_VARIABLES_DIRECTIONS = DECORATIONS_DESCRIPTION_COLUMN + 1;
  public static final int DECORATIONS_RESTORE_DEFAULTS = DECORATIONS_VARIABLES_DIRECTIONS + 1;
  public static final int DECORATION_VALUE_BINARY = DECORATIONS_RESTORE_DEFAULTS + 1;
  public static final int DECORATION_VALUE_TEXT = DECORATION_VALUE_BINARY + 1;
  public static final int NEW_FILES_TITLE = DECORATION_VALUE_TEXT + 1;
  public static final int NEW_FILE_PROMPT = NEW_FILES_TITLE + 1;
  public static final int NEW_FILES_CHOICE_OPEN_FILES = NEW_FILE_PROMPT + 1;
  public static final int NEW_FILES_CHOICE_CREATE_NEW_PROJECT = NEW_FILES_CHOICE_OPEN_FILES + 1;
  public static final int NEW_FILES_CHOICE_EDIT_FILES = NEW_FILES_CHOICE_CREATE_NEW_PROJECT + 1;
  public static final int NEW_FILES_CHOICE_DO_NOT_OPEN = NEW_FILES_CHOICE_EDIT_FILES + 1;
  public static final int ERROR_CVS_NOT_ACTIVE_TITLE = NEW_FILES_CHOICE_DO_NOT_OPEN + 1;
  public static final int ERROR_CVS_NOT_ACTIVE = ERROR_CVS_NOT_ACTIVE_TITLE + 1;
  public static final int IMPORT_UNSUPPORTED_CONNECTIONS_TITLE = ERROR_CVS_NOT_ACTIVE + 1;
  public static final int IMPORT_UNSUPPORTED_CONNECTIONS = IMPORT_UNSUPPORTED_CONNECTIONS_TITLE + 1;
  public static final int UNSUPPORTED_CONNECTIONS = IMPORT_UNSUPPORTED_CONNECTIONS + 1;
  public static final int OVERLAY_CONNECTION_UNSUPPORTED = UNSUPPORTED_CONNECTIONS + 1;
  public static final int CONNECTION_BROWSING_UNSUPPORTED = OVERLAY_CONNECTION_UNSUPPORTED + 1;
  /**
   * The merge label keys number 239 through 243 and end the chain. Keys placed after
   * MERGE_LABEL_RESULT_OF_MERGE do not disturb any existing number.
   */
  public static final int MERGE_LABEL_NO_REVISION = CONNECTION_BROWSING_UNSUPPORTED + 1;
  public static final int MERGE_LABEL_ONE_REVISION = MERGE_LABEL_NO_REVISION + 1;
  public static final int MERGE_LABEL_FEW_REVISIONS = MERGE_LABEL_ONE_REVISION + 1;
  public static final int MERGE_LABEL_RANGE_OF_REVISIONS = MERGE_LABEL_FEW_REVISIONS + 1;
  /**
   * Last key in the chain, numbered 243, so the keys run from 0 to 243 with no gaps (244 in all).
   * A new key is appended after this one so that every existing number stays where it is.
   */
  public static final int MERGE_LABEL_RESULT_OF_MERGE = MERGE_LABEL_RANGE_OF_REVISIONS + 1;
}
