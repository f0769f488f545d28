package oracle.jdevimpl.vcs.cvs.resource;

import oracle.ide.util.ArrayResourceBundle;

// Resource key constants for CVS dialog titles, error messages, overlay and tooltip labels,
// and progress texts.
public final class CVSArb_ja extends ArrayResourceBundle
{

    /**
     * Each key is one greater than the one before it, from 0xf4 (244) through 0x1e0 (480), so the
     * 237 keys have no gaps and no repeats. Inserting or removing a key in the middle shifts the
     * value of every key after it.
     */
    public static final int MERGE_DIFFERENCE_ANNOTATION = 0xf4;
    /**
     * Error message and dialog title keys here come in pairs, with the message first and its
     * _TITLE key one higher. For example, 0xf5 is the message and 0xf6 is its title. The
     * filtered-operation pairs further down use the opposite order.
     */
    public static final int ERROR_MERGE_SAVE_READ_ONLY = 0xf5;
    public static final int ERROR_MERGE_SAVE_READ_ONLY_TITLE = 0xf6;
    public static final int CONFIRM_SAVE_MERGE = 0xf7;
    public static final int CONFIRM_SAVE_MERGE_TITLE = 0xf8;
    public static final int PROJECT_MSG_FILE_TYPE = 0xf9;
    public static final int PROJECT_TITLE_DIALOG = 0xfa;
    public static final int ACCESS_ERROR_TITLE = 0xfb;
    public static final int MONITOR_ERROR_TITLE = 0xfc;
    public static final int OPERATION_ERROR_TITLE = 0xfd;
    public static final int PROCESS_ERROR_TITLE = 0xfe;
    public static final int VALIDATION_ERROR_TITLE = 0xff;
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
    public static final int CVS_CONNECTIONS_DESCRIPTION = 0x114;
    public static final int OPEN_DIR_ENTER_NAME_DIALOG_TITLE = 0x115;
    public static final int OPEN_DIR_ENTER_NAME_DIALOG_LABEL = 0x116;
    public static final int ERROR_OPEN_DIR_NO_SUCH_MODULE = 0x117;
    public static final int ERROR_OPEN_DIR_NO_SUCH_MODULE_TITLE = 0x118;
    public static final int ERROR_OPEN_DIR_INVALID_MODULE_NAME = 0x119;
    public static final int ERROR_OPEN_DIR_INVALID_MODULE_NAME_TITLE = 0x11a;
    public static final int CONNECTION_LIST_NODE_ICON = 0x11b;
    public static final int CONNECTION_NODE_ICON = 0x11c;
    public static final int OVERLAY_AUTHENTICATED = 0x11d;
    /**
     * OVERLAY_LABEL_NOT_AUTHENTICATED is a separate key from the file-state label block further
     * down. It is not part of the eight-state pattern shared by the overlay, tooltip and label
     * blocks.
     */
    public static final int OVERLAY_NOT_AUTHENTICATED = 0x11e;
    public static final int OVERLAY_LABEL_NOT_AUTHENTICATED = 0x11f;
    public static final int CONNECTION_LIST_NODE_LABEL = 0x120;
    public static final int CONNECTION_TOOLTIP = 0x121;
    public static final int CONN_FILE_IMP_EXP_NAME = 0x122;
    public static final int CONN_FILE_IMP_EXP_ICON = 0x123;
    public static final int CONNECTION_FILE_NODE_LABEL = 0x124;
    public static final int LOG_TITLE = 0x125;
    public static final int DIFF_AGAINST_TITLE = 0x126;
    public static final int DIFF_INTEGRATED_RESOURCE = 0x127;
    public static final int OPEN_REVISION_TITLE = 0x128;
    public static final int CREATE_REPOSITORY_TITLE = 0x129;
    public static final int GENERATE_PATCH_TITLE = 0x12a;
    /**
     * This caption block, 0x12b through 0x136, follows the order add, remove, update, commit,
     * watch, edit, unedit, assign tag, reset tags, lock, unlock, delete tag. The long-prompt and
     * watcher-description blocks below follow the same order.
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
     * This block has no LOCK or UNLOCK entry. Its keys are therefore not at a fixed distance from
     * their captions. ADD_LONG_PROMPT is 12 past ADD_CAPTION, but DELETE_TAG_LONG_PROMPT (0x140)
     * is only 10 past DELETE_TAG_CAPTION (0x136).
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
     * Unlike the long prompts, this block has entries for LOCK and UNLOCK, so it holds twelve
     * keys, 0x141 through 0x14c. Each key sits 22 past its caption. For example, 0x12b + 22 =
     * 0x141.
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
    public static final int LOG_MESSAGE_TEMPLATE = 0x14d;
    public static final int DIFF_AGAINST_NULL_REVISION = 0x14e;
    public static final int DIFF_AGAINST_RV_TEMPLATE = 0x14f;
    public static final int COMMIT_NO_COMMENTS_TEXT = 0x150;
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
     * In each filtered-operation pair, the _TITLE key comes first and the message is one higher.
     * For example, ERROR_ADD_FILTERED_TITLE is 0x175 and ERROR_ADD_FILTERED is 0x176.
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
     * DIFF_AGAINST_TITLE (0x126) and this block's CVS_DIFF_AGAINST_TITLE (0x193) are separate keys
     * with different values. One cannot stand in for the other.
     */
    public static final int CVS_DIFF_PREV_TITLE = 0x191;
    public static final int CVS_DIFF_PREV_LOCAL_TITLE = 0x192;
    public static final int CVS_DIFF_AGAINST_TITLE = 0x193;
    public static final int DISPLAY_PROPERTY_STATUS = 0x194;
    public static final int CANNOT_COMPARE_FAKE_REVS_TITLE = 0x195;
    public static final int CANNOT_COMPARE_FAKE_REVS = 0x196;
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
    public static final int CREATE_REPOSITORY_SUCCESS_TITLE = 0x1a4;
    public static final int CREATE_REPOSITORY_SUCCESS_MESSAGE = 0x1a5;
    public static final int CONFIRM_GENERATE_PATCH_OVERWRITE = 0x1a6;
    public static final int CONFIRM_GENERATE_PATCH_OVERWRITE_TITLE = 0x1a7;
    public static final int GENERATE_PATCH_SPECIFIC_OPTIONS_TITLE = 0x1a8;
    public static final int GENERATE_PROJECT_PATCH_SELECT_FOLDER_PROMPT = 0x1a9;
    public static final int GENERATE_PROJECT_PATCH_SELECT_FOLDER_TITLE = 0x1aa;
    public static final int GENERATE_PATCH_PROGRESS_TITLE = 0x1ab;
    public static final int GENERATE_PATCH_PROGRESS_MESSAGE = 0x1ac;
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
    public static final int CONFIRM_CREATE_CONNECTION_TITLE = 0x1b9;
    public static final int CONFIRM_CREATE_CONNECTION = 0x1ba;
    public static final int VERSION_TOOLS_TRAVERSABLE_TITLE = 0x1bb;
    public static final int COMMAND_OPTIONS_TRAVERSABLE_TITLE = 0x1bc;
    /**
     * The overlay, tooltip and label blocks each list the same eight states in the same order:
     * added, conflicts, modified, removed, unadded, unmodified read-write, unmodified read-only,
     * sandbox. Each block starts 8 after the one before it. So OVERLAY_ADDED is 0x1bd,
     * TOOLTIP_ADDED is 0x1c5 and LABEL_ADDED is 0x1cd.
     */
    public static final int OVERLAY_ADDED = 0x1bd;
    public static final int OVERLAY_CONFLICTS = 0x1be;
    public static final int OVERLAY_MODIFIED = 0x1bf;
    public static final int OVERLAY_REMOVED = 0x1c0;
    public static final int OVERLAY_UNADDED = 0x1c1;
    public static final int OVERLAY_UNMODIFIED_READWRITE = 0x1c2;
    public static final int OVERLAY_UNMODIFIED_READONLY = 0x1c3;
    public static final int OVERLAY_SANDBOX = 0x1c4;
    /**
     * The tooltip for each state is its overlay key plus 8. For example, OVERLAY_SANDBOX 0x1c4 + 8
     * = TOOLTIP_SANDBOX 0x1cc. A state added to only one of these blocks breaks that match for
     * every later state.
     */
    public static final int TOOLTIP_ADDED = 0x1c5;
    public static final int TOOLTIP_CONFLICTS = 0x1c6;
    public static final int TOOLTIP_MODIFIED = 0x1c7;
    public static final int TOOLTIP_REMOVED = 0x1c8;
    public static final int TOOLTIP_UNADDED = 0x1c9;
    public static final int TOOLTIP_UNMODIFIED_READWRITE = 0x1ca;
    public static final int TOOLTIP_UNMODIFIED_READONLY = 0x1cb;
    public static final int TOOLTIP_SANDBOX = 0x1cc;
    /**
     * The label for each state is its overlay key plus 16. For example, OVERLAY_UNADDED 0x1c1 + 16
     * = LABEL_UNADDED 0x1d1.
     */
    public static final int LABEL_ADDED = 0x1cd;
    public static final int LABEL_CONFLICTS = 0x1ce;
    public static final int LABEL_MODIFIED = 0x1cf;
    public static final int LABEL_REMOVED = 0x1d0;
    public static final int LABEL_UNADDED = 0x1d1;
    public static final int LABEL_UNMODIFIED_READWRITE = 0x1d2;
    public static final int LABEL_UNMODIFIED_READONLY = 0x1d3;
    public static final int LABEL_SANDBOX = 0x1d4;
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
     * This is the highest key, 0x1e0 (480). Adding the next key as 0x1e1 keeps the sequence
     * contiguous without shifting any existing value.
     */
    public static final int LOG_COLUMN_REVISION_DESC = 0x1e0;
}
