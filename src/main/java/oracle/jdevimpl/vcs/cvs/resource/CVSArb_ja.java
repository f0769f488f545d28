/*
 * Declares 701 int keys, numbered 0 through 700 with no gap or repeat, alongside a bundle entry
 * array that getContents returns. Class initialization runs in textual order. The static block
 * runs first, loading the bundle named oracle.jdevimpl.vcs.cvs.resource.CVSArb through this
 * class's own loader into a private static field, and only then is the entry array declared last
 * assigned. The keys come in three runs: a chain where each adds one to the key before it, from 0
 * to 243; hexadecimal literals from 0xf4 (244) to 0x1e0 (480); and decimal literals from 481 to
 * 700. getContents returns that array, whose length is zero.
 */
package oracle.jdevimpl.vcs.cvs.resource;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

// Resource bundle for CVS strings. It declares the shared bundle field and a series of
// integer keys that index the bundle's message entries.
public final class CVSArb_ja extends ArrayResourceBundle
{
  /**
   * Assigned exactly once, during class initialization by the static block below. Being final it
   * cannot be reassigned, and being private it is not visible outside this class.
   */
  private static final ArrayResourceBundle resources;

  static {
    // The class loader passed is the one that loaded CVSArb_ja itself. The result is cast to
    // ArrayResourceBundle, so a bundle of another type makes the cast throw ClassCastException,
    // while a null result passes the cast and is stored as it is. Any exception thrown here aborts
    // class initialization with ExceptionInInitializerError, and later uses of the class in the
    // same loader then fail with NoClassDefFoundError.
    resources = (ArrayResourceBundle)BundleLoader.getBundle("oracle.jdevimpl.vcs.cvs.resource.CVSArb", CVSArb_ja.class.getClassLoader());
  }

  /**
   * No text is translated here: every key the array lacks is read from the base bundle CVSArb.
   */
  protected Object[] getContents() {
    // Returns the static array itself rather than a copy, so every call yields the same instance.
    // Java runs static initializers in textual order, and that field is declared after the static
    // block. A call that reached this method while the block was still running would therefore get
    // null instead of the array.
    return contents;
  }

  /**
   * Anchors the chained run: each of the next 243 keys is written as its predecessor plus one, so
   * changing this 0 shifts all of them by the same amount while the literal keys from 0xf4 onward
   * stay put. Every key here is a compile-time constant, so classes that use one get the number
   * copied in when they are compiled. They must be recompiled after any renumbering, or they keep
   * the old values.
   */
  public static final int BASIC = 0;
  /**
   * Worked value: ADVANCED = BASIC + 1 = 0 + 1 = 1, and VALIDATION_FAILED below is 2. Within the
   * chained run a key's value equals the number of keys declared above it.
   */
  public static final int ADVANCED = BASIC + 1;
  public static final int VALIDATION_FAILED = ADVANCED + 1;
  /**
   * ERROR_REVISION_NAME_WHITESPACE is 3 and ERROR_TAG_NAME_WHITESPACE is 4. Each chained key names
   * only the line before it, so swapping two lines without rewriting their right-hand sides would
   * make a key refer to one declared below it. Java rejects that as an illegal forward reference.
   */
  public static final int ERROR_REVISION_NAME_WHITESPACE = VALIDATION_FAILED + 1;
  public static final int ERROR_TAG_NAME_WHITESPACE = ERROR_REVISION_NAME_WHITESPACE + 1;
  /**
   * WATCH_COMMAND_ADD through WATCH_COMMAND_OFF take 5, 6, 7 and 8. Each sum is a constant
   * expression that the compiler folds to a literal, so no addition runs at run time and the keys
   * can stand wherever Java demands a constant, such as a case label.
   */
  public static final int WATCH_COMMAND_ADD = ERROR_TAG_NAME_WHITESPACE + 1;
  public static final int WATCH_COMMAND_REMOVE = WATCH_COMMAND_ADD + 1;
  public static final int WATCH_COMMAND_ON = WATCH_COMMAND_REMOVE + 1;
  public static final int WATCH_COMMAND_OFF = WATCH_COMMAND_ON + 1;
  /**
   * WATCH_ACTION_ALL is 9 and WATCH_ACTION_NONE is 13, five consecutive values. They stay adjacent
   * only as long as no key is inserted among these five lines.
   */
  public static final int WATCH_ACTION_ALL = WATCH_COMMAND_OFF + 1;
  public static final int WATCH_ACTION_COMMITS = WATCH_ACTION_ALL + 1;
  public static final int WATCH_ACTION_EDITS = WATCH_ACTION_COMMITS + 1;
  public static final int WATCH_ACTION_UNEDITS = WATCH_ACTION_EDITS + 1;
  public static final int WATCH_ACTION_NONE = WATCH_ACTION_UNEDITS + 1;
  /**
   * COMMON_USE_REVISION is 14, and counting on, COMMON_NO_MODULE_PROGRAMS is 17. Two keys with the
   * same value could not be told apart once passed along, because only the int travels. Any new
   * key must therefore take a number that no other key uses.
   */
  public static final int COMMON_USE_REVISION = WATCH_ACTION_NONE + 1;
  public static final int COMMON_USE_REVISION_OR_DATE = COMMON_USE_REVISION + 1;
  public static final int COMMON_LOCAL_FOLDER_ONLY = COMMON_USE_REVISION_OR_DATE + 1;
  public static final int COMMON_NO_MODULE_PROGRAMS = COMMON_LOCAL_FOLDER_ONLY + 1;
  /**
   * TAG_TAG_NAME is 18, TAG_CHECK_FOR_CHANGES is 19 and TAG_FORCE_TAG_MOVE is 20. Inserting one
   * chained key anywhere above raises each of these by one, together with every chained key after
   * them.
   */
  public static final int TAG_TAG_NAME = COMMON_NO_MODULE_PROGRAMS + 1;
  public static final int TAG_CHECK_FOR_CHANGES = TAG_TAG_NAME + 1;
  public static final int TAG_FORCE_TAG_MOVE = TAG_CHECK_FOR_CHANGES + 1;
  /**
   * UPDATE_CLEAN_UPDATE is 21 and UPDATE_PRUNE_FOLDERS is 24. UPDATE_CONFIRM_CLEAN_TITLE is 84 and
   * UPDATE_CAPTION is 0x12d, which is 301, so a shared prefix says nothing about where a key's
   * number falls.
   */
  public static final int UPDATE_CLEAN_UPDATE = TAG_FORCE_TAG_MOVE + 1;
  public static final int UPDATE_RESET_TAGS = UPDATE_CLEAN_UPDATE + 1;
  public static final int UPDATE_CREATE_FOLDERS = UPDATE_RESET_TAGS + 1;
  public static final int UPDATE_PRUNE_FOLDERS = UPDATE_CREATE_FOLDERS + 1;
  /**
   * WATCH_COMMAND_TYPE is 25 and WATCH_SET_WATCH_ACTIONS is 26, apart from the earlier WATCH_ keys
   * at 5 to 13. A key's position in the file, not its name, fixes its number.
   */
  public static final int WATCH_COMMAND_TYPE = UPDATE_PRUNE_FOLDERS + 1;
  public static final int WATCH_SET_WATCH_ACTIONS = WATCH_COMMAND_TYPE + 1;
  public static final int COMMIT_FORCE_COMMIT = WATCH_SET_WATCH_ACTIONS + 1;
  /**
   * REVISION_NAME is 28, REVISION_DATE is 29 and FORCE_MATCH is 30.
   */
  public static final int REVISION_NAME = COMMIT_FORCE_COMMIT + 1;
  public static final int REVISION_DATE = REVISION_NAME + 1;
  public static final int FORCE_MATCH = REVISION_DATE + 1;
  /**
   * KEYWORD_SUBSTITUTION is 31, followed by AUTOMATIC at 32 through VALUE_ONLY at 37. The keys are
   * bare ints with no enclosing enum or type, so the compiler accepts any int where one is
   * expected and does not check that it is one of these 701 values.
   */
  public static final int KEYWORD_SUBSTITUTION = FORCE_MATCH + 1;
  public static final int AUTOMATIC = KEYWORD_SUBSTITUTION + 1;
  public static final int KEYWORD_ONLY = AUTOMATIC + 1;
  public static final int KEYWORD_VALUE = KEYWORD_ONLY + 1;
  public static final int KEYWORD_VALUE_LOCKER = KEYWORD_VALUE + 1;
  public static final int OLD_CONTENTS = KEYWORD_VALUE_LOCKER + 1;
  public static final int VALUE_ONLY = OLD_CONTENTS + 1;
  /**
   * MINIMUM is 38 and MAXIMUM is 39. In this class they are ordinary keys with adjacent numbers,
   * and nothing here compares any value against them.
   */
  public static final int MINIMUM = VALUE_ONLY + 1;
  public static final int MAXIMUM = MINIMUM + 1;
  /**
   * GLOBAL_OPTIONS is 40, and the run continues from ON_COMMIT at 41 to
   * COMMANDS_SHOW_ADVANCED_CONTROLS at 49. If two keys ever shared a number, a switch listing both
   * as case labels would fail to compile with a duplicate case label error.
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
   * ENCYPTION_WARNING is 50 and ENCYPTION_WARNING_TITLE is 51. Renaming a key means editing every
   * source reference, but callers already compiled keep working because they carry only the
   * number.
   */
  public static final int ENCYPTION_WARNING = COMMANDS_SHOW_ADVANCED_CONTROLS + 1;
  public static final int ENCYPTION_WARNING_TITLE = ENCYPTION_WARNING + 1;
  /**
   * WIZARD_SUMMARY_REVISION_NAME is 52 and WIZARD_SUMMARY_COMMON_NO_MODULE_PROGRAMS is 56.
   * REVISION_NAME (28) sits 24 below the first, but COMMON_NO_MODULE_PROGRAMS (17) sits 39 below
   * the last, so no fixed amount maps an earlier key to its WIZARD_SUMMARY_ partner.
   */
  public static final int WIZARD_SUMMARY_REVISION_NAME = ENCYPTION_WARNING_TITLE + 1;
  public static final int WIZARD_SUMMARY_REVISION_DATE = WIZARD_SUMMARY_REVISION_NAME + 1;
  public static final int WIZARD_SUMMARY_FORCE_MATCH = WIZARD_SUMMARY_REVISION_DATE + 1;
  public static final int WIZARD_SUMMARY_COMMON_LOCAL_FOLDER_ONLY = WIZARD_SUMMARY_FORCE_MATCH + 1;
  public static final int WIZARD_SUMMARY_COMMON_NO_MODULE_PROGRAMS = WIZARD_SUMMARY_COMMON_LOCAL_FOLDER_ONLY + 1;
  /**
   * CHECK_OUT_TITLE is 57 and CHECK_OUT_TITLE_CONTEXTUAL is 58. CONNECTION_NAME through
   * FOLDER_FOR_TARGET follow at 59 to 62.
   */
  public static final int CHECK_OUT_TITLE = WIZARD_SUMMARY_COMMON_NO_MODULE_PROGRAMS + 1;
  public static final int CHECK_OUT_TITLE_CONTEXTUAL = CHECK_OUT_TITLE + 1;
  public static final int CONNECTION_NAME = CHECK_OUT_TITLE_CONTEXTUAL + 1;
  public static final int MODULE_NAME = CONNECTION_NAME + 1;
  public static final int GET_MODULE_LIST = MODULE_NAME + 1;
  public static final int FOLDER_FOR_TARGET = GET_MODULE_LIST + 1;
  /**
   * CHECKOUT_MODULE_INVALID is 63 and CHECKOUT_TARGET_UNDER_CVSROOT is 66. A key inserted right
   * after these would take 67 and push the 177 chained keys now at 67 to 243 up by one.
   */
  public static final int CHECKOUT_MODULE_INVALID = FOLDER_FOR_TARGET + 1;
  public static final int CHECKOUT_TARGET_EMPTY = CHECKOUT_MODULE_INVALID + 1;
  public static final int CHECKOUT_TARGET_INVALID = CHECKOUT_TARGET_EMPTY + 1;
  public static final int CHECKOUT_TARGET_UNDER_CVSROOT = CHECKOUT_TARGET_INVALID + 1;
  /**
   * CONNECTION_LIST_ITEM is 67, and CHECKOUT_PROCESS_FAILED closes this group at 71.
   */
  public static final int CONNECTION_LIST_ITEM = CHECKOUT_TARGET_UNDER_CVSROOT + 1;
  public static final int CHECKING_OUT_FILES_TITLE = CONNECTION_LIST_ITEM + 1;
  public static final int CHECKING_OUT_FILES = CHECKING_OUT_FILES_TITLE + 1;
  public static final int CHECKOUT_TARGET_CREATE_FAILED = CHECKING_OUT_FILES + 1;
  public static final int CHECKOUT_PROCESS_FAILED = CHECKOUT_TARGET_CREATE_FAILED + 1;
  /**
   * MODULE_OVERLAY is 72, and the FILE_SYSTEM_ keys that follow run from 73 to 77.
   */
  public static final int MODULE_OVERLAY = CHECKOUT_PROCESS_FAILED + 1;
  public static final int FILE_SYSTEM_REMOVING_FILE = MODULE_OVERLAY + 1;
  public static final int FILE_SYSTEM_ADDING_FILE = FILE_SYSTEM_REMOVING_FILE + 1;
  public static final int FILE_SYSTEM_ADDING_DIR = FILE_SYSTEM_ADDING_FILE + 1;
  public static final int FILE_SYSTEM_EDITING_FILE = FILE_SYSTEM_ADDING_DIR + 1;
  public static final int FILE_SYSTEM_UNEDITING_FILE = FILE_SYSTEM_EDITING_FILE + 1;
  /**
   * EDIT_NODE_CMD_NAME is 78, ADVANCED_CONTROLS is 79 and ADVANCED_CONTROLS_TITLE is 80. The last
   * has no numeric tie to ADVANCED at 1.
   */
  public static final int EDIT_NODE_CMD_NAME = FILE_SYSTEM_UNEDITING_FILE + 1;
  public static final int ADVANCED_CONTROLS = EDIT_NODE_CMD_NAME + 1;
  public static final int ADVANCED_CONTROLS_TITLE = ADVANCED_CONTROLS + 1;
  /**
   * OUTGOING_CHANGES_BUTTON is 81, INCOMING_CHANGES_BUTTON is 82 and CANDIDATE_FILES_BUTTON is 83.
   */
  public static final int OUTGOING_CHANGES_BUTTON = ADVANCED_CONTROLS_TITLE + 1;
  public static final int INCOMING_CHANGES_BUTTON = OUTGOING_CHANGES_BUTTON + 1;
  public static final int CANDIDATE_FILES_BUTTON = INCOMING_CHANGES_BUTTON + 1;
  /**
   * UPDATE_CONFIRM_CLEAN_TITLE is 84, followed by the FILE, FOLDER and MISC variants at 85, 86 and
   * 87. The UNEDIT_CONFIRM_ keys come next at 88 to 90.
   */
  public static final int UPDATE_CONFIRM_CLEAN_TITLE = CANDIDATE_FILES_BUTTON + 1;
  public static final int UPDATE_CONFIRM_CLEAN_FILE = UPDATE_CONFIRM_CLEAN_TITLE + 1;
  public static final int UPDATE_CONFIRM_CLEAN_FOLDER = UPDATE_CONFIRM_CLEAN_FILE + 1;
  public static final int UPDATE_CONFIRM_CLEAN_MISC = UPDATE_CONFIRM_CLEAN_FOLDER + 1;
  public static final int UNEDIT_CONFIRM_MESSAGE_FILE = UPDATE_CONFIRM_CLEAN_MISC + 1;
  public static final int UNEDIT_CONFIRM_MESSAGE_MISC = UNEDIT_CONFIRM_MESSAGE_FILE + 1;
  public static final int UNEDIT_CONFIRM_TITLE = UNEDIT_CONFIRM_MESSAGE_MISC + 1;
  /**
   * EXCLUDE_FILE_TYPE is 91 and its _TITLE is 92. DISPLAY_PROPERTY_OUTGOING_STATUS and
   * DISPLAY_PROPERTY_INCOMING_STATUS below take 93 and 94.
   */
  public static final int EXCLUDE_FILE_TYPE = UNEDIT_CONFIRM_TITLE + 1;
  public static final int EXCLUDE_FILE_TYPE_TITLE = EXCLUDE_FILE_TYPE + 1;
  public static final int DISPLAY_PROPERTY_OUTGOING_STATUS = EXCLUDE_FILE_TYPE_TITLE + 1;
  public static final int DISPLAY_PROPERTY_INCOMING_STATUS = DISPLAY_PROPERTY_OUTGOING_STATUS + 1;
  /**
   * REMOTELY_UPDATED is 95, and LOCALLY_REMOVED ends this run of seven at 101.
   */
  public static final int REMOTELY_UPDATED = DISPLAY_PROPERTY_INCOMING_STATUS + 1;
  public static final int REMOTELY_UPDATED_NEW = REMOTELY_UPDATED + 1;
  public static final int REMOTELY_REMOVED = REMOTELY_UPDATED_NEW + 1;
  public static final int CONFLICTS_ON_MERGE = REMOTELY_REMOVED + 1;
  public static final int LOCALLY_MODIFIED = CONFLICTS_ON_MERGE + 1;
  public static final int LOCALLY_ADDED = LOCALLY_MODIFIED + 1;
  public static final int LOCALLY_REMOVED = LOCALLY_ADDED + 1;
  /**
   * OUTGOING_BUSY is 102, INCOMING_BUSY is 103 and CANDIDATES_BUSY is 104, 21 above the matching
   * _BUTTON keys at 81 to 83.
   */
  public static final int OUTGOING_BUSY = LOCALLY_REMOVED + 1;
  public static final int INCOMING_BUSY = OUTGOING_BUSY + 1;
  public static final int CANDIDATES_BUSY = INCOMING_BUSY + 1;
  public static final int CHANGELIST_TITLE = CANDIDATES_BUSY + 1;
  /**
   * CVS_CLIENT is 106, and this CVS_ group runs through CVS_EXECUTABLE_DIRECTIONS_EXTERNAL at 131.
   */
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
  /**
   * CVS_NOT_SUPPORTED_TITLE is 121. From here the _TITLE keys come before their partners: 121
   * before 122, 123 before 124, 125 before 126.
   */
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
   * RUNNER_ERROR_BAD_ROOT is 132, and the RUNNER_ keys end at RUNNER_ERROR_RSH_BAD_RESPONSE, 137.
   */
  public static final int RUNNER_ERROR_BAD_ROOT = CVS_EXECUTABLE_DIRECTIONS_EXTERNAL + 1;
  public static final int RUNNER_MESSAGE_TEMPLATE_PROCESS_TIMEOUT = RUNNER_ERROR_BAD_ROOT + 1;
  public static final int RUNNER_ERROR_SSH_PROCESS_TIMEOUT = RUNNER_MESSAGE_TEMPLATE_PROCESS_TIMEOUT + 1;
  public static final int RUNNER_ERROR_SSH_HOST_UNRECOGNIZED = RUNNER_ERROR_SSH_PROCESS_TIMEOUT + 1;
  public static final int RUNNER_ERROR_LOCK_IN_REPOSITORY = RUNNER_ERROR_SSH_HOST_UNRECOGNIZED + 1;
  public static final int RUNNER_ERROR_RSH_BAD_RESPONSE = RUNNER_ERROR_LOCK_IN_REPOSITORY + 1;
  /**
   * LOG_MESSAGE_INTERNAL_CVS is 138, and the three ERROR_ keys after it take 139 to 141.
   */
  public static final int LOG_MESSAGE_INTERNAL_CVS = RUNNER_ERROR_RSH_BAD_RESPONSE + 1;
  public static final int ERROR_INTERNAL_CLIENT_USAGE = LOG_MESSAGE_INTERNAL_CVS + 1;
  public static final int ERROR_KEY_FILE_IS_DIRECTORY = ERROR_INTERNAL_CLIENT_USAGE + 1;
  public static final int ERROR_KEY_FILE_DOES_NOT_EXIST = ERROR_KEY_FILE_IS_DIRECTORY + 1;
  /**
   * SSH2_MESSAGE_TITLE is 142, and the SSH2_ and ERROR_SSH2_ keys continue to
   * SSH2_KEYGEN_KEYS_GENERATED at 154.
   */
  public static final int SSH2_MESSAGE_TITLE = ERROR_KEY_FILE_DOES_NOT_EXIST + 1;
  public static final int SSH2_PROMPT_TEMPLATE = SSH2_MESSAGE_TITLE + 1;
  public static final int SSH2_KEYGEN_TITLE = SSH2_PROMPT_TEMPLATE + 1;
  public static final int SSH2_KEYGEN_KEY_ALGORITHM = SSH2_KEYGEN_TITLE + 1;
  public static final int SSH2_KEYGEN_KEY_ALGORITHM_RSA = SSH2_KEYGEN_KEY_ALGORITHM + 1;
  public static final int SSH2_KEYGEN_KEY_ALGORITHM_DSA = SSH2_KEYGEN_KEY_ALGORITHM_RSA + 1;
  public static final int SSH2_KEYGEN_KEY_FILE = SSH2_KEYGEN_KEY_ALGORITHM_DSA + 1;
  public static final int SSH2_KEYGEN_COMMENT = SSH2_KEYGEN_KEY_FILE + 1;
  public static final int SSH2_KEYGEN_DEFAULT_COMMENT = SSH2_KEYGEN_COMMENT + 1;
  public static final int ERROR_SSH2_KEYGEN_NO_KEYFILE = SSH2_KEYGEN_DEFAULT_COMMENT + 1;
  public static final int ERROR_SSH2_KEYGEN_KEYFILE_FORMAT = ERROR_SSH2_KEYGEN_NO_KEYFILE + 1;
  public static final int SSH2_KEYGEN_KEYS_GENERATED_TITLE = ERROR_SSH2_KEYGEN_KEYFILE_FORMAT + 1;
  public static final int SSH2_KEYGEN_KEYS_GENERATED = SSH2_KEYGEN_KEYS_GENERATED_TITLE + 1;
  /**
   * ERROR_SERVER_NOT_INSTALLED is 155 and its _TITLE is 156. Here the title follows the message,
   * the reverse of the order at 121.
   */
  public static final int ERROR_SERVER_NOT_INSTALLED = SSH2_KEYGEN_KEYS_GENERATED + 1;
  public static final int ERROR_SERVER_NOT_INSTALLED_TITLE = ERROR_SERVER_NOT_INSTALLED + 1;
  /**
   * AUTO_ADD_FILES_TITLE is 157 and AUTO_ADD_FILES_MULTI_NONSPEC_SUBST is 162.
   * ERROR_AUTO_ADD_ON_COMMIT takes 163 and CONNECT_WIZ_INVALID_LOCAL_REPOSITORY takes 164.
   */
  public static final int AUTO_ADD_FILES_TITLE = ERROR_SERVER_NOT_INSTALLED_TITLE + 1;
  public static final int AUTO_ADD_FILES_SINGLE = AUTO_ADD_FILES_TITLE + 1;
  public static final int AUTO_ADD_FILES_MULTI = AUTO_ADD_FILES_SINGLE + 1;
  public static final int AUTO_ADD_FILES_MULTI_PROJECT_SUBST = AUTO_ADD_FILES_MULTI + 1;
  public static final int AUTO_ADD_FILES_MULTI_DIR_SUBST = AUTO_ADD_FILES_MULTI_PROJECT_SUBST + 1;
  public static final int AUTO_ADD_FILES_MULTI_NONSPEC_SUBST = AUTO_ADD_FILES_MULTI_DIR_SUBST + 1;
  public static final int ERROR_AUTO_ADD_ON_COMMIT = AUTO_ADD_FILES_MULTI_NONSPEC_SUBST + 1;
  public static final int CONNECT_WIZ_INVALID_LOCAL_REPOSITORY = ERROR_AUTO_ADD_ON_COMMIT + 1;
  /**
   * PROPERTIES_STATUS is 165, and the twelve PROPERTIES_ keys end at PROPERTIES_BUSY_TEXT, 176.
   */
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
  /**
   * CVS_NAVIGATOR is 177, and the run through the CONN_EXPLORER_ keys ends at
   * CONN_EXPLORER_CVSROOT, 190.
   */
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
  /**
   * ERROR_NAVIGATOR_NO_CVSNT_REPOS is 191 and ERROR_NAVIGATOR_SERVER_FAILURE is 192.
   */
  public static final int ERROR_NAVIGATOR_NO_CVSNT_REPOS = CONN_EXPLORER_CVSROOT + 1;
  public static final int ERROR_NAVIGATOR_SERVER_FAILURE = ERROR_NAVIGATOR_NO_CVSNT_REPOS + 1;
  /**
   * EDITORS_BUTTON is 193, and this group ends at NOTIFICATIONSLIST_ICON, 200.
   */
  public static final int EDITORS_BUTTON = ERROR_NAVIGATOR_SERVER_FAILURE + 1;
  public static final int WATCHERS_BUTTON = EDITORS_BUTTON + 1;
  public static final int NOTIFICATIONSLIST_TITLE = WATCHERS_BUTTON + 1;
  public static final int EDITORS_BUSY = NOTIFICATIONSLIST_TITLE + 1;
  public static final int WATCHERS_BUSY = EDITORS_BUSY + 1;
  public static final int DISPLAY_PROPERTY_EDITOR_USER = WATCHERS_BUSY + 1;
  public static final int DISPLAY_PROPERTY_WATCHER_USER = DISPLAY_PROPERTY_EDITOR_USER + 1;
  public static final int NOTIFICATIONSLIST_ICON = DISPLAY_PROPERTY_WATCHER_USER + 1;
  /**
   * DECORATIONS_FILE_FORMAT is 201. The four _FORMAT keys take 201 to 204 and DECORATIONS_EXAMPLE
   * takes 205.
   */
  public static final int DECORATIONS_FILE_FORMAT = NOTIFICATIONSLIST_ICON + 1;
  public static final int DECORATIONS_FOLDER_FORMAT = DECORATIONS_FILE_FORMAT + 1;
  public static final int DECORATIONS_PROJECT_FORMAT = DECORATIONS_FOLDER_FORMAT + 1;
  public static final int DECORATIONS_TOOLTIP_FORMAT = DECORATIONS_PROJECT_FORMAT + 1;
  public static final int DECORATIONS_EXAMPLE = DECORATIONS_TOOLTIP_FORMAT + 1;
  public static final int LABEL_DECORATIONS_TITLE = DECORATIONS_EXAMPLE + 1;
  public static final int DECORATIONS_ADD_VARIABLE = LABEL_DECORATIONS_TITLE + 1;
  public static final int DECORATIONS_SHUTTLE_LEFT_ICON = DECORATIONS_ADD_VARIABLE + 1;
  /**
   * DECORATIONS_VARIABLES is 209. The ten DECORATIONS_VARIABLE_ keys run from CONTENT at 210 to
   * USER at 219.
   */
  public static final int DECORATIONS_VARIABLES = DECORATIONS_SHUTTLE_LEFT_ICON + 1;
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
  /**
   * DECORATION_VALUE_BINARY is 224 and DECORATION_VALUE_TEXT is 225.
   */
  public static final int DECORATION_VALUE_BINARY = DECORATIONS_RESTORE_DEFAULTS + 1;
  public static final int DECORATION_VALUE_TEXT = DECORATION_VALUE_BINARY + 1;
  /**
   * NEW_FILES_TITLE is 226, and the NEW_FILE and NEW_FILES_ keys end at
   * NEW_FILES_CHOICE_DO_NOT_OPEN, 231.
   */
  public static final int NEW_FILES_TITLE = DECORATION_VALUE_TEXT + 1;
  public static final int NEW_FILE_PROMPT = NEW_FILES_TITLE + 1;
  public static final int NEW_FILES_CHOICE_OPEN_FILES = NEW_FILE_PROMPT + 1;
  public static final int NEW_FILES_CHOICE_CREATE_NEW_PROJECT = NEW_FILES_CHOICE_OPEN_FILES + 1;
  public static final int NEW_FILES_CHOICE_EDIT_FILES = NEW_FILES_CHOICE_CREATE_NEW_PROJECT + 1;
  public static final int NEW_FILES_CHOICE_DO_NOT_OPEN = NEW_FILES_CHOICE_EDIT_FILES + 1;
  /**
   * ERROR_CVS_NOT_ACTIVE_TITLE is 232, and the run ends at CONNECTION_BROWSING_UNSUPPORTED, 238.
   */
  public static final int ERROR_CVS_NOT_ACTIVE_TITLE = NEW_FILES_CHOICE_DO_NOT_OPEN + 1;
  public static final int ERROR_CVS_NOT_ACTIVE = ERROR_CVS_NOT_ACTIVE_TITLE + 1;
  public static final int IMPORT_UNSUPPORTED_CONNECTIONS_TITLE = ERROR_CVS_NOT_ACTIVE + 1;
  public static final int IMPORT_UNSUPPORTED_CONNECTIONS = IMPORT_UNSUPPORTED_CONNECTIONS_TITLE + 1;
  public static final int UNSUPPORTED_CONNECTIONS = IMPORT_UNSUPPORTED_CONNECTIONS + 1;
  public static final int OVERLAY_CONNECTION_UNSUPPORTED = UNSUPPORTED_CONNECTIONS + 1;
  public static final int CONNECTION_BROWSING_UNSUPPORTED = OVERLAY_CONNECTION_UNSUPPORTED + 1;
  /**
   * MERGE_LABEL_NO_REVISION is 239, followed by ONE, FEW and RANGE at 240, 241 and 242.
   */
  public static final int MERGE_LABEL_NO_REVISION = CONNECTION_BROWSING_UNSUPPORTED + 1;
  public static final int MERGE_LABEL_ONE_REVISION = MERGE_LABEL_NO_REVISION + 1;
  public static final int MERGE_LABEL_FEW_REVISIONS = MERGE_LABEL_ONE_REVISION + 1;
  public static final int MERGE_LABEL_RANGE_OF_REVISIONS = MERGE_LABEL_FEW_REVISIONS + 1;
  /**
   * MERGE_LABEL_RESULT_OF_MERGE is 243, the last chained key. The next key is the literal 0xf4,
   * which does not refer back to this one. Adding a chained key anywhere above makes this 244, the
   * same as MERGE_DIFFERENCE_ANNOTATION, and removing one leaves 243 unused.
   */
  public static final int MERGE_LABEL_RESULT_OF_MERGE = MERGE_LABEL_RANGE_OF_REVISIONS + 1;

    /**
     * From here each key is a literal, so a value no longer follows its neighbour. 0xf4 is 15×16+4
     * = 244, one past MERGE_LABEL_RESULT_OF_MERGE. Inserting a key before this line means raising
     * each of the 457 literals from 244 to 700 by hand.
     */
    public static final int MERGE_DIFFERENCE_ANNOTATION = 0xf4;
    public static final int ERROR_MERGE_SAVE_READ_ONLY = 0xf5;
    public static final int ERROR_MERGE_SAVE_READ_ONLY_TITLE = 0xf6;
    public static final int CONFIRM_SAVE_MERGE = 0xf7;
    public static final int CONFIRM_SAVE_MERGE_TITLE = 0xf8;
    /**
     * PROJECT_MSG_FILE_TYPE is 0xf9 (249). The _ERROR_TITLE keys that follow take 0xfb to 0xff,
     * that is 251 to 255.
     */
    public static final int PROJECT_MSG_FILE_TYPE = 0xf9;
    public static final int PROJECT_TITLE_DIALOG = 0xfa;
    public static final int ACCESS_ERROR_TITLE = 0xfb;
    public static final int MONITOR_ERROR_TITLE = 0xfc;
    public static final int OPERATION_ERROR_TITLE = 0xfd;
    public static final int PROCESS_ERROR_TITLE = 0xfe;
    /**
     * 0xff is 255, the largest value that two hex digits can write, so the next key needs three.
     */
    public static final int VALIDATION_ERROR_TITLE = 0xff;
    /**
     * 0x100 is 16×16 = 256. Hex and decimal literals give the same int, so the move to decimal at
     * 481 changes only how the numbers read. The LOGIN_ and ERROR_LOGIN_ keys run to 0x107 (263),
     * and the two STATUS_PSERVER_ keys take 264 and 265.
     */
    public static final int LOGIN_PSERVER_DIALOG_TITLE = 0x100;
    public static final int LOGIN_PSERVER_PASSWORD_PROMPT = 0x101;
    public static final int ERROR_LOGIN_PSERVER_FAILED = 0x102;
    public static final int ERROR_LOGIN_ROOT_NO_SANDBOX = 0x103;
    public static final int ERROR_LOGIN_SOCKET_FAILED = 0x104;
    public static final int ERROR_LOGIN_HOST_UNKNOWN = 0x105;
    public static final int ERROR_LOGIN_SOCKET_TIMEOUT = 0x106;
    public static final int ERROR_LOGIN_MALFORMED_CVSROOT = 0x107;
    public static final int STATUS_PSERVER_LOGIN_SUCCESSFUL = 0x108;
    public static final int STATUS_PSERVER_LOGOUT_SUCCESSFUL = 0x109;
    /**
     * CVSROOT_MACRO_NAME is 0x10a (266). Five name/description pairs follow one another, each
     * _DESCRIPTION one above its partner at an odd value: 267, 269, 271, 273, 275.
     */
    public static final int CVSROOT_MACRO_NAME = 0x10a;
    public static final int CVSROOT_MACRO_DESCRIPTION = 0x10b;
    public static final int REV_MACRO = 0x10c;
    public static final int REV_MACRO_DESCRIPTION = 0x10d;
    public static final int SECOND_REV_MACRO = 0x10e;
    public static final int SECOND_REV_MACRO_DESCRIPTION = 0x10f;
    public static final int REV_CONTENT_MACRO = 0x110;
    public static final int REV_CONTENT_MACRO_DESCRIPTION = 0x111;
    public static final int SECOND_REV_CONTENT_MACRO = 0x112;
    public static final int SECOND_REV_CONTENT_MACRO_DESCRIPTION = 0x113;
    /**
     * CVS_CONNECTIONS_DESCRIPTION is 0x114 (276). The six OPEN_DIR_ keys take 0x115 to 0x11a, that
     * is 277 to 282.
     */
    public static final int CVS_CONNECTIONS_DESCRIPTION = 0x114;
    public static final int OPEN_DIR_ENTER_NAME_DIALOG_TITLE = 0x115;
    public static final int OPEN_DIR_ENTER_NAME_DIALOG_LABEL = 0x116;
    public static final int ERROR_OPEN_DIR_NO_SUCH_MODULE = 0x117;
    public static final int ERROR_OPEN_DIR_NO_SUCH_MODULE_TITLE = 0x118;
    public static final int ERROR_OPEN_DIR_INVALID_MODULE_NAME = 0x119;
    public static final int ERROR_OPEN_DIR_INVALID_MODULE_NAME_TITLE = 0x11a;
    /**
     * CONNECTION_LIST_NODE_ICON is 0x11b (283), and this run ends at CONNECTION_FILE_NODE_LABEL,
     * 0x124 (292).
     */
    public static final int CONNECTION_LIST_NODE_ICON = 0x11b;
    public static final int CONNECTION_NODE_ICON = 0x11c;
    public static final int OVERLAY_AUTHENTICATED = 0x11d;
    public static final int OVERLAY_NOT_AUTHENTICATED = 0x11e;
    public static final int OVERLAY_LABEL_NOT_AUTHENTICATED = 0x11f;
    public static final int CONNECTION_LIST_NODE_LABEL = 0x120;
    public static final int CONNECTION_TOOLTIP = 0x121;
    public static final int CONN_FILE_IMP_EXP_NAME = 0x122;
    public static final int CONN_FILE_IMP_EXP_ICON = 0x123;
    public static final int CONNECTION_FILE_NODE_LABEL = 0x124;
    /**
     * LOG_TITLE is 0x125 (293), and the _TITLE keys here run to GENERATE_PATCH_TITLE, 0x12a (298).
     */
    public static final int LOG_TITLE = 0x125;
    public static final int DIFF_AGAINST_TITLE = 0x126;
    public static final int DIFF_INTEGRATED_RESOURCE = 0x127;
    public static final int OPEN_REVISION_TITLE = 0x128;
    public static final int CREATE_REPOSITORY_TITLE = 0x129;
    public static final int GENERATE_PATCH_TITLE = 0x12a;
    /**
     * There are twelve _CAPTION keys, from ADD_CAPTION at 0x12b (299) to DELETE_TAG_CAPTION at
     * 0x136 (310). The _WATCHER_DESCRIPTION keys below list the same twelve names in the same
     * order, so for each name the description is its caption plus 22: ADD goes 299 to 321 and
     * DELETE_TAG goes 310 to 332.
     */
    public static final int ADD_CAPTION = 0x12b;
    public static final int REMOVE_CAPTION = 0x12c;
    public static final int UPDATE_CAPTION = 0x12d;
    public static final int COMMIT_CAPTION = 0x12e;
    public static final int WATCH_CAPTION = 0x12f;
    public static final int EDIT_CAPTION = 0x130;
    public static final int UNEDIT_CAPTION = 0x131;
    public static final int ASSIGN_TAG_CAPTION = 0x132;
    public static final int RESET_TAGS_CAPTION = 0x133;
    public static final int LOCK_CAPTION = 0x134;
    public static final int UNLOCK_CAPTION = 0x135;
    public static final int DELETE_TAG_CAPTION = 0x136;
    /**
     * Only ten _LONG_PROMPT keys exist, because LOCK and UNLOCK have none. The offset from a
     * caption therefore varies: ADD goes 299 to 0x137 (311), which is +12, but DELETE_TAG goes 310
     * to 0x140 (320), which is +10.
     */
    public static final int ADD_LONG_PROMPT = 0x137;
    public static final int REMOVE_LONG_PROMPT = 0x138;
    public static final int UPDATE_LONG_PROMPT = 0x139;
    public static final int COMMIT_LONG_PROMPT = 0x13a;
    public static final int WATCH_LONG_PROMPT = 0x13b;
    public static final int EDIT_LONG_PROMPT = 0x13c;
    public static final int UNEDIT_LONG_PROMPT = 0x13d;
    public static final int ASSIGN_TAG_LONG_PROMPT = 0x13e;
    public static final int RESET_TAGS_LONG_PROMPT = 0x13f;
    public static final int DELETE_TAG_LONG_PROMPT = 0x140;
    /**
     * ADD_WATCHER_DESCRIPTION is 0x141 (321) and DELETE_TAG_WATCHER_DESCRIPTION is 0x14c (332).
     */
    public static final int ADD_WATCHER_DESCRIPTION = 0x141;
    public static final int REMOVE_WATCHER_DESCRIPTION = 0x142;
    public static final int UPDATE_WATCHER_DESCRIPTION = 0x143;
    public static final int COMMIT_WATCHER_DESCRIPTION = 0x144;
    public static final int WATCH_WATCHER_DESCRIPTION = 0x145;
    public static final int EDIT_WATCHER_DESCRIPTION = 0x146;
    public static final int UNEDIT_WATCHER_DESCRIPTION = 0x147;
    public static final int ASSIGN_TAG_WATCHER_DESCRIPTION = 0x148;
    public static final int RESET_TAGS_WATCHER_DESCRIPTION = 0x149;
    public static final int LOCK_WATCHER_DESCRIPTION = 0x14a;
    public static final int UNLOCK_WATCHER_DESCRIPTION = 0x14b;
    public static final int DELETE_TAG_WATCHER_DESCRIPTION = 0x14c;
    /**
     * LOG_MESSAGE_TEMPLATE is 0x14d (333). The DIFF_AGAINST_ keys take 334 and 335, and
     * COMMIT_NO_COMMENTS_TEXT takes 0x150 (336).
     */
    public static final int LOG_MESSAGE_TEMPLATE = 0x14d;
    public static final int DIFF_AGAINST_NULL_REVISION = 0x14e;
    public static final int DIFF_AGAINST_RV_TEMPLATE = 0x14f;
    public static final int COMMIT_NO_COMMENTS_TEXT = 0x150;
    /**
     * ERROR_STATUS_FAILED is 0x151 (337), and the ERROR_ run continues to ERROR_RESET_TAGS_FAILED
     * at 0x174 (372).
     */
    public static final int ERROR_STATUS_FAILED = 0x151;
    public static final int ERROR_DIFF_FAILED = 0x152;
    public static final int ERROR_DIFF_REVISION_FAILED = 0x153;
    public static final int ERROR_DIFF_NULL = 0x154;
    public static final int ERROR_DIFF_AGAINST_FAILED = 0x155;
    public static final int ERROR_DIFF_AGAINST_NULL = 0x156;
    public static final int ERROR_DIFF_AGAINST_SELECTION = 0x157;
    public static final int ERROR_DIFF_AGAINST_SELECTION_TITLE = 0x158;
    public static final int ERROR_ADD_FAILED = 0x159;
    public static final int ERROR_ADD_NO_VERSION = 0x15a;
    public static final int ERROR_REMOVE_FAILED = 0x15b;
    public static final int ERROR_UPDATE_FAILED = 0x15c;
    public static final int ERROR_COMMIT_FAILED = 0x15d;
    public static final int ERROR_WATCH_FAILED = 0x15e;
    public static final int ERROR_EDIT_FAILED = 0x15f;
    public static final int ERROR_UNEDIT_FAILED = 0x160;
    public static final int ERROR_ASSIGN_TAG_FAILED = 0x161;
    public static final int ERROR_IMPORT_BACKUP_MKDIRS_FAILED = 0x162;
    public static final int ERROR_IMPORT_BACKUP_FAILED = 0x163;
    public static final int ERROR_IMPORT_BACKUP_FAILED_TITLE = 0x164;
    public static final int ERROR_IMPORT_BACKUP_FAILED_YESTEXT = 0x165;
    public static final int ERROR_LOCK_FAILED = 0x166;
    public static final int ERROR_UNLOCK_FAILED = 0x167;
    /**
     * ERROR_CREATE_REPOSITORY_DIR_NOT_EMPTY is 0x168 (360). The six ERROR_CREATE_REPOSITORY_ keys
     * end at 0x16d (365), and the ERROR_GENERATE_PATCH_ keys take 366 to 370.
     */
    public static final int ERROR_CREATE_REPOSITORY_DIR_NOT_EMPTY = 0x168;
    public static final int ERROR_CREATE_REPOSITORY_IS_NOT_DIR = 0x169;
    public static final int ERROR_CREATE_REPOSITORY_MKDIRS_FAILED = 0x16a;
    public static final int ERROR_CREATE_REPOSITORY_FAILED = 0x16b;
    public static final int ERROR_CREATE_REPOSITORY_FAILED_TITLE = 0x16c;
    public static final int ERROR_CREATE_REPOSITORY_NOT_PATH = 0x16d;
    public static final int ERROR_GENERATE_PATCH_IS_DIR = 0x16e;
    public static final int ERROR_GENERATE_PATCH_FAILED = 0x16f;
    public static final int ERROR_GENERATE_PATCH_MKDIRS_FAILED = 0x170;
    public static final int ERROR_GENERATE_PATCH_NO_DIFF_TITLE = 0x171;
    public static final int ERROR_GENERATE_PATCH_NO_DIFF = 0x172;
    public static final int ERROR_DELETE_TAG_FAILED = 0x173;
    public static final int ERROR_RESET_TAGS_FAILED = 0x174;
    /**
     * There are 28 _FILTERED keys, from 0x175 (373) to 0x190 (400), forming 14 pairs. Each _TITLE
     * sits at an odd value and its message one above it, as with ERROR_ADD_FILTERED_TITLE at 373
     * and ERROR_ADD_FILTERED at 374.
     */
    public static final int ERROR_ADD_FILTERED_TITLE = 0x175;
    public static final int ERROR_ADD_FILTERED = 0x176;
    public static final int ERROR_COMMIT_FILTERED_TITLE = 0x177;
    public static final int ERROR_COMMIT_FILTERED = 0x178;
    public static final int ERROR_DELETE_TAG_FILTERED_TITLE = 0x179;
    public static final int ERROR_DELETE_TAG_FILTERED = 0x17a;
    public static final int ERROR_UPDATE_FILTERED_TITLE = 0x17b;
    public static final int ERROR_UPDATE_FILTERED = 0x17c;
    public static final int ERROR_REMOVE_FILTERED_TITLE = 0x17d;
    public static final int ERROR_REMOVE_FILTERED = 0x17e;
    public static final int ERROR_EDIT_FILTERED_TITLE = 0x17f;
    public static final int ERROR_EDIT_FILTERED = 0x180;
    public static final int ERROR_UNEDIT_FILTERED_TITLE = 0x181;
    public static final int ERROR_UNEDIT_FILTERED = 0x182;
    public static final int ERROR_RESET_TAGS_FILTERED_TITLE = 0x183;
    public static final int ERROR_RESET_TAGS_FILTERED = 0x184;
    public static final int ERROR_ASSIGN_TAG_FILTERED_TITLE = 0x185;
    public static final int ERROR_ASSIGN_TAG_FILTERED = 0x186;
    public static final int ERROR_WATCH_FILTERED_TITLE = 0x187;
    public static final int ERROR_WATCH_FILTERED = 0x188;
    public static final int ERROR_LOCK_FILTERED_TITLE = 0x189;
    public static final int ERROR_LOCK_FILTERED = 0x18a;
    public static final int ERROR_UNLOCK_FILTERED_TITLE = 0x18b;
    public static final int ERROR_UNLOCK_FILTERED = 0x18c;
    public static final int ERROR_GENERATE_PATCH_FILTERED_TITLE = 0x18d;
    public static final int ERROR_GENERATE_PATCH_FILTERED = 0x18e;
    public static final int ERROR_REPLACE_PREVIOUS_FILTERED_TITLE = 0x18f;
    public static final int ERROR_REPLACE_PREVIOUS_FILTERED = 0x190;
    /**
     * CVS_DIFF_PREV_TITLE is 0x191 (401), and this run ends at CANNOT_COMPARE_FAKE_REVS, 0x196
     * (406).
     */
    public static final int CVS_DIFF_PREV_TITLE = 0x191;
    public static final int CVS_DIFF_PREV_LOCAL_TITLE = 0x192;
    public static final int CVS_DIFF_AGAINST_TITLE = 0x193;
    public static final int DISPLAY_PROPERTY_STATUS = 0x194;
    public static final int CANNOT_COMPARE_FAKE_REVS_TITLE = 0x195;
    public static final int CANNOT_COMPARE_FAKE_REVS = 0x196;
    /**
     * The thirteen _PROGRESS_TITLE keys take 0x197 (407) to 0x1a3 (419). Their name order differs
     * from the captions above, so no fixed offset links a caption to its progress title.
     */
    public static final int ADD_PROGRESS_TITLE = 0x197;
    public static final int COMMIT_PROGRESS_TITLE = 0x198;
    public static final int LOG_PROGRESS_TITLE = 0x199;
    public static final int EDIT_PROGRESS_TITLE = 0x19a;
    public static final int REMOVE_PROGRESS_TITLE = 0x19b;
    public static final int UNEDIT_PROGRESS_TITLE = 0x19c;
    public static final int UPDATE_PROGRESS_TITLE = 0x19d;
    public static final int RESET_TAGS_PROGRESS_TITLE = 0x19e;
    public static final int ASSIGN_TAG_PROGRESS_TITLE = 0x19f;
    public static final int WATCH_PROGRESS_TITLE = 0x1a0;
    public static final int LOCK_PROGRESS_TITLE = 0x1a1;
    public static final int UNLOCK_PROGRESS_TITLE = 0x1a2;
    public static final int DELETE_TAG_PROGRESS_TITLE = 0x1a3;
    /**
     * CREATE_REPOSITORY_SUCCESS_TITLE is 0x1a4 (420), and this run ends at
     * GENERATE_PATCH_PROGRESS_MESSAGE, 0x1ac (428).
     */
    public static final int CREATE_REPOSITORY_SUCCESS_TITLE = 0x1a4;
    public static final int CREATE_REPOSITORY_SUCCESS_MESSAGE = 0x1a5;
    public static final int CONFIRM_GENERATE_PATCH_OVERWRITE = 0x1a6;
    public static final int CONFIRM_GENERATE_PATCH_OVERWRITE_TITLE = 0x1a7;
    public static final int GENERATE_PATCH_SPECIFIC_OPTIONS_TITLE = 0x1a8;
    public static final int GENERATE_PROJECT_PATCH_SELECT_FOLDER_PROMPT = 0x1a9;
    public static final int GENERATE_PROJECT_PATCH_SELECT_FOLDER_TITLE = 0x1aa;
    public static final int GENERATE_PATCH_PROGRESS_TITLE = 0x1ab;
    public static final int GENERATE_PATCH_PROGRESS_MESSAGE = 0x1ac;
    /**
     * REPLACE_PREVIOUS_CAPTION is 0x1ad (429), and this run ends at ERROR_REPLACE_FAILED, 0x1b8
     * (440).
     */
    public static final int REPLACE_PREVIOUS_CAPTION = 0x1ad;
    public static final int REPLACE_PREVIOUS_LONG_PROMPT = 0x1ae;
    public static final int REPLACE_PREVIOUS_DIRTY_CAPTION = 0x1af;
    public static final int REPLACE_PREVIOUS_DIRTY_MESSAGE = 0x1b0;
    public static final int REPLACE_TAGGED_CAPTION = 0x1b1;
    public static final int REPLACE_TAGGED_LONG_PROMPT = 0x1b2;
    public static final int REPLACE_HEAD_CAPTION = 0x1b3;
    public static final int REPLACE_HEAD_LONG_PROMPT = 0x1b4;
    public static final int UNDO_CHANGES_CAPTION = 0x1b5;
    public static final int REPLACE_PROGRESS_TITLE = 0x1b6;
    public static final int REPLACE_WATCHER_DESCRIPTION = 0x1b7;
    public static final int ERROR_REPLACE_FAILED = 0x1b8;
    /**
     * CONFIRM_CREATE_CONNECTION_TITLE is 0x1b9 (441), and the two _TRAVERSABLE_TITLE keys take 443
     * and 444.
     */
    public static final int CONFIRM_CREATE_CONNECTION_TITLE = 0x1b9;
    public static final int CONFIRM_CREATE_CONNECTION = 0x1ba;
    public static final int VERSION_TOOLS_TRAVERSABLE_TITLE = 0x1bb;
    public static final int COMMAND_OPTIONS_TRAVERSABLE_TITLE = 0x1bc;
    /**
     * The OVERLAY_, TOOLTIP_ and LABEL_ runs are each eight keys long with the same suffixes in
     * the same order. For each suffix the tooltip is the overlay plus 8 and the label is the
     * overlay plus 16: ADDED gives 0x1bd (445), 453 and 461, and SANDBOX gives 452, 460 and 468.
     * This holds only while the three runs keep equal length and order.
     */
    public static final int OVERLAY_ADDED = 0x1bd;
    public static final int OVERLAY_CONFLICTS = 0x1be;
    public static final int OVERLAY_MODIFIED = 0x1bf;
    public static final int OVERLAY_REMOVED = 0x1c0;
    public static final int OVERLAY_UNADDED = 0x1c1;
    public static final int OVERLAY_UNMODIFIED_READWRITE = 0x1c2;
    public static final int OVERLAY_UNMODIFIED_READONLY = 0x1c3;
    public static final int OVERLAY_SANDBOX = 0x1c4;
    public static final int TOOLTIP_ADDED = 0x1c5;
    public static final int TOOLTIP_CONFLICTS = 0x1c6;
    public static final int TOOLTIP_MODIFIED = 0x1c7;
    public static final int TOOLTIP_REMOVED = 0x1c8;
    public static final int TOOLTIP_UNADDED = 0x1c9;
    public static final int TOOLTIP_UNMODIFIED_READWRITE = 0x1ca;
    public static final int TOOLTIP_UNMODIFIED_READONLY = 0x1cb;
    public static final int TOOLTIP_SANDBOX = 0x1cc;
    public static final int LABEL_ADDED = 0x1cd;
    public static final int LABEL_CONFLICTS = 0x1ce;
    public static final int LABEL_MODIFIED = 0x1cf;
    public static final int LABEL_REMOVED = 0x1d0;
    public static final int LABEL_UNADDED = 0x1d1;
    public static final int LABEL_UNMODIFIED_READWRITE = 0x1d2;
    public static final int LABEL_UNMODIFIED_READONLY = 0x1d3;
    public static final int LABEL_SANDBOX = 0x1d4;
    /**
     * ERROR_UTIL_CLEAN_DELETE_FAILED is 0x1d5 (469), and this run ends at
     * LISTER_DISPLAY_FOLDER_ICON, 0x1de (478).
     */
    public static final int ERROR_UTIL_CLEAN_DELETE_FAILED = 0x1d5;
    public static final int CVS_GALLERY_CON_WIZARD = 0x1d6;
    public static final int MESSAGE_UTIL_DELETE_FILE = 0x1d7;
    public static final int SUBCATEGORY_TAG_NAME = 0x1d8;
    public static final int SUBCATEGORY_ADMINISTRATIVE_NAME = 0x1d9;
    public static final int CVS_SHORT_NAME = 0x1da;
    public static final int CONFIRM_INHERITED_CONNECTION = 0x1db;
    public static final int CONFIRM_INHERITED_CONNECTION_TITLE = 0x1dc;
    public static final int LISTER_DISPLAY_FOLDER_SHORT_LABEL = 0x1dd;
    public static final int LISTER_DISPLAY_FOLDER_ICON = 0x1de;
    public static final int LOG_COLUMN_REVISION = 0x1df;
    /**
     * 0x1e0 is 480 and closes the hex run. LOG_COLUMN_TAGS resumes at decimal 481, so the two
     * formats meet with no gap or overlap.
     */
    public static final int LOG_COLUMN_REVISION_DESC = 0x1e0;

    // Key values
    public static final int LOG_COLUMN_TAGS = 481;
    /**
     * The log-column keys come in pairs where the column key is odd and its _DESC key is the next
     * number. REVISION is 479 and 480 in hex, then TAGS, DATE, AUTHOR, STATE and LINES take 481 to
     * 490.
     */
    public static final int LOG_COLUMN_TAGS_DESC = 482;
    public static final int LOG_COLUMN_DATE = 483;
    public static final int LOG_COLUMN_DATE_DESC = 484;
    public static final int LOG_COLUMN_AUTHOR = 485;
    public static final int LOG_COLUMN_AUTHOR_DESC = 486;
    public static final int LOG_COLUMN_STATE = 487;
    public static final int LOG_COLUMN_STATE_DESC = 488;
    public static final int LOG_COLUMN_LINES = 489;
    public static final int LOG_COLUMN_LINES_DESC = 490;
    /**
     * ERROR_LOG_NO_ENTRIES and ERROR_LOG_FAILED take 491 and 492, and the run ends at
     * REVISION_DOWNLOAD_FAILED, 496.
     */
    public static final int ERROR_LOG_NO_ENTRIES = 491;
    public static final int ERROR_LOG_FAILED = 492;
    public static final int FAKE_BUFFER_COMMENT = 493;
    public static final int FAKE_FILE_COMMENT = 494;
    public static final int LOG_FILTER_CVS_REVISIONS = 495;
    public static final int REVISION_DOWNLOAD_FAILED = 496;
    public static final int CHECKOUT_WIZARD_WIZARD_TITLE = 497;
    public static final int CHECKOUT_WIZARD_WELCOME_TITLE = 498;
    public static final int CHECKOUT_WIZARD_SUMMARY_TITLE = 499;
    public static final int CHECKOUT_WIZARD_IMAGE = 500;
    public static final int CHECKOUT_WIZARD_WELCOME_TEXT = 501;
    public static final int CHECKOUT_WIZARD_SUMMARY_TEXT = 502;
    /**
     * The three checkout page labels (MODULE, OPTIONS, TARGET) and their hints keep the same
     * order, so each hint is its label plus 3, for example 503 to 506.
     */
    public static final int CHECKOUT_MODULE_PAGE_LABEL = 503;
    public static final int CHECKOUT_OPTIONS_PAGE_LABEL = 504;
    public static final int CHECKOUT_TARGET_PAGE_LABEL = 505;
    public static final int CHECKOUT_MODULE_PAGE_HINT = 506;
    public static final int CHECKOUT_OPTIONS_PAGE_HINT = 507;
    public static final int CHECKOUT_TARGET_PAGE_HINT = 508;
    public static final int CHECKOUT_COMMITTER_TEXT = 509;
    public static final int CHECKOUT_COMMITTER_TITLE = 510;
    /**
     * The numeric suffix belongs to the name only. CHECKOUT_TARGET_PAGE_ERROR_1 is 512 and
     * _ERROR_2 is 513, but CHECKOUT_MODULE_PAGE_ERROR_1 at 511 has no _2.
     */
    public static final int CHECKOUT_MODULE_PAGE_ERROR_1 = 511;
    public static final int CHECKOUT_TARGET_PAGE_ERROR_1 = 512;
    public static final int CHECKOUT_TARGET_PAGE_ERROR_2 = 513;
    public static final int CHECKOUT_GENERAL_PAGE_ERROR_1 = 514;
    /**
     * The six CHECKOUT_TEMPLATE_ keys take 515 to 520, and the two CHECKOUT_COMMIT_ERROR_ keys
     * take 521 and 522.
     */
    public static final int CHECKOUT_TEMPLATE_CONNECTION_NAME = 515;
    public static final int CHECKOUT_TEMPLATE_MODULE_NAME = 516;
    public static final int CHECKOUT_TEMPLATE_TARGET = 517;
    public static final int CHECKOUT_TEMPLATE_PRUNE_FOLDERS = 518;
    public static final int CHECKOUT_TEMPLATE_CHECKOUT_TO_DIR = 519;
    public static final int CHECKOUT_TEMPLATE_NO_SHORT_PATHS = 520;
    public static final int CHECKOUT_COMMIT_ERROR_1 = 521;
    public static final int CHECKOUT_COMMIT_ERROR_2 = 522;
    public static final int CONNECT_WIZARD_WIZARD_TITLE = 523;
    public static final int CONNECT_WIZARD_WIZARD_TITLE_REENTRANT = 524;
    public static final int CONNECT_WIZARD_WIZARD_NAME = 525;
    public static final int CONNECT_WIZARD_IMAGE = 526;
    public static final int CONNECT_WIZARD_WIZARD_DESCRIPTION = 527;
    public static final int CONNECT_WIZARD_WELCOME_TITLE = 528;
    public static final int CONNECT_WIZARD_SUMMARY_TITLE = 529;
    public static final int CONNECT_WIZARD_WELCOME_TEXT = 530;
    public static final int CONNECT_WIZARD_SUMMARY_TEXT = 531;
    /**
     * The four connect page labels (NAME, CONNECTION, ROOT, TEST) take 532 to 535 and their hints
     * follow in the same order, each label plus 4.
     */
    public static final int CONNECT_NAME_PAGE_LABEL = 532;
    public static final int CONNECT_CONNECTION_PAGE_LABEL = 533;
    public static final int CONNECT_ROOT_PAGE_LABEL = 534;
    public static final int CONNECT_TEST_PAGE_LABEL = 535;
    public static final int CONNECT_NAME_PAGE_HINT = 536;
    public static final int CONNECT_CONNECTION_PAGE_HINT = 537;
    public static final int CONNECT_ROOT_PAGE_HINT = 538;
    public static final int CONNECT_TEST_PAGE_HINT = 539;
    /**
     * CONNECT_NAME_PAGE_ERROR_1 is 540 but CONNECT_NAME_PAGE_ERROR_2 is 548. The ROOT errors at
     * 541 to 547 sit between them, so suffixes _1 and _2 do not imply adjacent values.
     */
    public static final int CONNECT_NAME_PAGE_ERROR_1 = 540;
    public static final int CONNECT_ROOT_PAGE_ERROR_1 = 541;
    public static final int CONNECT_ROOT_VALIDATE_ERROR_1 = 542;
    public static final int CONNECT_ROOT_VALIDATE_ERROR_2 = 543;
    public static final int CONNECT_ROOT_VALIDATE_ERROR_3 = 544;
    public static final int CONNECT_ROOT_VALIDATE_ERROR_4 = 545;
    public static final int CONNECT_ROOT_VALIDATE_ERROR_5 = 546;
    public static final int CONNECT_ROOT_VALIDATE_ERROR_6 = 547;
    public static final int CONNECT_NAME_PAGE_ERROR_2 = 548;
    public static final int CONNECT_ROOT_EXISTS_ERROR = 549;
    /**
     * The four CONNECT_RSH_DIALOG_ keys take 550 to 553, and the ten CONNECT_TEMPLATE_ keys take
     * 554 to 563.
     */
    public static final int CONNECT_RSH_DIALOG_TITLE = 550;
    public static final int CONNECT_RSH_DIALOG_ERROR_TITLE = 551;
    public static final int CONNECT_RSH_DIALOG_ERROR_1 = 552;
    public static final int CONNECT_RSH_DIALOG_ERROR_2 = 553;
    public static final int CONNECT_TEMPLATE_CONNECTION_NAME = 554;
    public static final int CONNECT_TEMPLATE_ACCESS_METHOD = 555;
    public static final int CONNECT_TEMPLATE_USER_NAME = 556;
    public static final int CONNECT_TEMPLATE_SERVER_LOCATION = 557;
    public static final int CONNECT_TEMPLATE_PORT_NUMBER = 558;
    public static final int CONNECT_TEMPLATE_REPOSITORY = 559;
    public static final int CONNECT_TEMPLATE_CONNECTION_ROOT = 560;
    public static final int CONNECT_TEMPLATE_CVS_RSH = 561;
    public static final int CONNECT_TEMPLATE_CVS_SERVER = 562;
    public static final int CONNECT_TEMPLATE_PASSWORD = 563;
    /**
     * The six CONNECT_TEST_OUTPUT_ keys take 564 to 569.
     */
    public static final int CONNECT_TEST_OUTPUT_START = 564;
    public static final int CONNECT_TEST_OUTPUT_SUCCESS = 565;
    public static final int CONNECT_TEST_OUTPUT_FAIL = 566;
    public static final int CONNECT_TEST_OUTPUT_CANCEL = 567;
    public static final int CONNECT_TEST_OUTPUT_LOGIN = 568;
    public static final int CONNECT_TEST_OUTPUT_NO_CVS = 569;
    /**
     * The eight ACCESS_ keys run from 570 to 577 in this listing order, so ACCESS_SSH2, which is
     * last, gets 577.
     */
    public static final int ACCESS_LOCAL = 570;
    public static final int ACCESS_EXTERNAL = 571;
    public static final int ACCESS_PSERVER = 572;
    public static final int ACCESS_SSPI = 573;
    public static final int ACCESS_SERVER = 574;
    public static final int ACCESS_OTHER = 575;
    public static final int ACCESS_FORK_AS_LOCAL = 576;
    public static final int ACCESS_SSH2 = 577;
    public static final int CONNECT_WIZARD_GALLERY_ICON = 578;
    public static final int EXPORT_WIZARD_WIZARD_TITLE = 579;
    public static final int EXPORT_WIZARD_WELCOME_TITLE = 580;
    public static final int EXPORT_WIZARD_SUMMARY_TITLE = 581;
    public static final int EXPORT_WIZARD_IMAGE = 582;
    public static final int EXPORT_WIZARD_WELCOME_TEXT = 583;
    public static final int EXPORT_WIZARD_SUMMARY_TEXT = 584;
    /**
     * The export page labels (GENERAL, MODULE, OPTIONS, TARGET) take 585 to 588 and the hints
     * repeat that order, so each hint is its label plus 4.
     */
    public static final int EXPORT_GENERAL_PAGE_LABEL = 585;
    public static final int EXPORT_MODULE_PAGE_LABEL = 586;
    public static final int EXPORT_OPTIONS_PAGE_LABEL = 587;
    public static final int EXPORT_TARGET_PAGE_LABEL = 588;
    public static final int EXPORT_GENERAL_PAGE_HINT = 589;
    public static final int EXPORT_MODULE_PAGE_HINT = 590;
    public static final int EXPORT_OPTIONS_PAGE_HINT = 591;
    public static final int EXPORT_TARGET_PAGE_HINT = 592;
    public static final int EXPORT_COMMITTER_TEXT = 593;
    public static final int EXPORT_COMMITTER_TITLE = 594;
    /**
     * The six export page errors take 595 to 600, the eight EXPORT_TEMPLATE_ keys take 601 to 608,
     * and the three EXPORT_COMMIT_ERROR_ keys take 609 to 611.
     */
    public static final int EXPORT_MODULE_PAGE_ERROR_1 = 595;
    public static final int EXPORT_OPTIONS_PAGE_ERROR_1 = 596;
    public static final int EXPORT_OPTIONS_PAGE_ERROR_2 = 597;
    public static final int EXPORT_TARGET_PAGE_ERROR_1 = 598;
    public static final int EXPORT_TARGET_PAGE_ERROR_2 = 599;
    public static final int EXPORT_GENERAL_PAGE_ERROR_1 = 600;
    public static final int EXPORT_TEMPLATE_CONNECTION_NAME = 601;
    public static final int EXPORT_TEMPLATE_MODULE_NAME = 602;
    public static final int EXPORT_TEMPLATE_TARGET = 603;
    public static final int EXPORT_TEMPLATE_BRANCH_NAME_1 = 604;
    public static final int EXPORT_TEMPLATE_BRANCH_NAME_2 = 605;
    public static final int EXPORT_TEMPLATE_PRUNE_FOLDERS = 606;
    public static final int EXPORT_TEMPLATE_CHECKOUT_TO_DIR = 607;
    public static final int EXPORT_TEMPLATE_NO_SHORT_PATHS = 608;
    public static final int EXPORT_COMMIT_ERROR_1 = 609;
    public static final int EXPORT_COMMIT_ERROR_2 = 610;
    public static final int EXPORT_COMMIT_ERROR_3 = 611;
    /**
     * The five generic WIZARD_ keys take 612 to 616.
     */
    public static final int WIZARD_WELCOME_LABEL = 612;
    public static final int WIZARD_SUMMARY_LABEL = 613;
    public static final int WIZARD_TITLE_REENTRANT = 614;
    public static final int WIZARD_TITLE_NORMAL = 615;
    public static final int WIZARD_TITLE_SPECIAL = 616;
    public static final int IMPORT_WIZARD_WIZARD_TITLE = 617;
    public static final int IMPORT_WIZARD_WELCOME_TITLE = 618;
    public static final int IMPORT_WIZARD_SUMMARY_TITLE = 619;
    public static final int IMPORT_WIZARD_IMAGE = 620;
    public static final int IMPORT_WIZARD_WELCOME_TEXT = 621;
    public static final int IMPORT_WIZARD_SUMMARY_TEXT = 622;
    /**
     * The five import page labels (FILTERS, MODULE, OPTIONS, SOURCES, TAGS) take 623 to 627, so
     * each hint is its label plus 5. The label-to-hint offset equals the page count in each wizard
     * group: 3 for checkout, 4 for connect and export, 5 for import.
     */
    public static final int IMPORT_FILTERS_PAGE_LABEL = 623;
    public static final int IMPORT_MODULE_PAGE_LABEL = 624;
    public static final int IMPORT_OPTIONS_PAGE_LABEL = 625;
    public static final int IMPORT_SOURCES_PAGE_LABEL = 626;
    public static final int IMPORT_TAGS_PAGE_LABEL = 627;
    public static final int IMPORT_FILTERS_PAGE_HINT = 628;
    public static final int IMPORT_MODULE_PAGE_HINT = 629;
    public static final int IMPORT_OPTIONS_PAGE_HINT = 630;
    public static final int IMPORT_SOURCES_PAGE_HINT = 631;
    public static final int IMPORT_TAGS_PAGE_HINT = 632;
    public static final int IMPORT_COMMITTER_TEXT = 633;
    public static final int IMPORT_COMMITTER_TITLE = 634;
    /**
     * The six import page errors take 635 to 640. IMPORT_FILTERS_PAGE_ERROR_1_TITLE at 637 comes
     * before its message at 638.
     */
    public static final int IMPORT_MODULE_PAGE_ERROR_1 = 635;
    public static final int IMPORT_TAGS_PAGE_ERROR_1 = 636;
    public static final int IMPORT_FILTERS_PAGE_ERROR_1_TITLE = 637;
    public static final int IMPORT_FILTERS_PAGE_ERROR_1 = 638;
    public static final int IMPORT_SOURCES_PAGE_ERROR_1 = 639;
    public static final int IMPORT_SOURCES_PAGE_ERROR_2 = 640;
    public static final int IMPORT_TEMPLATE_CONNECTION_NAME = 641;
    public static final int IMPORT_TEMPLATE_MODULE_NAME = 642;
    public static final int IMPORT_TEMPLATE_VENDOR_TAG = 643;
    public static final int IMPORT_TEMPLATE_RELEASE_TAG = 644;
    public static final int IMPORT_TEMPLATE_SOURCES = 645;
/**
 * This single declaration spans two lines. IMPORT_TEMPLATE_USE_TIMESTAMP sits in the middle of the
 * eight IMPORT_TEMPLATE_ keys, which take 641 to 648.
 */
public static final int IMPORT_TEMPLATE_USE_TIMESTAMP
            = 646;
    public static final int IMPORT_TEMPLATE_DO_CHECKOUT = 647;
    public static final int IMPORT_TEMPLATE_FILTER_PATTERNS = 648;
    public static final int IMPORT_COMMIT_ERROR = 649;
    public static final int IMPORT_NEW_FILTER = 650;
    public static final int CVSCONNECTIONSIMPORTEXPORT_OVERWRITE_TITLE = 651;
    public static final int CVSCONNECTIONSIMPORTEXPORT_OVERWRITE_TEXT = 652;
    /**
     * The CVSEXPORTCONNECTIONSCMD_ and CVSIMPORTCONNECTIONSCMD_ keys list TITLE, HINT and HELP in
     * the same order, so each import key is its export key plus 3, for example 653 to 656.
     */
    public static final int CVSEXPORTCONNECTIONSCMD_DIALOGTITLE = 653;
    public static final int CVSEXPORTCONNECTIONSCMD_DIALOGHINT = 654;
    public static final int CVSEXPORTCONNECTIONSCMD_DIALOGHELP = 655;
    public static final int CVSIMPORTCONNECTIONSCMD_DIALOGTITLE = 656;
    public static final int CVSIMPORTCONNECTIONSCMD_DIALOGHINT = 657;
    public static final int CVSIMPORTCONNECTIONSCMD_DIALOGHELP = 658;
    public static final int GENERATE_PATCH_TITLE_POSTFIX = 659;
    public static final int GENERATE_PATCH_SUBSTR_REVISION = 660;
    public static final int GENERATE_PATCH_SUBSTR_CURRENT = 661;
    /**
     * The six TORTOISE_OVERLAY_ keys (662 to 667) and the six WINDOWS_OVERLAY_ keys (668 to 673)
     * differ in both suffixes and order. MODIFIED maps by +6 (662 to 668), but ADDED goes from 663
     * to 670, so no fixed offset links them.
     */
    public static final int TORTOISE_OVERLAY_MODIFIED = 662;
    public static final int TORTOISE_OVERLAY_ADDED = 663;
    public static final int TORTOISE_OVERLAY_UNMODIFIED_READWRITE = 664;
    public static final int TORTOISE_OVERLAY_UNMODIFIED_READONLY = 665;
    public static final int TORTOISE_OVERLAY_CONFLICTS = 666;
    public static final int TORTOISE_OVERLAY_UNADDED = 667;
    public static final int WINDOWS_OVERLAY_MODIFIED = 668;
    public static final int WINDOWS_OVERLAY_REMOVED = 669;
    public static final int WINDOWS_OVERLAY_ADDED = 670;
    public static final int WINDOWS_OVERLAY_UNMODIFIED = 671;
    public static final int WINDOWS_OVERLAY_CONFLICTS = 672;
    public static final int WINDOWS_OVERLAY_UNADDED = 673;
    /**
     * CVS_OVERLAY_SCHEME is 674, and its three _SCHEME_ variants take 675 to 677.
     */
    public static final int CVS_OVERLAY_SCHEME = 674;
    public static final int CVS_OVERLAY_SCHEME_JDEVELOPER = 675;
    public static final int CVS_OVERLAY_SCHEME_TORTOISE = 676;
    public static final int CVS_OVERLAY_SCHEME_WINDOWS = 677;
    public static final int CVS_RUN_IN_EDIT_MODE = 678;
    public static final int DISPLAY_CONFLICTS_NAME = 679;
    public static final int DISPLAY_CONFLICTS_ICON = 680;
    /**
     * CONFIRM_AUTOMATICALLY_ADD_FILES at 681 comes before its _TITLE at 682. That is the reverse
     * of the _FILTERED pairs, where the title comes first, so title order must be read per pair.
     */
    public static final int CONFIRM_AUTOMATICALLY_ADD_FILES = 681;
    public static final int CONFIRM_AUTOMATICALLY_ADD_FILES_TITLE = 682;
    /**
     * The six ENCODING_ keys take 683 to 688.
     */
    public static final int ENCODING_FILE_CONTENTS = 683;
    public static final int ENCODING_PLATFORM_DEFAULT = 684;
    public static final int ENCODING_IDE_GLOBAL = 685;
    public static final int ENCODING_OTHER = 686;
    public static final int ENCODING_TITLE = 687;
    public static final int ENCODING_LOADING_ENCODINGS = 688;
    public static final int MODULE_LIST_HINT = 689;
    public static final int MODULE_LIST_UNAVAILABLE = 690;
    /**
     * UP_TO_DATE_CHECK_FAILED and CONFIRM_IMPORT_ENCODING_CLASH each sit one below their _TITLE
     * keys, at 691/692 and 693/694.
     */
    public static final int UP_TO_DATE_CHECK_FAILED = 691;
    public static final int UP_TO_DATE_CHECK_FAILED_TITLE = 692;
    public static final int CONFIRM_IMPORT_ENCODING_CLASH = 693;
    public static final int CONFIRM_IMPORT_ENCODING_CLASH_TITLE = 694;
    public static final int CONFIRM_EDIT = 695;
    public static final int CONFIRM_EDIT_TITLE = 696;
    public static final int FILE_TYPE_CHOICE_TITLE = 697;
    public static final int FILE_TYPE_CHOICE_LABEL = 698;
    public static final int FILE_TYPE_CHOICE_TEXT = 699;
    /**
     * 700 is the highest key, making 701 keys in all when 0 is counted. A key appended after this
     * line would take the literal 701, and no other key would need to change.
     */
    public static final int FILE_TYPE_CHOICE_BINARY = 700;

    /**
     * The empty initializer gives an array of length 0, against the 701 keys declared above.
     * Indexing it directly with any key, even BASIC (0), would throw
     * ArrayIndexOutOfBoundsException. Being final, this reference is fixed once class
     * initialization assigns it.
     */
    private static final Object[] contents = {};
}
