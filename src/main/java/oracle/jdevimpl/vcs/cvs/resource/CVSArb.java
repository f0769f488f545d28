/*
 * Supplies the CVS support's user-visible text, option labels, message templates, tooltips and
 * image file names through static lookups keyed by int constants. The static initializer asks
 * BundleLoader once for a bundle under this class's own name and class loader and keeps it in a
 * shared static field. Every accessor, from getString through the format overloads to the icon
 * getters, forwards to that single bundle's matching Impl method. The int constants are positions
 * in the contents array at the end of the class, which getContents hands to the base class, so
 * keys and entries have to stay aligned one for one.
 */
package oracle.jdevimpl.vcs.cvs.resource;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Declared final, so neither getContents nor the table it returns can be overridden by a subclass.
 * The static methods ignore any instance a caller may hold and work only through the one stored in
 * resources.
 */
public final class CVSArb extends ArrayResourceBundle {
  /**
   * Set exactly once, in the static block below, and read by every static accessor. Because it is
   * static and final and assigned during class initialization, all threads see the same bundle
   * once initialization has finished. The cast in the initializer means it can only ever refer to
   * an ArrayResourceBundle.
   */
  private static final ArrayResourceBundle resources;
  
  static {
    // Runs on the first call to a static method, not when a key is read. The keys are constant
    // variables that the compiler copies into callers, so referencing one does not initialize this
    // class. The bundle name passed is this class's fully qualified name, with this class's own
    // loader, so the search starts where this class came from. If the object returned is not an
    // ArrayResourceBundle, the cast throws ClassCastException and class initialization fails.
    // Static initializers run in source order, so this assignment happens before the contents
    // field further down is set.
    resources = (ArrayResourceBundle)BundleLoader.getBundle("oracle.jdevimpl.vcs.cvs.resource.CVSArb", CVSArb.class.getClassLoader());
  }
  
  /**
   * Returns the shared bundle itself, the same object on every call. It serves code that needs an
   * ArrayResourceBundle reference rather than the static shortcuts below.
   */
  public static final ArrayResourceBundle getInstance() {
    return resources;
  }
  
  /**
   * Looks up the entry at position key through the shared bundle. Every entry in contents is a
   * String literal, so each key from 0 to 700 has text behind it. For example,
   * getString(CVS_SHORT_NAME) reaches the entry "CVS" at index 474. What happens for a key outside
   * that range is decided by the base class.
   */
  public static String getString(final int key) {
    return resources.getStringImpl(key);
  }
  
  /**
   * Forwards to getCharImpl on the shared bundle. No entry in contents is stored as a Character,
   * so the result for any key rests entirely on how the base class derives a char from a String
   * entry.
   */
  public static char getChar(final int key) {
    return resources.getCharImpl(key);
  }
  
  /**
   * Forwards to getIntegerImpl. Nothing in this table is stored as an Integer; every value is a
   * String, so the result depends on the base class's conversion of whichever String sits at key.
   */
  public static Integer getInteger(final int key) {
    return resources.getIntegerImpl(key);
  }
  
  /**
   * Gives the base class the static table that the int constants index into. The field is returned
   * directly, not copied, so each call on any instance yields the same array object.
   */
  protected Object[] getContents() {
    return contents;
  }
  
  /**
   * Fills the numbered placeholders of the template at key from args, taking args[i] for {i}, the
   * style the templates here use. This form is needed whenever a template references an index
   * above 2. WIZARD_TITLE_NORMAL, "{0} - Step {1} of {2}: {3}", needs four values: {"Import to
   * CVS", 2, 5, "Module"} yields "Import to CVS - Step 2 of 5: Module". A template that names only
   * a high index, such as {5} in WIZARD_SUMMARY_REVISION_DATE, still needs an array long enough to
   * reach that index.
   */
  public static String format(final int key, Object[] args) {
    return resources.formatImpl(key, args);
  }
  
  /**
   * One-argument form for templates that use only {0}. For example,
   * format(CHECK_OUT_TITLE_CONTEXTUAL, "Project1") produces "Check Out from CVS - Project1". An
   * array whose static type is Object binds to this overload rather than to the Object[] one, so
   * pass arrays with their array type when several values are meant.
   */
  public static String format(final int key, Object arg0) {
    return resources.formatImpl(key, arg0);
  }
  
  /**
   * Two-argument form for templates with {0} and {1}. With CONNECTION_LIST_ITEM, "{0} [{1}]", the
   * arguments "Repo1" and "local" give "Repo1 [local]". With MERGE_LABEL_RANGE_OF_REVISIONS, "1.3"
   * and "1.5" give "Revisions 1.3 to 1.5".
   */
  public static String format(final int key, Object arg0, Object arg1) {
    return resources.formatImpl(key, arg0, arg1);
  }
  
  /**
   * Three-argument form, matching templates that reach {2}. CVS_DIFF_PREV_TITLE, "{0} Revision
   * {1}, Revision {2} - Comparison", with "A.java", "1.4" and "1.5" gives "A.java Revision 1.4,
   * Revision 1.5 - Comparison". The three values go through individually; no array is built here.
   */
  public static String format(final int key, Object arg0, Object arg1, Object arg2) {
    return resources.formatImpl(key, arg0, arg1, arg2);
  }
  
  /**
   * Forwards to getIconImpl. The entries meant for it hold image file names rather than display
   * text, for instance OVERLAY_ADDED with "overlay_added.gif". How a file name becomes an Icon,
   * and what a text entry would produce, is left to the base class.
   */
  public static Icon getIcon(int key) {
    return resources.getIconImpl(key);
  }
  
  /**
   * Same kind of lookup as getIcon, but returning an AWT Image. It fits entries such as
   * CHECKOUT_WIZARD_IMAGE, whose value is a .gif file name.
   */
  public static Image getImage(int key) {
    return resources.getImageImpl(key);
  }
  
  /**
   * Each constant here is a compile-time constant, so its value is copied into every class that
   * reads it. After renumbering, those callers must be recompiled too, or they keep looking up the
   * old position. The values run without gaps from 0 at BASIC to 700 at FILE_TYPE_CHOICE_BINARY,
   * and each must equal the index of its text in contents, where a comment naming the key sits
   * above every entry. Inserting a key in the middle means shifting every later value by one and
   * inserting its text at the same point in the array.
   */
  public static final int BASIC = 0;
  public static final int ADVANCED = 1;
  /**
   * VALIDATION_FAILED and VALIDATION_ERROR_TITLE at 255 hold the same text, "Invalid Information".
   * They are still separate positions, so editing one entry leaves the other unchanged.
   */
  public static final int VALIDATION_FAILED = 2;
  /**
   * Both whitespace messages are plain sentences with no placeholders, so getString is enough for
   * them. The tag message spells out the accepted form: a leading letter followed only by letters,
   * numbers, dashes and underscores. The check that enforces it is not part of this class.
   */
  public static final int ERROR_REVISION_NAME_WHITESPACE = 3;
  public static final int ERROR_TAG_NAME_WHITESPACE = 4;
  /**
   * The four WATCH_COMMAND_ captions occupy 5 to 8 and the five WATCH_ACTION_ captions 9 to 13.
   * None has placeholders or an ampersand.
   */
  public static final int WATCH_COMMAND_ADD = 5;
  public static final int WATCH_COMMAND_REMOVE = 6;
  public static final int WATCH_COMMAND_ON = 7;
  public static final int WATCH_COMMAND_OFF = 8;
  public static final int WATCH_ACTION_ALL = 9;
  public static final int WATCH_ACTION_COMMITS = 10;
  public static final int WATCH_ACTION_EDITS = 11;
  public static final int WATCH_ACTION_UNEDITS = 12;
  public static final int WATCH_ACTION_NONE = 13;
  /**
   * From here on, many label entries carry an ampersand before one letter, as in "Use &Revision
   * Number or Tag:". The ampersand is part of the stored string, so any edit to the text must keep
   * or move it deliberately.
   */
  public static final int COMMON_USE_REVISION = 14;
  public static final int COMMON_USE_REVISION_OR_DATE = 15;
  public static final int COMMON_LOCAL_FOLDER_ONLY = 16;
  public static final int COMMON_NO_MODULE_PROGRAMS = 17;
  public static final int TAG_TAG_NAME = 18;
  public static final int TAG_CHECK_FOR_CHANGES = 19;
  public static final int TAG_FORCE_TAG_MOVE = 20;
  /**
   * Entry text does not always echo the key name. UPDATE_CLEAN_UPDATE reads "Overwrite Local
   * &Changes", and later LOCALLY_MODIFIED reads "trivial / no merge" and
   * PROPERTIES_EXISTING_TAGS_REVISION reads "Identifier". To find which key shows a given text,
   * search the comments in contents rather than guessing from names.
   */
  public static final int UPDATE_CLEAN_UPDATE = 21;
  public static final int UPDATE_RESET_TAGS = 22;
  public static final int UPDATE_CREATE_FOLDERS = 23;
  public static final int UPDATE_PRUNE_FOLDERS = 24;
  public static final int WATCH_COMMAND_TYPE = 25;
  public static final int WATCH_SET_WATCH_ACTIONS = 26;
  public static final int COMMIT_FORCE_COMMIT = 27;
  public static final int REVISION_NAME = 28;
  public static final int REVISION_DATE = 29;
  /**
   * FORCE_MATCH's label sits at 30, while the summary sentence for the same option is the separate
   * entry WIZARD_SUMMARY_FORCE_MATCH at 54.
   */
  public static final int FORCE_MATCH = 30;
  /**
   * The keyword mode labels from 33 to 37 embed a flag in parentheses, from "-kk" to "-kv".
   * AUTOMATIC at 32 has no flag, and the label for the whole choice is the KEYWORD_SUBSTITUTION
   * entry just before it.
   */
  public static final int KEYWORD_SUBSTITUTION = 31;
  public static final int AUTOMATIC = 32;
  public static final int KEYWORD_ONLY = 33;
  public static final int KEYWORD_VALUE = 34;
  public static final int KEYWORD_VALUE_LOCKER = 35;
  public static final int OLD_CONTENTS = 36;
  public static final int VALUE_ONLY = 37;
  /**
   * MINIMUM and MAXIMUM are bare words with no placeholder or ampersand. SET_COMPRESSION_LEVEL at
   * 45 is the label that carries the marked letter z.
   */
  public static final int MINIMUM = 38;
  public static final int MAXIMUM = 39;
  /**
   * GLOBAL_OPTIONS ends with a colon but has no ampersand, unlike most neighbouring labels such as
   * ON_COMMIT and RUN_QUIETLY.
   */
  public static final int GLOBAL_OPTIONS = 40;
  public static final int ON_COMMIT = 41;
  public static final int RUN_QUIETLY = 42;
  public static final int DO_NOT_LOG_COMMANDS = 43;
  public static final int ENCRYPT = 44;
  public static final int SET_COMPRESSION_LEVEL = 45;
  public static final int USE_COMMENT_TEMPLATES = 46;
  public static final int AUTOMATICALLY_ADD_FILES = 47;
  public static final int RENAME_ON_REMOVE = 48;
  public static final int COMMANDS_SHOW_ADVANCED_CONTROLS = 49;
  /**
   * ENCYPTION_WARNING at 50 and ENCYPTION_WARNING_TITLE at 51 form a message and title pair. The
   * same X then X_TITLE layout recurs throughout the table, for example ERROR_SERVER_NOT_INSTALLED
   * at 155 and 156.
   */
  public static final int ENCYPTION_WARNING = 50;
  public static final int ENCYPTION_WARNING_TITLE = 51;
  /**
   * The WIZARD_SUMMARY_ templates use different placeholder indices. REVISION_NAME uses {0}, while
   * REVISION_DATE uses only {5}, so it needs the Object[] overload with at least six elements, and
   * indices 0 to 4 do not appear in its text. REVISION_DATE and FORCE_MATCH end in a space after
   * the full stop; the other three end at the full stop.
   */
  public static final int WIZARD_SUMMARY_REVISION_NAME = 52;
  public static final int WIZARD_SUMMARY_REVISION_DATE = 53;
  public static final int WIZARD_SUMMARY_FORCE_MATCH = 54;
  public static final int WIZARD_SUMMARY_COMMON_LOCAL_FOLDER_ONLY = 55;
  public static final int WIZARD_SUMMARY_COMMON_NO_MODULE_PROGRAMS = 56;
  public static final int CHECK_OUT_TITLE = 57;
  /**
   * The {0} in CHECK_OUT_TITLE_CONTEXTUAL comes after " - ". With an empty argument the text still
   * ends in that separator, since the template itself is fixed.
   */
  public static final int CHECK_OUT_TITLE_CONTEXTUAL = 58;
  public static final int CONNECTION_NAME = 59;
  public static final int MODULE_NAME = 60;
  public static final int GET_MODULE_LIST = 61;
  public static final int FOLDER_FOR_TARGET = 62;
  /**
   * CHECKOUT_MODULE_INVALID has the same text as CHECKOUT_MODULE_PAGE_ERROR_1 at 511, and
   * CHECKOUT_PROCESS_FAILED at 71 matches CHECKOUT_COMMIT_ERROR_2 at 522.
   * CHECKOUT_TARGET_CREATE_FAILED differs from CHECKOUT_COMMIT_ERROR_1 in one word, "destination"
   * against "target".
   */
  public static final int CHECKOUT_MODULE_INVALID = 63;
  public static final int CHECKOUT_TARGET_EMPTY = 64;
  public static final int CHECKOUT_TARGET_INVALID = 65;
  public static final int CHECKOUT_TARGET_UNDER_CVSROOT = 66;
  /**
   * CONNECTION_LIST_ITEM and CONNECTION_FILE_NODE_LABEL at 292 share the template "{0} [{1}]", so
   * both take two arguments. With only one argument supplied, the {1} slot has no value.
   */
  public static final int CONNECTION_LIST_ITEM = 67;
  /**
   * CHECKING_OUT_FILES_TITLE ends in a trailing space, and the same text, space included, is
   * stored again at CHECKOUT_COMMITTER_TITLE at 510. CHECKING_OUT_FILES matches
   * CHECKOUT_COMMITTER_TEXT at 509.
   */
  public static final int CHECKING_OUT_FILES_TITLE = 68;
  public static final int CHECKING_OUT_FILES = 69;
  public static final int CHECKOUT_TARGET_CREATE_FAILED = 70;
  public static final int CHECKOUT_PROCESS_FAILED = 71;
  /**
   * MODULE_OVERLAY holds an image file name, not text. The same name is also stored at
   * LISTER_DISPLAY_FOLDER_ICON at 478.
   */
  public static final int MODULE_OVERLAY = 72;
  /**
   * The five FILE_SYSTEM_ progress templates each take one argument in {0} and end in "...". For
   * example, format(FILE_SYSTEM_ADDING_FILE, "a.txt") gives "Adding CVS file a.txt...".
   */
  public static final int FILE_SYSTEM_REMOVING_FILE = 73;
  public static final int FILE_SYSTEM_ADDING_FILE = 74;
  public static final int FILE_SYSTEM_ADDING_DIR = 75;
  public static final int FILE_SYSTEM_EDITING_FILE = 76;
  public static final int FILE_SYSTEM_UNEDITING_FILE = 77;
  public static final int EDIT_NODE_CMD_NAME = 78;
  /**
   * ADVANCED_CONTROLS is a yes or no question whose dialog title is ADVANCED_CONTROLS_TITLE at 80.
   * Neither entry has placeholders.
   */
  public static final int ADVANCED_CONTROLS = 79;
  public static final int ADVANCED_CONTROLS_TITLE = 80;
  /**
   * The three button captions from 81 to 83 have no ampersand. The later EDITORS_BUTTON and
   * WATCHERS_BUTTON at 193 and 194 do carry one.
   */
  public static final int OUTGOING_CHANGES_BUTTON = 81;
  public static final int INCOMING_CHANGES_BUTTON = 82;
  public static final int CANDIDATE_FILES_BUTTON = 83;
  /**
   * The templates from 85 to 88 wrap {0} in doubled apostrophes, which is MessageFormat quoting:
   * ''{0}'' prints as the value between single quotes. So "Overwrite local changes in file
   * ''{0}''?" with "a.txt" gives "Overwrite local changes in file 'a.txt'?". Replacing the pair
   * with a single apostrophe would, under those rules, start a quoted section and leave {0}
   * unfilled.
   */
  public static final int UPDATE_CONFIRM_CLEAN_TITLE = 84;
  public static final int UPDATE_CONFIRM_CLEAN_FILE = 85;
  public static final int UPDATE_CONFIRM_CLEAN_FOLDER = 86;
  public static final int UPDATE_CONFIRM_CLEAN_MISC = 87;
  public static final int UNEDIT_CONFIRM_MESSAGE_FILE = 88;
  public static final int UNEDIT_CONFIRM_MESSAGE_MISC = 89;
  public static final int UNEDIT_CONFIRM_TITLE = 90;
  /**
   * EXCLUDE_FILE_TYPE uses the same ''{0}'' quoting for the extension. With "bak" it reads
   * "Globally ignore files with the extension 'bak'? ...", with EXCLUDE_FILE_TYPE_TITLE as its
   * title.
   */
  public static final int EXCLUDE_FILE_TYPE = 91;
  public static final int EXCLUDE_FILE_TYPE_TITLE = 92;
  /**
   * DISPLAY_PROPERTY_INCOMING_STATUS ends with a trailing space, while its outgoing counterpart
   * does not. Code comparing or measuring these strings sees that difference.
   */
  public static final int DISPLAY_PROPERTY_OUTGOING_STATUS = 93;
  public static final int DISPLAY_PROPERTY_INCOMING_STATUS = 94;
  /**
   * The seven status words from 95 to 101 are lower case, with no placeholders.
   */
  public static final int REMOTELY_UPDATED = 95;
  public static final int REMOTELY_UPDATED_NEW = 96;
  public static final int REMOTELY_REMOVED = 97;
  public static final int CONFLICTS_ON_MERGE = 98;
  public static final int LOCALLY_MODIFIED = 99;
  public static final int LOCALLY_ADDED = 100;
  public static final int LOCALLY_REMOVED = 101;
  /**
   * The three busy messages from 102 to 104 each end in "...". EDITORS_BUSY and WATCHERS_BUSY at
   * 196 and 197 follow the same form.
   */
  public static final int OUTGOING_BUSY = 102;
  public static final int INCOMING_BUSY = 103;
  public static final int CANDIDATES_BUSY = 104;
  public static final int CHANGELIST_TITLE = 105;
  public static final int CVS_CLIENT = 106;
  /**
   * CVS_INTEGRAL_CLIENT, "&Internal to {0}", is a label that is also a template. It has to go
   * through format to fill {0}, and the ampersand survives formatting as ordinary text.
   * CVS_ABOUT_VERSION_INTERNAL at 129 uses {0} in the same way.
   */
  public static final int CVS_INTEGRAL_CLIENT = 107;
  public static final int CVS_EXTERNAL_CLIENT = 108;
  public static final int CVS_EXECUTABLE = 109;
  public static final int CVS_EXECUTABLE_DIRECTIONS = 110;
  public static final int CVS_NAME_ON_SYSTEM_PATH = 111;
  public static final int CVS_ENVIRONMENT_PATH = 112;
  public static final int CVS_OTHER_PATH = 113;
  public static final int CVS_PATH_COLUMN = 114;
  public static final int CVS_VERSION_COLUMN = 115;
  /**
   * The three _INVALID messages state the rule each path choice must meet: a bare name for the
   * system path, a listed entry for the environment path, and an absolute non-directory path for
   * the other option. The checks themselves are performed outside this class.
   */
  public static final int CVS_NAME_ON_SYSTEM_PATH_INVALID = 116;
  public static final int CVS_ENVIRONMENT_PATH_INVALID = 117;
  public static final int CVS_OTHER_PATH_INVALID = 118;
  /**
   * CVS_FILE_FILTER and CVS_FILTER_DESCRIPTION hold identical text, "Executable Files", at
   * separate indices.
   */
  public static final int CVS_FILE_FILTER = 119;
  public static final int CVS_FILTER_DESCRIPTION = 120;
  public static final int CVS_NOT_SUPPORTED_TITLE = 121;
  /**
   * CVS_NOT_SUPPORTED references only {1}, so its caller must supply two values, through the
   * two-argument overload or an array, and the first value never appears in the text. Passing one
   * argument leaves {1} without a value.
   */
  public static final int CVS_NOT_SUPPORTED = 122;
  public static final int CVS_NOT_INSTALLED_TITLE = 123;
  /**
   * CVS_NOT_INSTALLED takes one value in {0}, set mid-sentence and followed by a full stop. It is
   * paired with CVS_NOT_INSTALLED_TITLE at 123.
   */
  public static final int CVS_NOT_INSTALLED = 124;
  public static final int CVS_NONCVSNT_ON_WINDOWS_TITLE = 125;
  public static final int CVS_NONCVSNT_ON_WINDOWS = 126;
  public static final int CVS_ABOUT_TITLE_EXTERNAL = 127;
  public static final int CVS_ABOUT_TITLE_INTERNAL = 128;
  public static final int CVS_ABOUT_VERSION_INTERNAL = 129;
  public static final int CVS_EXECUTABLE_DIRECTIONS_INTEGRAL = 130;
  public static final int CVS_EXECUTABLE_DIRECTIONS_EXTERNAL = 131;
  /**
   * RUNNER_ERROR_BAD_ROOT encloses its {0} in parentheses, so an argument "x" yields "CVSROOT
   * variable for the operation is invalid (x).".
   */
  public static final int RUNNER_ERROR_BAD_ROOT = 132;
  /**
   * RUNNER_MESSAGE_TEMPLATE_PROCESS_TIMEOUT places {0} before "seconds". With the Integer 30 it
   * reads "Process did not respond after 30 seconds, timed out.". Under MessageFormat number
   * handling, a large value such as 1500 would be grouped by locale, giving "1,500" in an English
   * locale.
   */
  public static final int RUNNER_MESSAGE_TEMPLATE_PROCESS_TIMEOUT = 133;
  /**
   * The "\n" in RUNNER_ERROR_SSH_PROCESS_TIMEOUT is a Java escape, stored as one line-feed
   * character, so the text spans two lines wherever line breaks are honoured.
   */
  public static final int RUNNER_ERROR_SSH_PROCESS_TIMEOUT = 134;
  public static final int RUNNER_ERROR_SSH_HOST_UNRECOGNIZED = 135;
  public static final int RUNNER_ERROR_LOCK_IN_REPOSITORY = 136;
  public static final int RUNNER_ERROR_RSH_BAD_RESPONSE = 137;
  public static final int LOG_MESSAGE_INTERNAL_CVS = 138;
  /**
   * ERROR_INTERNAL_CLIENT_USAGE puts its {0} after a line feed, so the supplied detail appears on
   * its own second line.
   */
  public static final int ERROR_INTERNAL_CLIENT_USAGE = 139;
  public static final int ERROR_KEY_FILE_IS_DIRECTORY = 140;
  public static final int ERROR_KEY_FILE_DOES_NOT_EXIST = 141;
  public static final int SSH2_MESSAGE_TITLE = 142;
  /**
   * SSH2_PROMPT_TEMPLATE is just "{0}:", appending a colon to whatever is passed: "Passphrase"
   * becomes "Passphrase:".
   */
  public static final int SSH2_PROMPT_TEMPLATE = 143;
  public static final int SSH2_KEYGEN_TITLE = 144;
  public static final int SSH2_KEYGEN_KEY_ALGORITHM = 145;
  /**
   * The RSA and DSA labels state a bit length only in their text; nothing in this class links
   * those words to any key size setting.
   */
  public static final int SSH2_KEYGEN_KEY_ALGORITHM_RSA = 146;
  public static final int SSH2_KEYGEN_KEY_ALGORITHM_DSA = 147;
  public static final int SSH2_KEYGEN_KEY_FILE = 148;
  public static final int SSH2_KEYGEN_COMMENT = 149;
  /**
   * SSH2_KEYGEN_DEFAULT_COMMENT takes two values. "host" and "RSA" give "host (RSA generated
   * key)".
   */
  public static final int SSH2_KEYGEN_DEFAULT_COMMENT = 150;
  public static final int ERROR_SSH2_KEYGEN_NO_KEYFILE = 151;
  public static final int ERROR_SSH2_KEYGEN_KEYFILE_FORMAT = 152;
  public static final int SSH2_KEYGEN_KEYS_GENERATED_TITLE = 153;
  /**
   * SSH2_KEYGEN_KEYS_GENERATED takes two values, each on its own line, with "\n\n" producing a
   * blank line before and after the pair. Its title is SSH2_KEYGEN_KEYS_GENERATED_TITLE at 153.
   */
  public static final int SSH2_KEYGEN_KEYS_GENERATED = 154;
  public static final int ERROR_SERVER_NOT_INSTALLED = 155;
  public static final int ERROR_SERVER_NOT_INSTALLED_TITLE = 156;
  public static final int AUTO_ADD_FILES_TITLE = 157;
  /**
   * AUTO_ADD_FILES_SINGLE starts with {0}, so the supplied name opens the sentence: "A.java is not
   * under version control. Add this file before committing?".
   */
  public static final int AUTO_ADD_FILES_SINGLE = 158;
  /**
   * AUTO_ADD_FILES_MULTI's {0} reads naturally with one of the three following entries as its
   * value. With "your project" from index 160 it becomes "Some of the files in your project are
   * not under version control. ...". The folder variant at 161 is itself a template with ''{0}''
   * and must be formatted first.
   */
  public static final int AUTO_ADD_FILES_MULTI = 159;
  public static final int AUTO_ADD_FILES_MULTI_PROJECT_SUBST = 160;
  public static final int AUTO_ADD_FILES_MULTI_DIR_SUBST = 161;
  public static final int AUTO_ADD_FILES_MULTI_NONSPEC_SUBST = 162;
  public static final int ERROR_AUTO_ADD_ON_COMMIT = 163;
  /**
   * CONNECT_WIZ_INVALID_LOCAL_REPOSITORY begins with the supplied location in {0}, followed by the
   * instruction sentence.
   */
  public static final int CONNECT_WIZ_INVALID_LOCAL_REPOSITORY = 164;
  /**
   * The PROPERTIES_ labels from 165 to 172 each carry an ampersand. The three column headings from
   * 173 to 175 and the busy text at 176 do not.
   */
  public static final int PROPERTIES_STATUS = 165;
  public static final int PROPERTIES_WORKING_REVISION = 166;
  public static final int PROPERTIES_REPOSITORY_REVISION = 167;
  public static final int PROPERTIES_RCS_FILE = 168;
  public static final int PROPERTIES_STICKY_TAG = 169;
  public static final int PROPERTIES_STICKY_DATE = 170;
  public static final int PROPERTIES_STICKY_OPTIONS = 171;
  public static final int PROPERTIES_EXISTING_TAGS = 172;
  public static final int PROPERTIES_EXISTING_TAGS_NAME = 173;
  public static final int PROPERTIES_EXISTING_TAGS_TYPE = 174;
  public static final int PROPERTIES_EXISTING_TAGS_REVISION = 175;
  public static final int PROPERTIES_BUSY_TEXT = 176;
  public static final int CVS_NAVIGATOR = 177;
  public static final int AUTO_CHECKOUTS_CHECKBOX_TEXT = 178;
  /**
   * ICON_CONNECTION_EXPLORER_PROPERTY holds a .gif file name, suited to getIcon or getImage rather
   * than getString.
   */
  public static final int ICON_CONNECTION_EXPLORER_PROPERTY = 179;
  public static final int STRUCTURE = 180;
  /**
   * CONN_EXPLORER_ACCESSIBLE_TITLE and CONN_EXPLORER_ACCESSIBLE_NAME share the template "{0} -
   * Structure". Each needs its own format call.
   */
  public static final int CONN_EXPLORER_ACCESSIBLE_TITLE = 181;
  public static final int CONN_EXPLORER_ACCESSIBLE_NAME = 182;
  public static final int EXPLORER_CAPTION_CONN = 183;
  /**
   * The seven CONN_EXPLORER_ entries from 184 to 190 follow one pattern, "Label: {0}". For
   * example, format(CONN_EXPLORER_PORT, "2401") gives "Port: 2401".
   */
  public static final int CONN_EXPLORER_NAME = 184;
  public static final int CONN_EXPLORER_TYPE = 185;
  public static final int CONN_EXPLORER_USER = 186;
  public static final int CONN_EXPLORER_HOST = 187;
  public static final int CONN_EXPLORER_PORT = 188;
  public static final int CONN_EXPLORER_REPOSITORY = 189;
  public static final int CONN_EXPLORER_CVSROOT = 190;
  /**
   * ERROR_NAVIGATOR_NO_CVSNT_REPOS places {0} before a full stop and then two line feeds ahead of
   * the advice sentence.
   */
  public static final int ERROR_NAVIGATOR_NO_CVSNT_REPOS = 191;
  public static final int ERROR_NAVIGATOR_SERVER_FAILURE = 192;
  public static final int EDITORS_BUTTON = 193;
  public static final int WATCHERS_BUTTON = 194;
  public static final int NOTIFICATIONSLIST_TITLE = 195;
  public static final int EDITORS_BUSY = 196;
  public static final int WATCHERS_BUSY = 197;
  /**
   * DISPLAY_PROPERTY_EDITOR_USER and DISPLAY_PROPERTY_WATCHER_USER are both "User" at separate
   * indices. NOTIFICATIONSLIST_ICON at 200 is a file name.
   */
  public static final int DISPLAY_PROPERTY_EDITOR_USER = 198;
  public static final int DISPLAY_PROPERTY_WATCHER_USER = 199;
  public static final int NOTIFICATIONSLIST_ICON = 200;
  /**
   * The four DECORATIONS_ format labels from 201 to 204 mark different letters: F, o, P and T.
   */
  public static final int DECORATIONS_FILE_FORMAT = 201;
  public static final int DECORATIONS_FOLDER_FORMAT = 202;
  public static final int DECORATIONS_PROJECT_FORMAT = 203;
  public static final int DECORATIONS_TOOLTIP_FORMAT = 204;
  public static final int DECORATIONS_EXAMPLE = 205;
  public static final int LABEL_DECORATIONS_TITLE = 206;
  public static final int DECORATIONS_ADD_VARIABLE = 207;
  /**
   * DECORATIONS_SHUTTLE_LEFT_ICON is a .gif name amid text entries. It belongs with getIcon, not
   * with the label lookups around it.
   */
  public static final int DECORATIONS_SHUTTLE_LEFT_ICON = 208;
  public static final int DECORATIONS_VARIABLES = 209;
  /**
   * The ten DECORATIONS_VARIABLE_ entries from 210 to 219 are descriptive phrases only. They do
   * not contain the variable tokens themselves, which are not stored in this table.
   */
  public static final int DECORATIONS_VARIABLE_CONTENT = 210;
  public static final int DECORATIONS_VARIABLE_HOST = 211;
  public static final int DECORATIONS_VARIABLE_KEYWORD = 212;
  public static final int DECORATIONS_VARIABLE_METHOD = 213;
  public static final int DECORATIONS_VARIABLE_REPOSITORY = 214;
  public static final int DECORATIONS_VARIABLE_REVISION = 215;
  public static final int DECORATIONS_VARIABLE_ROOT = 216;
  public static final int DECORATIONS_VARIABLE_STATUS = 217;
  public static final int DECORATIONS_VARIABLE_TAG = 218;
  public static final int DECORATIONS_VARIABLE_USER = 219;
  public static final int DECORATIONS_VARIABLE_COLUMN = 220;
  public static final int DECORATIONS_DESCRIPTION_COLUMN = 221;
  public static final int DECORATIONS_VARIABLES_DIRECTIONS = 222;
  public static final int DECORATIONS_RESTORE_DEFAULTS = 223;
  /**
   * DECORATION_VALUE_BINARY holds "(Binary)" in parentheses.
   */
  public static final int DECORATION_VALUE_BINARY = 224;
  public static final int DECORATION_VALUE_TEXT = 225;
  public static final int NEW_FILES_TITLE = 226;
  public static final int NEW_FILE_PROMPT = 227;
  /**
   * The four NEW_FILES_CHOICE_ labels from 228 to 231 each mark a different letter: O, C, E and D.
   * NEW_FILE_PROMPT at 227 is the question above them, and NEW_FILES_TITLE at 226 is its title.
   */
  public static final int NEW_FILES_CHOICE_OPEN_FILES = 228;
  public static final int NEW_FILES_CHOICE_CREATE_NEW_PROJECT = 229;
  public static final int NEW_FILES_CHOICE_EDIT_FILES = 230;
  public static final int NEW_FILES_CHOICE_DO_NOT_OPEN = 231;
  public static final int ERROR_CVS_NOT_ACTIVE_TITLE = 232;
  public static final int ERROR_CVS_NOT_ACTIVE = 233;
  public static final int IMPORT_UNSUPPORTED_CONNECTIONS_TITLE = 234;
  public static final int IMPORT_UNSUPPORTED_CONNECTIONS = 235;
  public static final int UNSUPPORTED_CONNECTIONS = 236;
  /**
   * OVERLAY_CONNECTION_UNSUPPORTED is an image file name. CONNECTION_BROWSING_UNSUPPORTED next to
   * it is a sentence, so the two need different accessors.
   */
  public static final int OVERLAY_CONNECTION_UNSUPPORTED = 237;
  public static final int CONNECTION_BROWSING_UNSUPPORTED = 238;
  /**
   * The merge labels cover three cases. With no revision, the fixed "[No Revision]" needs no
   * argument. One revision or a few use a single {0}, for example "1.2" or "1.2, 1.4". A range
   * uses two values: "1.2" and "1.6" give "Revisions 1.2 to 1.6".
   */
  public static final int MERGE_LABEL_NO_REVISION = 239;
  public static final int MERGE_LABEL_ONE_REVISION = 240;
  public static final int MERGE_LABEL_FEW_REVISIONS = 241;
  public static final int MERGE_LABEL_RANGE_OF_REVISIONS = 242;
  public static final int MERGE_LABEL_RESULT_OF_MERGE = 243;
  /**
   * MERGE_DIFFERENCE_ANNOTATION puts {0} after "Contributor: ".
   */
  public static final int MERGE_DIFFERENCE_ANNOTATION = 244;
  public static final int ERROR_MERGE_SAVE_READ_ONLY = 245;
  public static final int ERROR_MERGE_SAVE_READ_ONLY_TITLE = 246;
  /**
   * CONFIRM_SAVE_MERGE places {0} in its first sentence and a warning after a blank line made by
   * "\n\n".
   */
  public static final int CONFIRM_SAVE_MERGE = 247;
  public static final int CONFIRM_SAVE_MERGE_TITLE = 248;
  public static final int PROJECT_MSG_FILE_TYPE = 249;
  public static final int PROJECT_TITLE_DIALOG = 250;
  /**
   * OPERATION_ERROR_TITLE and PROCESS_ERROR_TITLE both read "Operation Failure", and
   * VALIDATION_ERROR_TITLE repeats VALIDATION_FAILED. Changing one of these leaves its twin as it
   * was.
   */
  public static final int ACCESS_ERROR_TITLE = 251;
  public static final int MONITOR_ERROR_TITLE = 252;
  public static final int OPERATION_ERROR_TITLE = 253;
  public static final int PROCESS_ERROR_TITLE = 254;
  public static final int VALIDATION_ERROR_TITLE = 255;
  public static final int LOGIN_PSERVER_DIALOG_TITLE = 256;
  /**
   * LOGIN_PSERVER_PASSWORD_PROMPT takes the host text in {0}, which is followed by a colon.
   */
  public static final int LOGIN_PSERVER_PASSWORD_PROMPT = 257;
  /**
   * The six ERROR_LOGIN_ messages from 258 to 263 are fixed sentences. The two status templates
   * that follow each take one value in {0} and have no closing full stop.
   */
  public static final int ERROR_LOGIN_PSERVER_FAILED = 258;
  public static final int ERROR_LOGIN_ROOT_NO_SANDBOX = 259;
  public static final int ERROR_LOGIN_SOCKET_FAILED = 260;
  public static final int ERROR_LOGIN_HOST_UNKNOWN = 261;
  public static final int ERROR_LOGIN_SOCKET_TIMEOUT = 262;
  public static final int ERROR_LOGIN_MALFORMED_CVSROOT = 263;
  public static final int STATUS_PSERVER_LOGIN_SUCCESSFUL = 264;
  public static final int STATUS_PSERVER_LOGOUT_SUCCESSFUL = 265;
  /**
   * The macro entries from 266 to 275 alternate a name with its description, so each description
   * is its name's key plus one. For example, REV_MACRO is 268 and REV_MACRO_DESCRIPTION is 269.
   */
  public static final int CVSROOT_MACRO_NAME = 266;
  public static final int CVSROOT_MACRO_DESCRIPTION = 267;
  public static final int REV_MACRO = 268;
  public static final int REV_MACRO_DESCRIPTION = 269;
  public static final int SECOND_REV_MACRO = 270;
  public static final int SECOND_REV_MACRO_DESCRIPTION = 271;
  public static final int REV_CONTENT_MACRO = 272;
  public static final int REV_CONTENT_MACRO_DESCRIPTION = 273;
  public static final int SECOND_REV_CONTENT_MACRO = 274;
  public static final int SECOND_REV_CONTENT_MACRO_DESCRIPTION = 275;
  public static final int CVS_CONNECTIONS_DESCRIPTION = 276;
  public static final int OPEN_DIR_ENTER_NAME_DIALOG_TITLE = 277;
  public static final int OPEN_DIR_ENTER_NAME_DIALOG_LABEL = 278;
  /**
   * ERROR_OPEN_DIR_NO_SUCH_MODULE opens with the module name in {0}. Its title follows at 280, and
   * the invalid-name message and its title take the next two indices.
   */
  public static final int ERROR_OPEN_DIR_NO_SUCH_MODULE = 279;
  public static final int ERROR_OPEN_DIR_NO_SUCH_MODULE_TITLE = 280;
  public static final int ERROR_OPEN_DIR_INVALID_MODULE_NAME = 281;
  public static final int ERROR_OPEN_DIR_INVALID_MODULE_NAME_TITLE = 282;
  /**
   * The connection node entries from 283 to 286 are image file names; ".png" and ".gif" both
   * occur. CONN_FILE_IMP_EXP_ICON at 291 and CONNECT_WIZARD_GALLERY_ICON at 578 repeat
   * CONNECTION_NODE_ICON's file name.
   */
  public static final int CONNECTION_LIST_NODE_ICON = 283;
  public static final int CONNECTION_NODE_ICON = 284;
  public static final int OVERLAY_AUTHENTICATED = 285;
  public static final int OVERLAY_NOT_AUTHENTICATED = 286;
  /**
   * OVERLAY_LABEL_NOT_AUTHENTICATED is text in parentheses, unlike the image names on either side
   * of it.
   */
  public static final int OVERLAY_LABEL_NOT_AUTHENTICATED = 287;
  public static final int CONNECTION_LIST_NODE_LABEL = 288;
  /**
   * CONNECTION_TOOLTIP encloses {0} in square brackets: "Repo1" gives "CVS Connection: [Repo1]".
   */
  public static final int CONNECTION_TOOLTIP = 289;
  public static final int CONN_FILE_IMP_EXP_NAME = 290;
  public static final int CONN_FILE_IMP_EXP_ICON = 291;
  public static final int CONNECTION_FILE_NODE_LABEL = 292;
  /**
   * LOG_TITLE, DIFF_AGAINST_TITLE and OPEN_REVISION_TITLE each append " - {0}" to a fixed title.
   * DIFF_INTEGRATED_RESOURCE takes two values: "1.3" and "A.java" give "Revision 1.3 - A.java".
   */
  public static final int LOG_TITLE = 293;
  public static final int DIFF_AGAINST_TITLE = 294;
  public static final int DIFF_INTEGRATED_RESOURCE = 295;
  public static final int OPEN_REVISION_TITLE = 296;
  public static final int CREATE_REPOSITORY_TITLE = 297;
  public static final int GENERATE_PATCH_TITLE = 298;
  /**
   * The twelve _CAPTION keys from 299 to 310 and the twelve _WATCHER_DESCRIPTION keys from 321 to
   * 332 list the operations in the same order. So each watcher key equals its caption key plus 22,
   * from ADD (299 to 321) to DELETE_TAG (310 to 332). ASSIGN_TAG_CAPTION ends with a trailing
   * space.
   */
  public static final int ADD_CAPTION = 299;
  public static final int REMOVE_CAPTION = 300;
  public static final int UPDATE_CAPTION = 301;
  public static final int COMMIT_CAPTION = 302;
  public static final int WATCH_CAPTION = 303;
  public static final int EDIT_CAPTION = 304;
  public static final int UNEDIT_CAPTION = 305;
  public static final int ASSIGN_TAG_CAPTION = 306;
  public static final int RESET_TAGS_CAPTION = 307;
  public static final int LOCK_CAPTION = 308;
  public static final int UNLOCK_CAPTION = 309;
  public static final int DELETE_TAG_CAPTION = 310;
  /**
   * The _LONG_PROMPT group has ten keys and no LOCK or UNLOCK entry. The step of 12 from caption
   * to prompt therefore holds only from ADD to RESET_TAGS (307 to 319), while
   * DELETE_TAG_LONG_PROMPT sits at 320, not 322. Adding LOCK or UNLOCK prompts here would shift
   * every key after 318.
   */
  public static final int ADD_LONG_PROMPT = 311;
  public static final int REMOVE_LONG_PROMPT = 312;
  public static final int UPDATE_LONG_PROMPT = 313;
  public static final int COMMIT_LONG_PROMPT = 314;
  public static final int WATCH_LONG_PROMPT = 315;
  public static final int EDIT_LONG_PROMPT = 316;
  public static final int UNEDIT_LONG_PROMPT = 317;
  public static final int ASSIGN_TAG_LONG_PROMPT = 318;
  public static final int RESET_TAGS_LONG_PROMPT = 319;
  public static final int DELETE_TAG_LONG_PROMPT = 320;
  public static final int ADD_WATCHER_DESCRIPTION = 321;
  public static final int REMOVE_WATCHER_DESCRIPTION = 322;
  public static final int UPDATE_WATCHER_DESCRIPTION = 323;
  public static final int COMMIT_WATCHER_DESCRIPTION = 324;
  public static final int WATCH_WATCHER_DESCRIPTION = 325;
  public static final int EDIT_WATCHER_DESCRIPTION = 326;
  public static final int UNEDIT_WATCHER_DESCRIPTION = 327;
  public static final int ASSIGN_TAG_WATCHER_DESCRIPTION = 328;
  public static final int RESET_TAGS_WATCHER_DESCRIPTION = 329;
  public static final int LOCK_WATCHER_DESCRIPTION = 330;
  public static final int UNLOCK_WATCHER_DESCRIPTION = 331;
  public static final int DELETE_TAG_WATCHER_DESCRIPTION = 332;
  /**
   * LOG_MESSAGE_TEMPLATE takes the file name in {0} and ends with "...". DIFF_AGAINST_RV_TEMPLATE
   * at 335 repeats the "Revision {0}" text of MERGE_LABEL_ONE_REVISION.
   */
  public static final int LOG_MESSAGE_TEMPLATE = 333;
  public static final int DIFF_AGAINST_NULL_REVISION = 334;
  public static final int DIFF_AGAINST_RV_TEMPLATE = 335;
  public static final int COMMIT_NO_COMMENTS_TEXT = 336;
  public static final int ERROR_STATUS_FAILED = 337;
  /**
   * ERROR_DIFF_FAILED and ERROR_DIFF_AGAINST_FAILED hold identical text. ERROR_DIFF_AGAINST_NULL
   * differs from ERROR_DIFF_NULL in wording and ends with a trailing space.
   */
  public static final int ERROR_DIFF_FAILED = 338;
  public static final int ERROR_DIFF_REVISION_FAILED = 339;
  public static final int ERROR_DIFF_NULL = 340;
  public static final int ERROR_DIFF_AGAINST_FAILED = 341;
  public static final int ERROR_DIFF_AGAINST_NULL = 342;
  public static final int ERROR_DIFF_AGAINST_SELECTION = 343;
  public static final int ERROR_DIFF_AGAINST_SELECTION_TITLE = 344;
  public static final int ERROR_ADD_FAILED = 345;
  public static final int ERROR_ADD_NO_VERSION = 346;
  public static final int ERROR_REMOVE_FAILED = 347;
  public static final int ERROR_UPDATE_FAILED = 348;
  public static final int ERROR_COMMIT_FAILED = 349;
  public static final int ERROR_WATCH_FAILED = 350;
  public static final int ERROR_EDIT_FAILED = 351;
  public static final int ERROR_UNEDIT_FAILED = 352;
  public static final int ERROR_ASSIGN_TAG_FAILED = 353;
  /**
   * ERROR_IMPORT_BACKUP_MKDIRS_FAILED and ERROR_IMPORT_BACKUP_FAILED each take a path in {0}, and
   * the latter adds advice after "\n\n". ERROR_IMPORT_BACKUP_FAILED_YESTEXT at 357 is a button
   * label with a marked letter, not a sentence.
   */
  public static final int ERROR_IMPORT_BACKUP_MKDIRS_FAILED = 354;
  public static final int ERROR_IMPORT_BACKUP_FAILED = 355;
  public static final int ERROR_IMPORT_BACKUP_FAILED_TITLE = 356;
  public static final int ERROR_IMPORT_BACKUP_FAILED_YESTEXT = 357;
  public static final int ERROR_LOCK_FAILED = 358;
  public static final int ERROR_UNLOCK_FAILED = 359;
  /**
   * The create-repository messages from 360 to 365 describe the checks the folder must pass: it
   * must be empty or new, not a file, creatable, and given as an absolute path.
   * ERROR_CREATE_REPOSITORY_FAILED_TITLE at 364 is their shared dialog title.
   */
  public static final int ERROR_CREATE_REPOSITORY_DIR_NOT_EMPTY = 360;
  public static final int ERROR_CREATE_REPOSITORY_IS_NOT_DIR = 361;
  public static final int ERROR_CREATE_REPOSITORY_MKDIRS_FAILED = 362;
  public static final int ERROR_CREATE_REPOSITORY_FAILED = 363;
  public static final int ERROR_CREATE_REPOSITORY_FAILED_TITLE = 364;
  public static final int ERROR_CREATE_REPOSITORY_NOT_PATH = 365;
  /**
   * The generate-patch messages from 366 to 370 need no arguments.
   * ERROR_GENERATE_PATCH_NO_DIFF_TITLE precedes its message, the reverse of the message-then-title
   * order of most pairs.
   */
  public static final int ERROR_GENERATE_PATCH_IS_DIR = 366;
  public static final int ERROR_GENERATE_PATCH_FAILED = 367;
  public static final int ERROR_GENERATE_PATCH_MKDIRS_FAILED = 368;
  public static final int ERROR_GENERATE_PATCH_NO_DIFF_TITLE = 369;
  public static final int ERROR_GENERATE_PATCH_NO_DIFF = 370;
  public static final int ERROR_DELETE_TAG_FAILED = 371;
  public static final int ERROR_RESET_TAGS_FAILED = 372;
  /**
   * The 28 keys from 373 to 400 form 14 title and message pairs for operations rejected before
   * they start, each title on the lower index and its message at title plus one. For example,
   * ERROR_LOCK_FILTERED_TITLE is 393 and ERROR_LOCK_FILTERED is 394. Only the LOCK and UNLOCK
   * titles end with a full stop.
   */
  public static final int ERROR_ADD_FILTERED_TITLE = 373;
  public static final int ERROR_ADD_FILTERED = 374;
  public static final int ERROR_COMMIT_FILTERED_TITLE = 375;
  public static final int ERROR_COMMIT_FILTERED = 376;
  public static final int ERROR_DELETE_TAG_FILTERED_TITLE = 377;
  public static final int ERROR_DELETE_TAG_FILTERED = 378;
  public static final int ERROR_UPDATE_FILTERED_TITLE = 379;
  public static final int ERROR_UPDATE_FILTERED = 380;
  public static final int ERROR_REMOVE_FILTERED_TITLE = 381;
  public static final int ERROR_REMOVE_FILTERED = 382;
  public static final int ERROR_EDIT_FILTERED_TITLE = 383;
  public static final int ERROR_EDIT_FILTERED = 384;
  public static final int ERROR_UNEDIT_FILTERED_TITLE = 385;
  public static final int ERROR_UNEDIT_FILTERED = 386;
  public static final int ERROR_RESET_TAGS_FILTERED_TITLE = 387;
  public static final int ERROR_RESET_TAGS_FILTERED = 388;
  public static final int ERROR_ASSIGN_TAG_FILTERED_TITLE = 389;
  public static final int ERROR_ASSIGN_TAG_FILTERED = 390;
  public static final int ERROR_WATCH_FILTERED_TITLE = 391;
  public static final int ERROR_WATCH_FILTERED = 392;
  public static final int ERROR_LOCK_FILTERED_TITLE = 393;
  public static final int ERROR_LOCK_FILTERED = 394;
  public static final int ERROR_UNLOCK_FILTERED_TITLE = 395;
  public static final int ERROR_UNLOCK_FILTERED = 396;
  public static final int ERROR_GENERATE_PATCH_FILTERED_TITLE = 397;
  public static final int ERROR_GENERATE_PATCH_FILTERED = 398;
  public static final int ERROR_REPLACE_PREVIOUS_FILTERED_TITLE = 399;
  public static final int ERROR_REPLACE_PREVIOUS_FILTERED = 400;
  /**
   * The three comparison titles take different counts: CVS_DIFF_PREV_TITLE three values,
   * CVS_DIFF_PREV_LOCAL_TITLE two ("A.java" and "1.5" give "A.java Local Revision, Revision 1.5 -
   * Comparison"), and CVS_DIFF_AGAINST_TITLE two.
   */
  public static final int CVS_DIFF_PREV_TITLE = 401;
  public static final int CVS_DIFF_PREV_LOCAL_TITLE = 402;
  public static final int CVS_DIFF_AGAINST_TITLE = 403;
  public static final int DISPLAY_PROPERTY_STATUS = 404;
  public static final int CANNOT_COMPARE_FAKE_REVS_TITLE = 405;
  public static final int CANNOT_COMPARE_FAKE_REVS = 406;
  /**
   * The thirteen _PROGRESS_TITLE keys from 407 to 419 list operations in a different order from
   * the captions and include LOG, so no fixed offset links them to the caption keys.
   */
  public static final int ADD_PROGRESS_TITLE = 407;
  public static final int COMMIT_PROGRESS_TITLE = 408;
  public static final int LOG_PROGRESS_TITLE = 409;
  public static final int EDIT_PROGRESS_TITLE = 410;
  public static final int REMOVE_PROGRESS_TITLE = 411;
  public static final int UNEDIT_PROGRESS_TITLE = 412;
  public static final int UPDATE_PROGRESS_TITLE = 413;
  public static final int RESET_TAGS_PROGRESS_TITLE = 414;
  public static final int ASSIGN_TAG_PROGRESS_TITLE = 415;
  public static final int WATCH_PROGRESS_TITLE = 416;
  public static final int LOCK_PROGRESS_TITLE = 417;
  public static final int UNLOCK_PROGRESS_TITLE = 418;
  public static final int DELETE_TAG_PROGRESS_TITLE = 419;
  public static final int CREATE_REPOSITORY_SUCCESS_TITLE = 420;
  /**
   * CREATE_REPOSITORY_SUCCESS_MESSAGE and CONFIRM_GENERATE_PATCH_OVERWRITE each take one path
   * value in {0}. The first ends in a full stop after the value, and the second starts with it.
   */
  public static final int CREATE_REPOSITORY_SUCCESS_MESSAGE = 421;
  public static final int CONFIRM_GENERATE_PATCH_OVERWRITE = 422;
  public static final int CONFIRM_GENERATE_PATCH_OVERWRITE_TITLE = 423;
  public static final int GENERATE_PATCH_SPECIFIC_OPTIONS_TITLE = 424;
  public static final int GENERATE_PROJECT_PATCH_SELECT_FOLDER_PROMPT = 425;
  public static final int GENERATE_PROJECT_PATCH_SELECT_FOLDER_TITLE = 426;
  public static final int GENERATE_PATCH_PROGRESS_TITLE = 427;
  public static final int GENERATE_PATCH_PROGRESS_MESSAGE = 428;
  /**
   * The replace entries from 429 to 440 mix captions, prompts and messages.
   * REPLACE_PREVIOUS_DIRTY_MESSAGE is a question with REPLACE_PREVIOUS_DIRTY_CAPTION as its title,
   * and the three _LONG_PROMPT texts here end without a full stop.
   */
  public static final int REPLACE_PREVIOUS_CAPTION = 429;
  public static final int REPLACE_PREVIOUS_LONG_PROMPT = 430;
  public static final int REPLACE_PREVIOUS_DIRTY_CAPTION = 431;
  public static final int REPLACE_PREVIOUS_DIRTY_MESSAGE = 432;
  public static final int REPLACE_TAGGED_CAPTION = 433;
  public static final int REPLACE_TAGGED_LONG_PROMPT = 434;
  public static final int REPLACE_HEAD_CAPTION = 435;
  public static final int REPLACE_HEAD_LONG_PROMPT = 436;
  public static final int UNDO_CHANGES_CAPTION = 437;
  public static final int REPLACE_PROGRESS_TITLE = 438;
  public static final int REPLACE_WATCHER_DESCRIPTION = 439;
  public static final int ERROR_REPLACE_FAILED = 440;
  public static final int CONFIRM_CREATE_CONNECTION_TITLE = 441;
  public static final int CONFIRM_CREATE_CONNECTION = 442;
  public static final int VERSION_TOOLS_TRAVERSABLE_TITLE = 443;
  public static final int COMMAND_OPTIONS_TRAVERSABLE_TITLE = 444;
  /**
   * The OVERLAY_, TOOLTIP_ and LABEL_ groups each hold eight states in the same order. So
   * TOOLTIP_x is OVERLAY_x plus 8 and LABEL_x is OVERLAY_x plus 16: OVERLAY_ADDED 445,
   * TOOLTIP_ADDED 453, LABEL_ADDED 461. The OVERLAY_ entries are image file names, and the other
   * two groups are text.
   */
  public static final int OVERLAY_ADDED = 445;
  public static final int OVERLAY_CONFLICTS = 446;
  public static final int OVERLAY_MODIFIED = 447;
  public static final int OVERLAY_REMOVED = 448;
  public static final int OVERLAY_UNADDED = 449;
  public static final int OVERLAY_UNMODIFIED_READWRITE = 450;
  public static final int OVERLAY_UNMODIFIED_READONLY = 451;
  public static final int OVERLAY_SANDBOX = 452;
  public static final int TOOLTIP_ADDED = 453;
  public static final int TOOLTIP_CONFLICTS = 454;
  public static final int TOOLTIP_MODIFIED = 455;
  public static final int TOOLTIP_REMOVED = 456;
  public static final int TOOLTIP_UNADDED = 457;
  public static final int TOOLTIP_UNMODIFIED_READWRITE = 458;
  public static final int TOOLTIP_UNMODIFIED_READONLY = 459;
  public static final int TOOLTIP_SANDBOX = 460;
  public static final int LABEL_ADDED = 461;
  public static final int LABEL_CONFLICTS = 462;
  public static final int LABEL_MODIFIED = 463;
  public static final int LABEL_REMOVED = 464;
  public static final int LABEL_UNADDED = 465;
  /**
   * LABEL_UNMODIFIED_READWRITE and LABEL_UNMODIFIED_READONLY both read "unmodified", whereas their
   * tooltips at 458 and 459 differ by "(no editor)". The label alone cannot tell the two states
   * apart.
   */
  public static final int LABEL_UNMODIFIED_READWRITE = 466;
  public static final int LABEL_UNMODIFIED_READONLY = 467;
  public static final int LABEL_SANDBOX = 468;
  public static final int ERROR_UTIL_CLEAN_DELETE_FAILED = 469;
  public static final int CVS_GALLERY_CON_WIZARD = 470;
  /**
   * MESSAGE_UTIL_DELETE_FILE starts in lower case and takes the file in {0}.
   */
  public static final int MESSAGE_UTIL_DELETE_FILE = 471;
  /**
   * SUBCATEGORY_TAG_NAME and SUBCATEGORY_ADMINISTRATIVE_NAME are short captions with marked
   * letters T and d.
   */
  public static final int SUBCATEGORY_TAG_NAME = 472;
  public static final int SUBCATEGORY_ADMINISTRATIVE_NAME = 473;
  public static final int CVS_SHORT_NAME = 474;
  public static final int CONFIRM_INHERITED_CONNECTION = 475;
  public static final int CONFIRM_INHERITED_CONNECTION_TITLE = 476;
  /**
   * LISTER_DISPLAY_FOLDER_SHORT_LABEL uses ''{0}'' quoting, so "src" yields "Files in Folder
   * 'src'". LISTER_DISPLAY_FOLDER_ICON repeats MODULE_OVERLAY's image name.
   */
  public static final int LISTER_DISPLAY_FOLDER_SHORT_LABEL = 477;
  public static final int LISTER_DISPLAY_FOLDER_ICON = 478;
  /**
   * The log column keys from 479 to 490 alternate a heading and its _DESC text, so each
   * description is its heading's key plus one. For example, LOG_COLUMN_DATE is 483 and
   * LOG_COLUMN_DATE_DESC is 484.
   */
  public static final int LOG_COLUMN_REVISION = 479;
  public static final int LOG_COLUMN_REVISION_DESC = 480;
  public static final int LOG_COLUMN_TAGS = 481;
  public static final int LOG_COLUMN_TAGS_DESC = 482;
  public static final int LOG_COLUMN_DATE = 483;
  public static final int LOG_COLUMN_DATE_DESC = 484;
  public static final int LOG_COLUMN_AUTHOR = 485;
  public static final int LOG_COLUMN_AUTHOR_DESC = 486;
  public static final int LOG_COLUMN_STATE = 487;
  public static final int LOG_COLUMN_STATE_DESC = 488;
  public static final int LOG_COLUMN_LINES = 489;
  public static final int LOG_COLUMN_LINES_DESC = 490;
  public static final int ERROR_LOG_NO_ENTRIES = 491;
  public static final int ERROR_LOG_FAILED = 492;
  /**
   * FAKE_BUFFER_COMMENT and FAKE_FILE_COMMENT are wrapped in doubled angle brackets, which are
   * stored as plain characters.
   */
  public static final int FAKE_BUFFER_COMMENT = 493;
  public static final int FAKE_FILE_COMMENT = 494;
  public static final int LOG_FILTER_CVS_REVISIONS = 495;
  /**
   * REVISION_DOWNLOAD_FAILED takes the file name in {0}.
   */
  public static final int REVISION_DOWNLOAD_FAILED = 496;
  /**
   * The checkout wizard keys from 497 to 522 keep the page order Module, Options, Target across
   * both the _PAGE_LABEL group (503 to 505) and the _PAGE_HINT group (506 to 508), so each hint is
   * its label plus 3. CHECKOUT_WIZARD_IMAGE is an image file name, and the welcome text breaks
   * paragraphs with "\n\n".
   */
  public static final int CHECKOUT_WIZARD_WIZARD_TITLE = 497;
  public static final int CHECKOUT_WIZARD_WELCOME_TITLE = 498;
  public static final int CHECKOUT_WIZARD_SUMMARY_TITLE = 499;
  public static final int CHECKOUT_WIZARD_IMAGE = 500;
  public static final int CHECKOUT_WIZARD_WELCOME_TEXT = 501;
  public static final int CHECKOUT_WIZARD_SUMMARY_TEXT = 502;
  public static final int CHECKOUT_MODULE_PAGE_LABEL = 503;
  public static final int CHECKOUT_OPTIONS_PAGE_LABEL = 504;
  public static final int CHECKOUT_TARGET_PAGE_LABEL = 505;
  public static final int CHECKOUT_MODULE_PAGE_HINT = 506;
  public static final int CHECKOUT_OPTIONS_PAGE_HINT = 507;
  public static final int CHECKOUT_TARGET_PAGE_HINT = 508;
  public static final int CHECKOUT_COMMITTER_TEXT = 509;
  public static final int CHECKOUT_COMMITTER_TITLE = 510;
  public static final int CHECKOUT_MODULE_PAGE_ERROR_1 = 511;
  public static final int CHECKOUT_TARGET_PAGE_ERROR_1 = 512;
  public static final int CHECKOUT_TARGET_PAGE_ERROR_2 = 513;
  public static final int CHECKOUT_GENERAL_PAGE_ERROR_1 = 514;
  /**
   * The CHECKOUT_TEMPLATE_ entries from 515 to 517 each take one value in {0}. The three after
   * them are fixed sentences that need no argument.
   */
  public static final int CHECKOUT_TEMPLATE_CONNECTION_NAME = 515;
  public static final int CHECKOUT_TEMPLATE_MODULE_NAME = 516;
  public static final int CHECKOUT_TEMPLATE_TARGET = 517;
  public static final int CHECKOUT_TEMPLATE_PRUNE_FOLDERS = 518;
  public static final int CHECKOUT_TEMPLATE_CHECKOUT_TO_DIR = 519;
  public static final int CHECKOUT_TEMPLATE_NO_SHORT_PATHS = 520;
  public static final int CHECKOUT_COMMIT_ERROR_1 = 521;
  public static final int CHECKOUT_COMMIT_ERROR_2 = 522;
  /**
   * The connect wizard page labels from 532 to 535 and hints from 536 to 539 follow the same
   * order, Name, Connection, Root, Test, so each hint is its label plus 4.
   * CONNECT_NAME_PAGE_ERROR_2 sits at 548, after the six ROOT_VALIDATE errors rather than beside
   * ERROR_1.
   */
  public static final int CONNECT_WIZARD_WIZARD_TITLE = 523;
  public static final int CONNECT_WIZARD_WIZARD_TITLE_REENTRANT = 524;
  public static final int CONNECT_WIZARD_WIZARD_NAME = 525;
  public static final int CONNECT_WIZARD_IMAGE = 526;
  public static final int CONNECT_WIZARD_WIZARD_DESCRIPTION = 527;
  public static final int CONNECT_WIZARD_WELCOME_TITLE = 528;
  public static final int CONNECT_WIZARD_SUMMARY_TITLE = 529;
  public static final int CONNECT_WIZARD_WELCOME_TEXT = 530;
  public static final int CONNECT_WIZARD_SUMMARY_TEXT = 531;
  public static final int CONNECT_NAME_PAGE_LABEL = 532;
  public static final int CONNECT_CONNECTION_PAGE_LABEL = 533;
  public static final int CONNECT_ROOT_PAGE_LABEL = 534;
  public static final int CONNECT_TEST_PAGE_LABEL = 535;
  public static final int CONNECT_NAME_PAGE_HINT = 536;
  public static final int CONNECT_CONNECTION_PAGE_HINT = 537;
  public static final int CONNECT_ROOT_PAGE_HINT = 538;
  public static final int CONNECT_TEST_PAGE_HINT = 539;
  public static final int CONNECT_NAME_PAGE_ERROR_1 = 540;
  public static final int CONNECT_ROOT_PAGE_ERROR_1 = 541;
  public static final int CONNECT_ROOT_VALIDATE_ERROR_1 = 542;
  public static final int CONNECT_ROOT_VALIDATE_ERROR_2 = 543;
  public static final int CONNECT_ROOT_VALIDATE_ERROR_3 = 544;
  public static final int CONNECT_ROOT_VALIDATE_ERROR_4 = 545;
  /**
   * CONNECT_ROOT_VALIDATE_ERROR_5 states the port range 1 to 65535 in its text only; the range is
   * not enforced in this class. ERROR_6 is the general port message.
   */
  public static final int CONNECT_ROOT_VALIDATE_ERROR_5 = 546;
  public static final int CONNECT_ROOT_VALIDATE_ERROR_6 = 547;
  public static final int CONNECT_NAME_PAGE_ERROR_2 = 548;
  public static final int CONNECT_ROOT_EXISTS_ERROR = 549;
  public static final int CONNECT_RSH_DIALOG_TITLE = 550;
  public static final int CONNECT_RSH_DIALOG_ERROR_TITLE = 551;
  public static final int CONNECT_RSH_DIALOG_ERROR_1 = 552;
  public static final int CONNECT_RSH_DIALOG_ERROR_2 = 553;
  public static final int CONNECT_TEMPLATE_CONNECTION_NAME = 554;
  /**
   * CONNECT_TEMPLATE_ACCESS_METHOD references only {1}, so its caller must pass at least two
   * values, and the first never appears in the text. The other CONNECT_TEMPLATE_ entries use {0},
   * except CONNECT_TEMPLATE_PASSWORD, which takes none.
   */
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
   * CONNECT_TEST_OUTPUT_SUCCESS spans two lines through "\n". The other test outputs are single
   * lines.
   */
  public static final int CONNECT_TEST_OUTPUT_START = 564;
  public static final int CONNECT_TEST_OUTPUT_SUCCESS = 565;
  public static final int CONNECT_TEST_OUTPUT_FAIL = 566;
  public static final int CONNECT_TEST_OUTPUT_CANCEL = 567;
  public static final int CONNECT_TEST_OUTPUT_LOGIN = 568;
  public static final int CONNECT_TEST_OUTPUT_NO_CVS = 569;
  /**
   * The eight ACCESS_ labels from 570 to 577 show a method token between colons in parentheses,
   * such as "(:pserver:)". ACCESS_OTHER is "[Other]", with no token. Their index order differs
   * from the order of the tokens' names.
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
  /**
   * The export wizard uses four pages in the order General, Module, Options, Target for both
   * labels (585 to 588) and hints (589 to 592), so each hint is its label plus 4.
   * EXPORT_COMMITTER_TITLE keeps a trailing space like its checkout counterpart.
   */
  public static final int EXPORT_WIZARD_WIZARD_TITLE = 579;
  public static final int EXPORT_WIZARD_WELCOME_TITLE = 580;
  public static final int EXPORT_WIZARD_SUMMARY_TITLE = 581;
  public static final int EXPORT_WIZARD_IMAGE = 582;
  public static final int EXPORT_WIZARD_WELCOME_TEXT = 583;
  public static final int EXPORT_WIZARD_SUMMARY_TEXT = 584;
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
  public static final int EXPORT_MODULE_PAGE_ERROR_1 = 595;
  public static final int EXPORT_OPTIONS_PAGE_ERROR_1 = 596;
  public static final int EXPORT_OPTIONS_PAGE_ERROR_2 = 597;
  public static final int EXPORT_TARGET_PAGE_ERROR_1 = 598;
  public static final int EXPORT_TARGET_PAGE_ERROR_2 = 599;
  public static final int EXPORT_GENERAL_PAGE_ERROR_1 = 600;
  public static final int EXPORT_TEMPLATE_CONNECTION_NAME = 601;
  public static final int EXPORT_TEMPLATE_MODULE_NAME = 602;
  public static final int EXPORT_TEMPLATE_TARGET = 603;
  /**
   * The EXPORT_TEMPLATE_BRANCH_NAME_ entries each take one value in {0}. The three _TEMPLATE_
   * entries after them are fixed sentences.
   */
  public static final int EXPORT_TEMPLATE_BRANCH_NAME_1 = 604;
  public static final int EXPORT_TEMPLATE_BRANCH_NAME_2 = 605;
  public static final int EXPORT_TEMPLATE_PRUNE_FOLDERS = 606;
  public static final int EXPORT_TEMPLATE_CHECKOUT_TO_DIR = 607;
  public static final int EXPORT_TEMPLATE_NO_SHORT_PATHS = 608;
  public static final int EXPORT_COMMIT_ERROR_1 = 609;
  public static final int EXPORT_COMMIT_ERROR_2 = 610;
  public static final int EXPORT_COMMIT_ERROR_3 = 611;
  public static final int WIZARD_WELCOME_LABEL = 612;
  public static final int WIZARD_SUMMARY_LABEL = 613;
  /**
   * The three WIZARD_TITLE_ templates share one index layout: {0} for the wizard title, {1} and
   * {2} for the step numbers, and {3} for the page name. One four-element array fits all three.
   * For example, {"Import to CVS", 2, 5, "Tags"} gives "Import to CVS" (REENTRANT), "Import to CVS
   * - Step 2 of 5: Tags" (NORMAL) and "Import to CVS - Tags" (SPECIAL).
   */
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
   * The import wizard's five page labels from 623 to 627 and hints from 628 to 632 are in
   * alphabetical order, Filters, Module, Options, Sources, Tags, so each hint is its label plus 5.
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
  public static final int IMPORT_TEMPLATE_USE_TIMESTAMP = 646;
  public static final int IMPORT_TEMPLATE_DO_CHECKOUT = 647;
  /**
   * IMPORT_TEMPLATE_FILTER_PATTERNS references only {4}, which opens the sentence, so it needs an
   * array of at least five elements. With the Integer 3 at index 4 it reads "3 ignore filters are
   * defined for the operation.".
   */
  public static final int IMPORT_TEMPLATE_FILTER_PATTERNS = 648;
  public static final int IMPORT_COMMIT_ERROR = 649;
  public static final int IMPORT_NEW_FILTER = 650;
  public static final int CVSCONNECTIONSIMPORTEXPORT_OVERWRITE_TITLE = 651;
  /**
   * CVSCONNECTIONSIMPORTEXPORT_OVERWRITE_TEXT places the connection name in {0} after a blank line
   * made by "\n\n".
   */
  public static final int CVSCONNECTIONSIMPORTEXPORT_OVERWRITE_TEXT = 652;
  public static final int CVSEXPORTCONNECTIONSCMD_DIALOGTITLE = 653;
  public static final int CVSEXPORTCONNECTIONSCMD_DIALOGHINT = 654;
  public static final int CVSEXPORTCONNECTIONSCMD_DIALOGHELP = 655;
  public static final int CVSIMPORTCONNECTIONSCMD_DIALOGTITLE = 656;
  public static final int CVSIMPORTCONNECTIONSCMD_DIALOGHINT = 657;
  public static final int CVSIMPORTCONNECTIONSCMD_DIALOGHELP = 658;
  /**
   * GENERATE_PATCH_TITLE_POSTFIX joins two values with " to ", and the two entries after it read
   * naturally as those values. format(GENERATE_PATCH_SUBSTR_REVISION, "1.2") gives "Revision 1.2",
   * and that result with the "Current" entry produces "Revision 1.2 to Current".
   */
  public static final int GENERATE_PATCH_TITLE_POSTFIX = 659;
  public static final int GENERATE_PATCH_SUBSTR_REVISION = 660;
  public static final int GENERATE_PATCH_SUBSTR_CURRENT = 661;
  /**
   * The TORTOISE_OVERLAY_ set from 662 to 667 has six image names, including two unmodified
   * variants but no removed state. The WINDOWS_OVERLAY_ set from 668 to 673 also has six,
   * including removed but only one unmodified. Neither set follows the OVERLAY_ order, so no fixed
   * offset maps between them.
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
   * CVS_OVERLAY_SCHEME is the labelled choice, and the three names after it, at 675 to 677, are
   * its options, matching the three overlay image sets above.
   */
  public static final int CVS_OVERLAY_SCHEME = 674;
  public static final int CVS_OVERLAY_SCHEME_JDEVELOPER = 675;
  public static final int CVS_OVERLAY_SCHEME_TORTOISE = 676;
  public static final int CVS_OVERLAY_SCHEME_WINDOWS = 677;
  /**
   * The "\\" in CVS_RUN_IN_EDIT_MODE is a Java escape for one backslash, so the stored label reads
   * "&Run CVS in Edit\Watch Mode".
   */
  public static final int CVS_RUN_IN_EDIT_MODE = 678;
  public static final int DISPLAY_CONFLICTS_NAME = 679;
  /**
   * DISPLAY_CONFLICTS_ICON is an image file name, and DISPLAY_CONFLICTS_NAME before it is its
   * caption.
   */
  public static final int DISPLAY_CONFLICTS_ICON = 680;
  public static final int CONFIRM_AUTOMATICALLY_ADD_FILES = 681;
  public static final int CONFIRM_AUTOMATICALLY_ADD_FILES_TITLE = 682;
  public static final int ENCODING_FILE_CONTENTS = 683;
  public static final int ENCODING_PLATFORM_DEFAULT = 684;
  public static final int ENCODING_IDE_GLOBAL = 685;
  public static final int ENCODING_OTHER = 686;
  public static final int ENCODING_TITLE = 687;
  public static final int ENCODING_LOADING_ENCODINGS = 688;
  public static final int MODULE_LIST_HINT = 689;
  public static final int MODULE_LIST_UNAVAILABLE = 690;
  public static final int UP_TO_DATE_CHECK_FAILED = 691;
  public static final int UP_TO_DATE_CHECK_FAILED_TITLE = 692;
  /**
   * CONFIRM_IMPORT_ENCODING_CLASH is a long yes or no question with no placeholders, and its title
   * follows at 694.
   */
  public static final int CONFIRM_IMPORT_ENCODING_CLASH = 693;
  public static final int CONFIRM_IMPORT_ENCODING_CLASH_TITLE = 694;
  /**
   * CONFIRM_EDIT starts with the file name in {0}: "A.java" gives "A.java is under CVS and
   * read-only. Would you like to acquire edit permissions now?".
   */
  public static final int CONFIRM_EDIT = 695;
  public static final int CONFIRM_EDIT_TITLE = 696;
  public static final int FILE_TYPE_CHOICE_TITLE = 697;
  /**
   * FILE_TYPE_CHOICE_LABEL quotes the extension with ''{0}''. The two choices after it mark T and
   * B.
   */
  public static final int FILE_TYPE_CHOICE_LABEL = 698;
  public static final int FILE_TYPE_CHOICE_TEXT = 699;
  public static final int FILE_TYPE_CHOICE_BINARY = 700;
  
  /**
   * The text table that the int keys index into, read by the base class through getContents. Each
   * element is preceded by a comment naming its key, and element i must be the text for the key
   * whose value is i, so array order and key numbering change together. Every element is a String
   * literal: display text, a template with numbered placeholders, or an image file name. Edits
   * that add or remove an element without renumbering the keys shift every later lookup onto a
   * neighbouring entry.
   */
  private static final Object[] contents = {
    //BASIC
    "Basic Options",
    //ADVANCED
    "Advanced Options",
    //VALIDATION_FAILED
    "Invalid Information",
    //ERROR_REVISION_NAME_WHITESPACE
    "Enter a valid revision number or symbolic tag.",
    //ERROR_TAG_NAME_WHITESPACE
    "Enter a valid tag name. This must start with a letter and consist entirely of letters, numbers, dashes and underscores.",
    //WATCH_COMMAND_ADD
    "Add File Watch",
    //WATCH_COMMAND_REMOVE
    "Remove File Watch",
    //WATCH_COMMAND_ON
    "Turn On Watching",
    //WATCH_COMMAND_OFF
    "Turn Off Watching",
    //WATCH_ACTION_ALL
    "All Actions",
    //WATCH_ACTION_COMMITS
    "Commit Actions",
    //WATCH_ACTION_EDITS
    "Edit Actions",
    //WATCH_ACTION_UNEDITS
    "Unedit Actions",
    //WATCH_ACTION_NONE
    "No Actions",
    //COMMON_USE_REVISION
    "Use &Revision Number or Tag:",
    //COMMON_USE_REVISION_OR_DATE
    "Use &Revision:",
    //COMMON_LOCAL_FOLDER_ONLY
    "Ignore Chi&ld Folders",
    //COMMON_NO_MODULE_PROGRAMS
    "Do &Not Run Module Program",
    //TAG_TAG_NAME
    "&Tag Name:",
    //TAG_CHECK_FOR_CHANGES
    "&Check for Changes",
    //TAG_FORCE_TAG_MOVE
    "Force Tag &Move",
    //UPDATE_CLEAN_UPDATE
    "Overwrite Local &Changes",
    //UPDATE_RESET_TAGS
    "Reset T&ags",
    //UPDATE_CREATE_FOLDERS
    "Create New Fol&ders",
    //UPDATE_PRUNE_FOLDERS
    "&Prune Empty Folders",
    //WATCH_COMMAND_TYPE
    "&Command Type:",
    //WATCH_SET_WATCH_ACTIONS
    "Set Watch &Actions:",
    //COMMIT_FORCE_COMMIT
    "&Force Unchanged Commit",
    //REVISION_NAME
    "Number or Tag:",
    //REVISION_DATE
    "Date:",
    //FORCE_MATCH
    "&Force Match",
    //KEYWORD_SUBSTITUTION
    "&Keyword Substitution Mode:",
    //AUTOMATIC
    "Automatic",
    //KEYWORD_ONLY
    "Keyword-Only Mode (-kk)",
    //KEYWORD_VALUE
    "Keyword-Value Mode (-kkv)",
    //KEYWORD_VALUE_LOCKER
    "Keyword-Value-Locker Mode (-kkvl)",
    //OLD_CONTENTS
    "Old-Contents Mode (-ko)",
    //VALUE_ONLY
    "Value-Only Mode (-kv)",
    //MINIMUM
    "Minimum",
    //MAXIMUM
    "Maximum",
    //GLOBAL_OPTIONS
    "Global Options:",
    //ON_COMMIT
    "&On Commit:",
    //RUN_QUIETLY
    "Run &Quietly",
    //DO_NOT_LOG_COMMANDS
    "Do Not &Log Commands",
    //ENCRYPT
    "Encr&ypt",
    //SET_COMPRESSION_LEVEL
    "Set Compression Level (&z):",
    //USE_COMMENT_TEMPLATES
    "Use &Comment Templates",
    //AUTOMATICALLY_ADD_FILES
    "&Automatically Add Files",
    //RENAME_ON_REMOVE
    "Cr&eate Backup Files on Remove",
    //COMMANDS_SHOW_ADVANCED_CONTROLS
    "Enable A&dvanced Controls",
    //ENCYPTION_WARNING
    "Make sure you are have an encryption-enabled CVS executable if using this option.",
    //ENCYPTION_WARNING_TITLE
    "Option Requires Encryption Support",
    //WIZARD_SUMMARY_REVISION_NAME
    "Use revision number or symbolic tag {0}.",
    //WIZARD_SUMMARY_REVISION_DATE
    "Use the most recent revision no later than {5}. ",
    //WIZARD_SUMMARY_FORCE_MATCH
    "Force a head revision match if tag or date not found. ",
    //WIZARD_SUMMARY_COMMON_LOCAL_FOLDER_ONLY
    "Do not run the command on sub-folders.",
    //WIZARD_SUMMARY_COMMON_NO_MODULE_PROGRAMS
    "Do not run module programs.",
    //CHECK_OUT_TITLE
    "Check Out from CVS",
    //CHECK_OUT_TITLE_CONTEXTUAL
    "Check Out from CVS - {0}",
    //CONNECTION_NAME
    "&Connection Name:",
    //MODULE_NAME
    "&Module Name:",
    //GET_MODULE_LIST
    "&Get / Refresh Module List",
    //FOLDER_FOR_TARGET
    "&Destination Folder:",
    //CHECKOUT_MODULE_INVALID
    "Enter a valid source module name.",
    //CHECKOUT_TARGET_EMPTY
    "Enter a destination folder for checked out files.",
    //CHECKOUT_TARGET_INVALID
    "Specified destination folder exists as a file.",
    //CHECKOUT_TARGET_UNDER_CVSROOT
    "Specified destination folder is underneath a local CVSROOT repository location.",
    //CONNECTION_LIST_ITEM
    "{0} [{1}]",
    //CHECKING_OUT_FILES_TITLE
    "Checking Out CVS Files ",
    //CHECKING_OUT_FILES
    "Checking module revisions out from the CVS repository...",
    //CHECKOUT_TARGET_CREATE_FAILED
    "Checkout destination folder does not exist and could not be created.",
    //CHECKOUT_PROCESS_FAILED
    "Unable to check out files from CVS repository.",
    //MODULE_OVERLAY
    "module_overlay.gif",
    //FILE_SYSTEM_REMOVING_FILE
    "Removing CVS file {0}...",
    //FILE_SYSTEM_ADDING_FILE
    "Adding CVS file {0}...",
    //FILE_SYSTEM_ADDING_DIR
    "Adding CVS directory {0}...",
    //FILE_SYSTEM_EDITING_FILE
    "Editing CVS file {0}...",
    //FILE_SYSTEM_UNEDITING_FILE
    "Unediting CVS file {0}...",
    //EDIT_NODE_CMD_NAME
    "CVS Edit",
    //ADVANCED_CONTROLS
    "When advanced controls mode is set, the dialogs for certain CVS operations include the controls for additional advanced options, and administrative commands are enabled. Do you wish to make those controls visible?",
    //ADVANCED_CONTROLS_TITLE
    "Confirm Advanced Controls Mode",
    //OUTGOING_CHANGES_BUTTON
    "Outgoing",
    //INCOMING_CHANGES_BUTTON
    "Incoming",
    //CANDIDATE_FILES_BUTTON
    "Candidates",
    //UPDATE_CONFIRM_CLEAN_TITLE
    "Confirm Overwrite Changes",
    //UPDATE_CONFIRM_CLEAN_FILE
    "Overwrite local changes in file ''{0}''?",
    //UPDATE_CONFIRM_CLEAN_FOLDER
    "Overwrite local changes in folder ''{0}''?",
    //UPDATE_CONFIRM_CLEAN_MISC
    "Overwrite local changes in the selected files?",
    //UNEDIT_CONFIRM_MESSAGE_FILE
    "Unedit file ''{0}''?",
    //UNEDIT_CONFIRM_MESSAGE_MISC
    "Unedit the selected files?",
    //UNEDIT_CONFIRM_TITLE
    "Confirm Unedit",
    //EXCLUDE_FILE_TYPE
    "Globally ignore files with the extension ''{0}''? Warning: this will cause the exclusion of these files from all projects and modes of the Pending Changes window.",
    //EXCLUDE_FILE_TYPE_TITLE
    "Globally Ignore",
    //DISPLAY_PROPERTY_OUTGOING_STATUS
    "Outgoing Status",
    //DISPLAY_PROPERTY_INCOMING_STATUS
    "Incoming Status ",
    //REMOTELY_UPDATED
    "remotely updated",
    //REMOTELY_UPDATED_NEW
    "new file",
    //REMOTELY_REMOVED
    "remotely removed",
    //CONFLICTS_ON_MERGE
    "conflicts on merge",
    //LOCALLY_MODIFIED
    "trivial / no merge",
    //LOCALLY_ADDED
    "locally added",
    //LOCALLY_REMOVED
    "locally removed",
    //OUTGOING_BUSY
    "Finding outgoing changes...",
    //INCOMING_BUSY
    "Finding incoming changes...",
    //CANDIDATES_BUSY
    "Finding candidate files...",
    //CHANGELIST_TITLE
    "Pending Changes",
    //CVS_CLIENT
    "CVS &Client:",
    //CVS_INTEGRAL_CLIENT
    "&Internal to {0}",
    //CVS_EXTERNAL_CLIENT
    "&External Executable:",
    //CVS_EXECUTABLE
    "CVS &Executable:",
    //CVS_EXECUTABLE_DIRECTIONS
    "Identify the external CVS executable to invoke from JDeveloper.",
    //CVS_NAME_ON_SYSTEM_PATH
    "&Name on System Path:",
    //CVS_ENVIRONMENT_PATH
    "&Path from Environment:",
    //CVS_OTHER_PATH
    "&Other Path:",
    //CVS_PATH_COLUMN
    "Path",
    //CVS_VERSION_COLUMN
    "Version",
    //CVS_NAME_ON_SYSTEM_PATH_INVALID
    "Enter the CVS executable name, which must not be an absolute or relative path location.",
    //CVS_ENVIRONMENT_PATH_INVALID
    "Select the CVS executable from those listed.",
    //CVS_OTHER_PATH_INVALID
    "Enter or browse to the CVS executable, which must be an absolute path location and not specify a directory.",
    //CVS_FILE_FILTER
    "Executable Files",
    //CVS_FILTER_DESCRIPTION
    "Executable Files",
    //CVS_NOT_SUPPORTED_TITLE
    "CVS Version Not Supported",
    //CVS_NOT_SUPPORTED
    "Your CVS executable version is not supported. JDeveloper will continue to use this executable but may demonstrate problems. Ensure you are using CVS version {1} or later.",
    //CVS_NOT_INSTALLED_TITLE
    "CVS Not Installed",
    //CVS_NOT_INSTALLED
    "CVS executable is not installed: {0}. Reconfigure CVS or elect to use the internal client in CVS preferences.",
    //CVS_NONCVSNT_ON_WINDOWS_TITLE
    "CVS Version Advice",
    //CVS_NONCVSNT_ON_WINDOWS
    "Warning: JDeveloper has known issues with your CVS version on the Windows platform. For better compatibility download and configure CVSNT or elect to use the internal client in CVS preferences.",
    //CVS_ABOUT_TITLE_EXTERNAL
    "CVS Version (External)",
    //CVS_ABOUT_TITLE_INTERNAL
    "CVS Version",
    //CVS_ABOUT_VERSION_INTERNAL
    "Internal to {0} (client-only)",
    //CVS_EXECUTABLE_DIRECTIONS_INTEGRAL
    "Identify the local CVS server executable to launch (optional).",
    //CVS_EXECUTABLE_DIRECTIONS_EXTERNAL
    "Identify the CVS client/server executable to launch (required).",
    //RUNNER_ERROR_BAD_ROOT
    "CVSROOT variable for the operation is invalid ({0}).",
    //RUNNER_MESSAGE_TEMPLATE_PROCESS_TIMEOUT
    "Process did not respond after {0} seconds, timed out.",
    //RUNNER_ERROR_SSH_PROCESS_TIMEOUT
    "Timed out waiting for process to exit.\nSSH may have required a password; configure silent authorization using ssh-agent.",
    //RUNNER_ERROR_SSH_HOST_UNRECOGNIZED
    "The authenticity of the secure host could not be established (unknown).",
    //RUNNER_ERROR_LOCK_IN_REPOSITORY
    "Lock detected in CVS repository... process forcefully terminated.",
    //RUNNER_ERROR_RSH_BAD_RESPONSE
    "RSH failed; did not respond.",
    //LOG_MESSAGE_INTERNAL_CVS
    "internal cvs client",
    //ERROR_INTERNAL_CLIENT_USAGE
    "Command is not supported by the internal CVS client.\n{0}",
    //ERROR_KEY_FILE_IS_DIRECTORY
    "SSH2 private key location exists as a directory.",
    //ERROR_KEY_FILE_DOES_NOT_EXIST
    "SSH2 private key file does not exist.",
    //SSH2_MESSAGE_TITLE
    "SSH2 Client",
    //SSH2_PROMPT_TEMPLATE
    "{0}:",
    //SSH2_KEYGEN_TITLE
    "Generate SSH2 Key Pair",
    //SSH2_KEYGEN_KEY_ALGORITHM
    "&Generation Algorithm:",
    //SSH2_KEYGEN_KEY_ALGORITHM_RSA
    "&RSA (1024-bit)",
    //SSH2_KEYGEN_KEY_ALGORITHM_DSA
    "&DSA (1024-bit)",
    //SSH2_KEYGEN_KEY_FILE
    "&Key Name: ",
    //SSH2_KEYGEN_COMMENT
    "&Public Key Comment:",
    //SSH2_KEYGEN_DEFAULT_COMMENT
    "{0} ({1} generated key)",
    //ERROR_SSH2_KEYGEN_NO_KEYFILE
    "Enter a name for the generated public / private key pair.",
    //ERROR_SSH2_KEYGEN_KEYFILE_FORMAT
    "Enter a valid name for the generated public / private key pair, which must not be an absolute or relative path location, or contain illegal characters.",
    //SSH2_KEYGEN_KEYS_GENERATED_TITLE
    "SSH2 Key Pair Generated",
    //SSH2_KEYGEN_KEYS_GENERATED
    "The following public and private SSH2 keys have now been generated:\n\n{0}\n{1}\n\nSpecify the location of the private key file when you define a CVS connection using secure shell access via SSH2. The public key should be appended to the ~/.ssh/authorized_keys file on the server machine.",
    //ERROR_SERVER_NOT_INSTALLED
    "Action requires a local CVS server executable to be installed.",
    //ERROR_SERVER_NOT_INSTALLED_TITLE
    "Action Requires Server Support",
    //AUTO_ADD_FILES_TITLE
    "Add Files to CVS",
    //AUTO_ADD_FILES_SINGLE
    "{0} is not under version control. Add this file before committing?",
    //AUTO_ADD_FILES_MULTI
    "Some of the files in {0} are not under version control. Add these files before committing?",
    //AUTO_ADD_FILES_MULTI_PROJECT_SUBST
    "your project",
    //AUTO_ADD_FILES_MULTI_DIR_SUBST
    "folder ''{0}''",
    //AUTO_ADD_FILES_MULTI_NONSPEC_SUBST
    "the selection",
    //ERROR_AUTO_ADD_ON_COMMIT
    "{0} could not be added to CVS version control.",
    //CONNECT_WIZ_INVALID_LOCAL_REPOSITORY
    "{0} does not identify a local CVS repository. Enter or browse to the repository location.",
    //PROPERTIES_STATUS
    "&Status:",
    //PROPERTIES_WORKING_REVISION
    "&Working Revision:",
    //PROPERTIES_REPOSITORY_REVISION
    "&Repository Revision:",
    //PROPERTIES_RCS_FILE
    "RCS &File:",
    //PROPERTIES_STICKY_TAG
    "Sticky &Tag:",
    //PROPERTIES_STICKY_DATE
    "Sticky &Date:",
    //PROPERTIES_STICKY_OPTIONS
    "Sticky &Options:",
    //PROPERTIES_EXISTING_TAGS
    "&Existing Tags:",
    //PROPERTIES_EXISTING_TAGS_NAME
    "Name",
    //PROPERTIES_EXISTING_TAGS_TYPE
    "Type",
    //PROPERTIES_EXISTING_TAGS_REVISION
    "Identifier",
    //PROPERTIES_BUSY_TEXT
    "Retrieving information...",
    //CVS_NAVIGATOR
    "CVS Na&vigator",
    //AUTO_CHECKOUTS_CHECKBOX_TEXT
    "Automatically Make Files Editable",
    //ICON_CONNECTION_EXPLORER_PROPERTY
    "connection_properties.gif",
    //STRUCTURE
    "Structure",
    //CONN_EXPLORER_ACCESSIBLE_TITLE
    "{0} - Structure",
    //CONN_EXPLORER_ACCESSIBLE_NAME
    "{0} - Structure",
    //EXPLORER_CAPTION_CONN
    "Connection Details",
    //CONN_EXPLORER_NAME
    "Name: {0}",
    //CONN_EXPLORER_TYPE
    "Type: {0}",
    //CONN_EXPLORER_USER
    "User: {0}",
    //CONN_EXPLORER_HOST
    "Host: {0}",
    //CONN_EXPLORER_PORT
    "Port: {0}",
    //CONN_EXPLORER_REPOSITORY
    "Repository: {0}",
    //CONN_EXPLORER_CVSROOT
    "CVSROOT: {0}",
    //ERROR_NAVIGATOR_NO_CVSNT_REPOS
    "CVS server does not recognize repository: {0}.\n\nEnsure the repository is registered with the server via the CVSNT service control panel.",
    //ERROR_NAVIGATOR_SERVER_FAILURE
    "CVS server failures occurred.",
    //EDITORS_BUTTON
    "&Editors",
    //WATCHERS_BUTTON
    "&Watchers",
    //NOTIFICATIONSLIST_TITLE
    "Edit Notifications",
    //EDITORS_BUSY
    "Finding editors...",
    //WATCHERS_BUSY
    "Finding watchers...",
    //DISPLAY_PROPERTY_EDITOR_USER
    "User",
    //DISPLAY_PROPERTY_WATCHER_USER
    "User",
    //NOTIFICATIONSLIST_ICON
    "icon_view_notifications.gif",
    //DECORATIONS_FILE_FORMAT
    "&File Format:",
    //DECORATIONS_FOLDER_FORMAT
    "F&older Format:",
    //DECORATIONS_PROJECT_FORMAT
    "&Project Format:",
    //DECORATIONS_TOOLTIP_FORMAT
    "&Tooltip Format:",
    //DECORATIONS_EXAMPLE
    "Example:",
    //LABEL_DECORATIONS_TITLE
    "Navigator Labels",
    //DECORATIONS_ADD_VARIABLE
    "Insert Variable",
    //DECORATIONS_SHUTTLE_LEFT_ICON
    "shuttle_left.gif",
    //DECORATIONS_VARIABLES
    "&Variables:",
    //DECORATIONS_VARIABLE_CONTENT
    "content type of the file, where binary",
    //DECORATIONS_VARIABLE_HOST
    "the repository location's hostname",
    //DECORATIONS_VARIABLE_KEYWORD
    "keyword substitution flags for the file",
    //DECORATIONS_VARIABLE_METHOD
    "the connection method (e.g. pserver, ssh)",
    //DECORATIONS_VARIABLE_REPOSITORY
    "root relative directory",
    //DECORATIONS_VARIABLE_REVISION
    "checked out revision number of the file",
    //DECORATIONS_VARIABLE_ROOT
    "repository home directory on server",
    //DECORATIONS_VARIABLE_STATUS
    "version control status of the file",
    //DECORATIONS_VARIABLE_TAG
    "the tag applied to the resource (version, branch or date)",
    //DECORATIONS_VARIABLE_USER
    "user name for the connection",
    //DECORATIONS_VARIABLE_COLUMN
    "Name",
    //DECORATIONS_DESCRIPTION_COLUMN
    "Description",
    //DECORATIONS_VARIABLES_DIRECTIONS
    "Select a variable to insert from the list below.",
    //DECORATIONS_RESTORE_DEFAULTS
    "&Restore Defaults",
    //DECORATION_VALUE_BINARY
    "(Binary)",
    //DECORATION_VALUE_TEXT
    "",
    //NEW_FILES_TITLE
    "Handle New Files",
    //NEW_FILE_PROMPT
    "New files were detected. What would you like to do with them?",
    //NEW_FILES_CHOICE_OPEN_FILES
    "&Open Files in Active Project",
    //NEW_FILES_CHOICE_CREATE_NEW_PROJECT
    "&Create New Project from Files",
    //NEW_FILES_CHOICE_EDIT_FILES
    "Open &Editors onto Files",
    //NEW_FILES_CHOICE_DO_NOT_OPEN
    "&Do Not Open Files",
    //ERROR_CVS_NOT_ACTIVE_TITLE
    "CVS Not Active",
    //ERROR_CVS_NOT_ACTIVE
    "CVS is not the active version control system.",
    //IMPORT_UNSUPPORTED_CONNECTIONS_TITLE
    "Confirm Import Connections",
    //IMPORT_UNSUPPORTED_CONNECTIONS
    "Some of the selected connections are not supported by your CVS version. Import these connections anyway?",
    //UNSUPPORTED_CONNECTIONS
    "&Connections:",
    //OVERLAY_CONNECTION_UNSUPPORTED
    "overlay_connection_unsupported.gif",
    //CONNECTION_BROWSING_UNSUPPORTED
    "Cannot browse the connection because it is not supported by your CVS version.",
    //MERGE_LABEL_NO_REVISION
    "[No Revision]",
    //MERGE_LABEL_ONE_REVISION
    "Revision {0}",
    //MERGE_LABEL_FEW_REVISIONS
    "Revisions {0}",
    //MERGE_LABEL_RANGE_OF_REVISIONS
    "Revisions {0} to {1}",
    //MERGE_LABEL_RESULT_OF_MERGE
    "Result of Merge",
    //MERGE_DIFFERENCE_ANNOTATION
    "Contributor: {0}",
    //ERROR_MERGE_SAVE_READ_ONLY
    "Unable to save merge changes to read-only file {0}.",
    //ERROR_MERGE_SAVE_READ_ONLY_TITLE
    "Unable to Save",
    //CONFIRM_SAVE_MERGE
    "Save results from merge to {0}?\n\nWarning: the document state has changed since the merge began and saving the merge will cause these changes to be lost.",
    //CONFIRM_SAVE_MERGE_TITLE
    "Confirm Save Merge",
    //PROJECT_MSG_FILE_TYPE
    "project file",
    //PROJECT_TITLE_DIALOG
    "Create Project for CVS Checkout",
    //ACCESS_ERROR_TITLE
    "CVS Access Error",
    //MONITOR_ERROR_TITLE
    "CVS Server Error",
    //OPERATION_ERROR_TITLE
    "Operation Failure",
    //PROCESS_ERROR_TITLE
    "Operation Failure",
    //VALIDATION_ERROR_TITLE
    "Invalid Information",
    //LOGIN_PSERVER_DIALOG_TITLE
    "Log In to CVS",
    //LOGIN_PSERVER_PASSWORD_PROMPT
    "Enter the login information for the CVS repository on {0}:",
    //ERROR_LOGIN_PSERVER_FAILED
    "Could not log in to CVS password server: authentication failure.",
    //ERROR_LOGIN_ROOT_NO_SANDBOX
    "Could not access local CVS sandbox for the file.",
    //ERROR_LOGIN_SOCKET_FAILED
    "Could not open connection to CVS server: general socket failure.",
    //ERROR_LOGIN_HOST_UNKNOWN
    "Could not connect to CVS server: host is unknown.",
    //ERROR_LOGIN_SOCKET_TIMEOUT
    "Could not read socket to CVS server: connection timed out.",
    //ERROR_LOGIN_MALFORMED_CVSROOT
    "Could not log in to CVS password server: malformed CVSROOT.",
    //STATUS_PSERVER_LOGIN_SUCCESSFUL
    "Logged in to CVS password server for {0}",
    //STATUS_PSERVER_LOGOUT_SUCCESSFUL
    "Logged out from CVS password server for {0}",
    //CVSROOT_MACRO_NAME
    "CVSROOT",
    //CVSROOT_MACRO_DESCRIPTION
    "The CVSROOT for the currently selected file if it is under CVS control.",
    //REV_MACRO
    "CVS Revision",
    //REV_MACRO_DESCRIPTION
    "When the CVS history viewer is active, evaluates to the selected revision. For normal files under CVS control, evaluates to the current revision in the sandbox.",
    //SECOND_REV_MACRO
    "CVS Second Revision",
    //SECOND_REV_MACRO_DESCRIPTION
    "When the CVS history viewer is active and two revisions are selected, evaluates to the second selected revision.",
    //REV_CONTENT_MACRO
    "CVS Revision File",
    //REV_CONTENT_MACRO_DESCRIPTION
    "When the CVS history viewer is active, evaluates to the full path of a temporary file containing the downloaded content of the selected revision.",
    //SECOND_REV_CONTENT_MACRO
    "CVS Second Revision File",
    //SECOND_REV_CONTENT_MACRO_DESCRIPTION
    "When the CVS history viewer is active, evaluates to the full path of a temporary file containing the downloaded content of the second selected revision, if any.",
    //CVS_CONNECTIONS_DESCRIPTION
    "CVS Connections",
    //OPEN_DIR_ENTER_NAME_DIALOG_TITLE
    "Open Module",
    //OPEN_DIR_ENTER_NAME_DIALOG_LABEL
    "Module Name:",
    //ERROR_OPEN_DIR_NO_SUCH_MODULE
    "Could not open {0} - a module of this name does not exist in the CVS repository.",
    //ERROR_OPEN_DIR_NO_SUCH_MODULE_TITLE
    "Open Module Failed",
    //ERROR_OPEN_DIR_INVALID_MODULE_NAME
    "Enter a valid module identifier, which must be the name of an existing root-level module folder in the CVS repository and not an alias name or path to a module location.",
    //ERROR_OPEN_DIR_INVALID_MODULE_NAME_TITLE
    "Invalid Module",
    //CONNECTION_LIST_NODE_ICON
    "cvs_server.png",
    //CONNECTION_NODE_ICON
    "cvs_connection.png",
    //OVERLAY_AUTHENTICATED
    "overlay_authenticated.gif",
    //OVERLAY_NOT_AUTHENTICATED
    "overlay_not_authenticated.gif",
    //OVERLAY_LABEL_NOT_AUTHENTICATED
    "(logged out)",
    //CONNECTION_LIST_NODE_LABEL
    "CVS",
    //CONNECTION_TOOLTIP
    "CVS Connection: [{0}]",
    //CONN_FILE_IMP_EXP_NAME
    "CVS Connections",
    //CONN_FILE_IMP_EXP_ICON
    "cvs_connection.png",
    //CONNECTION_FILE_NODE_LABEL
    "{0} [{1}]",
    //LOG_TITLE
    "Log for CVS File - {0}",
    //DIFF_AGAINST_TITLE
    "Compare Revisions - {0}",
    //DIFF_INTEGRATED_RESOURCE
    "Revision {0} - {1}",
    //OPEN_REVISION_TITLE
    "Open CVS Revision - {0}",
    //CREATE_REPOSITORY_TITLE
    "Create Local Repository",
    //GENERATE_PATCH_TITLE
    "Generate Patch",
    //ADD_CAPTION
    "Add to CVS",
    //REMOVE_CAPTION
    "Remove from CVS",
    //UPDATE_CAPTION
    "Update from CVS",
    //COMMIT_CAPTION
    "Commit to CVS",
    //WATCH_CAPTION
    "Watch CVS Files",
    //EDIT_CAPTION
    "Edit Files in CVS",
    //UNEDIT_CAPTION
    "Unedit Files in CVS",
    //ASSIGN_TAG_CAPTION
    "Assign CVS Tag ",
    //RESET_TAGS_CAPTION
    "Reset CVS Tags",
    //LOCK_CAPTION
    "Lock in CVS",
    //UNLOCK_CAPTION
    "Unlock in CVS",
    //DELETE_TAG_CAPTION
    "Delete CVS Tag",
    //ADD_LONG_PROMPT
    "The following files will be scheduled for addition to the CVS repository. To prevent a file from being scheduled for addition, remove it from the list. If files are currently in a removed state then the scheduled action will be cancelled. After a file is scheduled for addition, you can commit the event in the repository using the Commit menu option.",
    //REMOVE_LONG_PROMPT
    "The following files will be scheduled for removal from the CVS repository. To prevent a file from being scheduled for removal, remove it from the list. If files are currently in an added state then the scheduled action will be cancelled. After a file is scheduled for removal, you can commit the event in the repository using the Commit menu option.",
    //UPDATE_LONG_PROMPT
    "The following files will be updated with checked in revisions from the CVS repository. If there are any uncommitted changes, CVS will merge those changes with the downloaded revision. To prevent a file from being updated, remove it from the list.",
    //COMMIT_LONG_PROMPT
    "The following files have been modified or scheduled for actions in the CVS repository and will be committed. To prevent a file from being committed, remove it from the list.",
    //WATCH_LONG_PROMPT
    "The following files will have watch settings adjusted, according to the selected CVS watch options. To prevent a file from being affected by this operation, remove it from the list.",
    //EDIT_LONG_PROMPT
    "The following files are not currently editable and require editors to be obtained before they may be modified. To prevent an editor from being acquired on a file, remove it from the list.",
    //UNEDIT_LONG_PROMPT
    "The following files have editors which will be surrendered, reversing changes made in the current edit. To prevent an editor from being surrendered for a file, remove it from the list. Note that any local file modifications will be lost when yielding editors.",
    //ASSIGN_TAG_LONG_PROMPT
    "The following files will have symbolic tags assigned to their CVS revisions. To prevent a file from being tagged, remove it from the list.",
    //RESET_TAGS_LONG_PROMPT
    "The following files will have associated sticky tag options removed. To prevent a file from having its tag state reset, remove it from the list.",
    //DELETE_TAG_LONG_PROMPT
    "",
    //ADD_WATCHER_DESCRIPTION
    "Scheduling additions to the CVS repository...",
    //REMOVE_WATCHER_DESCRIPTION
    "Scheduling and committing removals from the CVS repository...",
    //UPDATE_WATCHER_DESCRIPTION
    "Updating the selection from the CVS repository...",
    //COMMIT_WATCHER_DESCRIPTION
    "Committing the selection to the CVS repository...",
    //WATCH_WATCHER_DESCRIPTION
    "Configuring watch settings for the selection of CVS files...",
    //EDIT_WATCHER_DESCRIPTION
    "Establishing editors on selected CVS controlled files...",
    //UNEDIT_WATCHER_DESCRIPTION
    "Yielding editors on selected CVS controlled files...",
    //ASSIGN_TAG_WATCHER_DESCRIPTION
    "Tagging the selection of CVS files...",
    //RESET_TAGS_WATCHER_DESCRIPTION
    "Resetting CVS tags for the selection...",
    //LOCK_WATCHER_DESCRIPTION
    "Locking files in the CVS repository...",
    //UNLOCK_WATCHER_DESCRIPTION
    "Unlocking files in the CVS repository...",
    //DELETE_TAG_WATCHER_DESCRIPTION
    "Deleting tag for the selected CVS controlled files...",
    //LOG_MESSAGE_TEMPLATE
    "Reading log for CVS file {0}...",
    //DIFF_AGAINST_NULL_REVISION
    "(no selection)",
    //DIFF_AGAINST_RV_TEMPLATE
    "Revision {0}",
    //COMMIT_NO_COMMENTS_TEXT
    "[no comments]",
    //ERROR_STATUS_FAILED
    "Could not find the status of the selected CVS file.",
    //ERROR_DIFF_FAILED
    "Failed to perform CVS file difference check.",
    //ERROR_DIFF_REVISION_FAILED
    "Unrecognizable revision number for CVS entry (compared file).",
    //ERROR_DIFF_NULL
    "There are no differences between the two file versions.",
    //ERROR_DIFF_AGAINST_FAILED
    "Failed to perform CVS file difference check.",
    //ERROR_DIFF_AGAINST_NULL
    "There are no differences between the two file versions that you selected. ",
    //ERROR_DIFF_AGAINST_SELECTION
    "No selected revision for comparison.",
    //ERROR_DIFF_AGAINST_SELECTION_TITLE
    "Revision Selection Error",
    //ERROR_ADD_FAILED
    "Failed to add files in selection to the CVS repository.",
    //ERROR_ADD_NO_VERSION
    "Failed to add CVS files; no versioned parent folder.",
    //ERROR_REMOVE_FAILED
    "Failed to remove files from the CVS repository",
    //ERROR_UPDATE_FAILED
    "Failed to update files from the CVS repository.",
    //ERROR_COMMIT_FAILED
    "Failed to commit files to the CVS repository.",
    //ERROR_WATCH_FAILED
    "Failed to set watch settings on CVS files.",
    //ERROR_EDIT_FAILED
    "Failed to acquire an editor on selected CVS files.",
    //ERROR_UNEDIT_FAILED
    "Failed to remove editor on selected CVS files.",
    //ERROR_ASSIGN_TAG_FAILED
    "Failed to tag local CVS file revisions.",
    //ERROR_IMPORT_BACKUP_MKDIRS_FAILED
    "Failed creating backup folder for files {0}.",
    //ERROR_IMPORT_BACKUP_FAILED
    "Failed attempting to back up imported local file or folder {0}.\n\nCheck that there are no file system explorers viewing files in this location and that none of the files are open in other applications before resuming.",
    //ERROR_IMPORT_BACKUP_FAILED_TITLE
    "File Backup Error",
    //ERROR_IMPORT_BACKUP_FAILED_YESTEXT
    "&Resume",
    //ERROR_LOCK_FAILED
    "Failed to lock files in the CVS repository.",
    //ERROR_UNLOCK_FAILED
    "Failed to unlock files in the CVS repository.",
    //ERROR_CREATE_REPOSITORY_DIR_NOT_EMPTY
    "Specify an empty or new folder for the repository.",
    //ERROR_CREATE_REPOSITORY_IS_NOT_DIR
    "Specify an empty or new folder, not an existing file.",
    //ERROR_CREATE_REPOSITORY_MKDIRS_FAILED
    "Could not create the specified folder.",
    //ERROR_CREATE_REPOSITORY_FAILED
    "Failed to initialize the local repository.",
    //ERROR_CREATE_REPOSITORY_FAILED_TITLE
    "Create Repository Error",
    //ERROR_CREATE_REPOSITORY_NOT_PATH
    "Specify an absolute path to the repository folder.",
    //ERROR_GENERATE_PATCH_IS_DIR
    "Specify a new or existing file, not a folder.",
    //ERROR_GENERATE_PATCH_FAILED
    "Failed to generate patch; process exited prematurely.",
    //ERROR_GENERATE_PATCH_MKDIRS_FAILED
    "Could not create parent folder for the specified file.",
    //ERROR_GENERATE_PATCH_NO_DIFF_TITLE
    "Patch Information",
    //ERROR_GENERATE_PATCH_NO_DIFF
    "The generated patch does not contain any differences.",
    //ERROR_DELETE_TAG_FAILED
    "Failed to delete tag for CVS files.",
    //ERROR_RESET_TAGS_FAILED
    "Failed to resets tag on CVS files.",
    //ERROR_ADD_FILTERED_TITLE
    "Unable to Add Files",
    //ERROR_ADD_FILTERED
    "JDeveloper cannot add the selected files to CVS version control. Ensure that you are logged in to the required server and have not previously added these files to version control. If you have not added the files, ensure that you checked out the CVS module and that the files you want to add are located in the checkout folder or its sub-folders.",
    //ERROR_COMMIT_FILTERED_TITLE
    "Unable to Commit Files",
    //ERROR_COMMIT_FILTERED
    "JDeveloper cannot commit the selected files to the CVS repository. Ensure that you saved any changes to the selected files or that you have scheduled files for addition.",
    //ERROR_DELETE_TAG_FILTERED_TITLE
    "Unable to Delete Tag",
    //ERROR_DELETE_TAG_FILTERED
    "JDeveloper cannot delete the tag for the selected CVS files. Ensure that the selected files are under CVS version control.",
    //ERROR_UPDATE_FILTERED_TITLE
    "Unable to Update Files",
    //ERROR_UPDATE_FILTERED
    "JDeveloper cannot update the selected files from the CVS repository. Ensure that the selected files are under CVS version control.",
    //ERROR_REMOVE_FILTERED_TITLE
    "Unable to Remove Files",
    //ERROR_REMOVE_FILTERED
    "JDeveloper cannot remove the selected files from the CVS repository. Ensure that the selected files are under CVS version control and do not contain conflicts.",
    //ERROR_EDIT_FILTERED_TITLE
    "Unable to Edit Files",
    //ERROR_EDIT_FILTERED
    "JDeveloper cannot acquire an editor on the selected files in the CVS repository. Ensure that the selected files are under CVS version control and may not already be edited.",
    //ERROR_UNEDIT_FILTERED_TITLE
    "Unable to Unedit Files",
    //ERROR_UNEDIT_FILTERED
    "JDeveloper cannot yield editors on the selected files in the CVS repository. Ensure that the selected files are under CVS version control and may be edited.",
    //ERROR_RESET_TAGS_FILTERED_TITLE
    "Unable to Reset Tags",
    //ERROR_RESET_TAGS_FILTERED
    "JDeveloper cannot reset tags for the selected CVS controlled files. Ensure that the selected files are not already clean of associated tag options.",
    //ERROR_ASSIGN_TAG_FILTERED_TITLE
    "Unable to Assign Tag",
    //ERROR_ASSIGN_TAG_FILTERED
    "JDeveloper cannot assign a tag to the selected CVS files. Ensure that the selected files are under CVS version control.",
    //ERROR_WATCH_FILTERED_TITLE
    "Unable to Apply Watch Settings",
    //ERROR_WATCH_FILTERED
    "JDeveloper cannot set watch settings for the selected CVS files. Ensure that the selected files are under CVS version control.",
    //ERROR_LOCK_FILTERED_TITLE
    "Unable to Lock Files.",
    //ERROR_LOCK_FILTERED
    "JDeveloper cannot lock the selected files in the CVS repository. Ensure that the selected files are under CVS version control.",
    //ERROR_UNLOCK_FILTERED_TITLE
    "Unable to Unlock Files.",
    //ERROR_UNLOCK_FILTERED
    "JDeveloper cannot unlock the selected files in the CVS repository. Ensure that the selected files are under CVS version control.",
    //ERROR_GENERATE_PATCH_FILTERED_TITLE
    "Unable to Generate Patch",
    //ERROR_GENERATE_PATCH_FILTERED
    "JDeveloper cannot generate a patch based on the selected files. Ensure that the selected files are under CVS version control and that they are in the same parent folder location.",
    //ERROR_REPLACE_PREVIOUS_FILTERED_TITLE
    "Unable to Replace Files",
    //ERROR_REPLACE_PREVIOUS_FILTERED
    "JDeveloper cannot replace the selected files with the base revisions as there have been no modifications.",
    //CVS_DIFF_PREV_TITLE
    "{0} Revision {1}, Revision {2} - Comparison",
    //CVS_DIFF_PREV_LOCAL_TITLE
    "{0} Local Revision, Revision {1} - Comparison",
    //CVS_DIFF_AGAINST_TITLE
    "{0}, Revision {1} - Comparison",
    //DISPLAY_PROPERTY_STATUS
    "Status",
    //CANNOT_COMPARE_FAKE_REVS_TITLE
    "Unable to Compare",
    //CANNOT_COMPARE_FAKE_REVS
    "The selected revisions cannot be compared becase one of them is the local file on disk or an unsaved file. You can only compare these special revisions using the integrated JDeveloper compare tool.",
    //ADD_PROGRESS_TITLE
    "Adding Files to CVS",
    //COMMIT_PROGRESS_TITLE
    "Committing CVS Files",
    //LOG_PROGRESS_TITLE
    "Getting CVS File Log",
    //EDIT_PROGRESS_TITLE
    "Setting Edit on CVS Files",
    //REMOVE_PROGRESS_TITLE
    "Removing Files from CVS",
    //UNEDIT_PROGRESS_TITLE
    "Unediting CVS Files",
    //UPDATE_PROGRESS_TITLE
    "Updating CVS Files",
    //RESET_TAGS_PROGRESS_TITLE
    "Resetting CVS Tags",
    //ASSIGN_TAG_PROGRESS_TITLE
    "Assigning Tag to CVS Files",
    //WATCH_PROGRESS_TITLE
    "Setting Watch on CVS Files",
    //LOCK_PROGRESS_TITLE
    "Locking CVS Files",
    //UNLOCK_PROGRESS_TITLE
    "Unlocking CVS Files",
    //DELETE_TAG_PROGRESS_TITLE
    "Deleting Tag for CVS Files",
    //CREATE_REPOSITORY_SUCCESS_TITLE
    "Repository Created",
    //CREATE_REPOSITORY_SUCCESS_MESSAGE
    "Created CVS repository: {0}.",
    //CONFIRM_GENERATE_PATCH_OVERWRITE
    "{0} already exists. Do you want to replace it?",
    //CONFIRM_GENERATE_PATCH_OVERWRITE_TITLE
    "Confirm Overwrite",
    //GENERATE_PATCH_SPECIFIC_OPTIONS_TITLE
    "Generate Patch Settings",
    //GENERATE_PROJECT_PATCH_SELECT_FOLDER_PROMPT
    "Select the project folder for which the patch will be generated.",
    //GENERATE_PROJECT_PATCH_SELECT_FOLDER_TITLE
    "Select Patch Folder",
    //GENERATE_PATCH_PROGRESS_TITLE
    "Generating Patch for CVS Files",
    //GENERATE_PATCH_PROGRESS_MESSAGE
    "Generating patch for selected CVS controlled files...",
    //REPLACE_PREVIOUS_CAPTION
    "Replace With Base Revision",
    //REPLACE_PREVIOUS_LONG_PROMPT
    "The content of the following files will be reverted to the content of the base revision in the CVS repository",
    //REPLACE_PREVIOUS_DIRTY_CAPTION
    "Replace Files",
    //REPLACE_PREVIOUS_DIRTY_MESSAGE
    "Unsaved changes will be lost. Continue?",
    //REPLACE_TAGGED_CAPTION
    "Replace With Tagged Revision",
    //REPLACE_TAGGED_LONG_PROMPT
    "The content of the following files will be replaced with the content of a chosen tagged revision in the CVS repository",
    //REPLACE_HEAD_CAPTION
    "Replace With Head Revision",
    //REPLACE_HEAD_LONG_PROMPT
    "The content of the following files will be replaced with the content of the head revision in the CVS repository",
    //UNDO_CHANGES_CAPTION
    "Undo Changes",
    //REPLACE_PROGRESS_TITLE
    "Replacing CVS Files",
    //REPLACE_WATCHER_DESCRIPTION
    "Replacing the selection with content from the CVS repository...",
    //ERROR_REPLACE_FAILED
    "Failed to replace with files from the CVS repository.",
    //CONFIRM_CREATE_CONNECTION_TITLE
    "Confirm Create Connection",
    //CONFIRM_CREATE_CONNECTION
    "Create a CVS connection?",
    //VERSION_TOOLS_TRAVERSABLE_TITLE
    "Version Tools",
    //COMMAND_OPTIONS_TRAVERSABLE_TITLE
    "Commands",
    //OVERLAY_ADDED
    "overlay_added.gif",
    //OVERLAY_CONFLICTS
    "overlay_conflicts.gif",
    //OVERLAY_MODIFIED
    "overlay_modified.gif",
    //OVERLAY_REMOVED
    "overlay_removed.gif",
    //OVERLAY_UNADDED
    "overlay_unadded.gif",
    //OVERLAY_UNMODIFIED_READWRITE
    "overlay_unmodified_readwrite.gif",
    //OVERLAY_UNMODIFIED_READONLY
    "overlay_unmodified_readonly.gif",
    //OVERLAY_SANDBOX
    "overlay_sandbox.gif",
    //TOOLTIP_ADDED
    "Scheduled for addition to CVS",
    //TOOLTIP_CONFLICTS
    "CVS controlled file, contains conflicts",
    //TOOLTIP_MODIFIED
    "CVS controlled file, modified",
    //TOOLTIP_REMOVED
    "Scheduled for removal from CVS",
    //TOOLTIP_UNADDED
    "Candidate for addition to CVS",
    //TOOLTIP_UNMODIFIED_READWRITE
    "CVS controlled file, unmodified",
    //TOOLTIP_UNMODIFIED_READONLY
    "CVS controlled file, unmodified (no editor)",
    //TOOLTIP_SANDBOX
    "CVS controlled folder",
    //LABEL_ADDED
    "scheduled for addition",
    //LABEL_CONFLICTS
    "conflicts",
    //LABEL_MODIFIED
    "modified",
    //LABEL_REMOVED
    "scheduled for removal",
    //LABEL_UNADDED
    "candidate for addition",
    //LABEL_UNMODIFIED_READWRITE
    "unmodified",
    //LABEL_UNMODIFIED_READONLY
    "unmodified",
    //LABEL_SANDBOX
    "sandbox",
    //ERROR_UTIL_CLEAN_DELETE_FAILED
    "Failed to delete file for a clean update.",
    //CVS_GALLERY_CON_WIZARD
    "CVS Connection",
    //MESSAGE_UTIL_DELETE_FILE
    "deleting file {0}...",
    //SUBCATEGORY_TAG_NAME
    "&Tag",
    //SUBCATEGORY_ADMINISTRATIVE_NAME
    "A&dministration",
    //CVS_SHORT_NAME
    "CVS",
    //CONFIRM_INHERITED_CONNECTION
    "A CVSROOT environment variable has been detected. Would you like to create a connection based on this configuration?",
    //CONFIRM_INHERITED_CONNECTION_TITLE
    "Create Inherited Connection",
    //LISTER_DISPLAY_FOLDER_SHORT_LABEL
    "Files in Folder ''{0}''",
    //LISTER_DISPLAY_FOLDER_ICON
    "module_overlay.gif",
    //LOG_COLUMN_REVISION
    "Revision",
    //LOG_COLUMN_REVISION_DESC
    "The revision number of the version",
    //LOG_COLUMN_TAGS
    "Tags",
    //LOG_COLUMN_TAGS_DESC
    "Symbolic tags asscoaited with the version",
    //LOG_COLUMN_DATE
    "Date",
    //LOG_COLUMN_DATE_DESC
    "The date the version was created",
    //LOG_COLUMN_AUTHOR
    "Author",
    //LOG_COLUMN_AUTHOR_DESC
    "The user who created the version",
    //LOG_COLUMN_STATE
    "State",
    //LOG_COLUMN_STATE_DESC
    "The state of the version",
    //LOG_COLUMN_LINES
    "Lines",
    //LOG_COLUMN_LINES_DESC
    "The number of lines which changed in the version",
    //ERROR_LOG_NO_ENTRIES
    "No log entries for this file in the CVS repository.",
    //ERROR_LOG_FAILED
    "Unable to access CVS repository file log.",
    //FAKE_BUFFER_COMMENT
    "<<Modified file in editor buffer>>",
    //FAKE_FILE_COMMENT
    "<<Modified file on disk>>",
    //LOG_FILTER_CVS_REVISIONS
    "CVS Revisions",
    //REVISION_DOWNLOAD_FAILED
    "Failed to download the given revision of file {0}.",
    //CHECKOUT_WIZARD_WIZARD_TITLE
    "Check Out from CVS",
    //CHECKOUT_WIZARD_WELCOME_TITLE
    "Welcome to the Check Out from CVS Wizard",
    //CHECKOUT_WIZARD_SUMMARY_TITLE
    "You have finished describing the checkout",
    //CHECKOUT_WIZARD_IMAGE
    "cvs_checkout_wizard.gif",
    //CHECKOUT_WIZARD_WELCOME_TEXT
    "This wizard will help you check out the revisions of files for a module, creating local CVS-ready work areas. \n\nYou will be asked for a module name, the target folder to which module files should be copied and various other options.\n\nYou may then proceed to check the module out from the repository, copying files from the server for use in subsequent CVS operations.\n\nClick Next to begin.",
    //CHECKOUT_WIZARD_SUMMARY_TEXT
    "Click Finish to perform the checkout operation, copying module files in the repository to the given location, or alternatively click Back to review and change these options.",
    //CHECKOUT_MODULE_PAGE_LABEL
    "Module",
    //CHECKOUT_OPTIONS_PAGE_LABEL
    "Options",
    //CHECKOUT_TARGET_PAGE_LABEL
    "Target",
    //CHECKOUT_MODULE_PAGE_HINT
    "Choose the connection to be used for the checkout operation and enter the name of the source module.",
    //CHECKOUT_OPTIONS_PAGE_HINT
    "Select the options which will be used during the checkout operation.",
    //CHECKOUT_TARGET_PAGE_HINT
    "Specify the folder where checked out file revisions will be copied. A new folder will be created if the one that you specify does not exist.",
    //CHECKOUT_COMMITTER_TEXT
    "Checking module revisions out from the CVS repository...",
    //CHECKOUT_COMMITTER_TITLE
    "Checking Out CVS Files ",
    //CHECKOUT_MODULE_PAGE_ERROR_1
    "Enter a valid source module name.",
    //CHECKOUT_TARGET_PAGE_ERROR_1
    "Choose a valid folder for checked out files.",
    //CHECKOUT_TARGET_PAGE_ERROR_2
    "Cannot check out into a file system root location.",
    //CHECKOUT_GENERAL_PAGE_ERROR_1
    "Specify a date or tag (required for this operation).",
    //CHECKOUT_TEMPLATE_CONNECTION_NAME
    "Connection to use for the checkout will be {0}.",
    //CHECKOUT_TEMPLATE_MODULE_NAME
    "Source module name for the checkout is {0}.",
    //CHECKOUT_TEMPLATE_TARGET
    "Folder for checked out files is {0}.",
    //CHECKOUT_TEMPLATE_PRUNE_FOLDERS
    "Prune empty folders from the checkout.",
    //CHECKOUT_TEMPLATE_CHECKOUT_TO_DIR
    "Checkout into (not from) the target folder.",
    //CHECKOUT_TEMPLATE_NO_SHORT_PATHS
    "Do not shorten pathnames of checked out files.",
    //CHECKOUT_COMMIT_ERROR_1
    "Checkout target folder does not exist and could not be created.",
    //CHECKOUT_COMMIT_ERROR_2
    "Unable to check out files from CVS repository.",
    //CONNECT_WIZARD_WIZARD_TITLE
    "Create CVS Connection",
    //CONNECT_WIZARD_WIZARD_TITLE_REENTRANT
    "Edit CVS Connection",
    //CONNECT_WIZARD_WIZARD_NAME
    "CVS Connection",
    //CONNECT_WIZARD_IMAGE
    "cvs_connect_wizard.gif",
    //CONNECT_WIZARD_WIZARD_DESCRIPTION
    "Launches the Create CVS Connection Wizard, in which you create a connection to a server for CVS version control. This connection can then be used for browsing and manipulating files stored in a CVS repository.\n\nThis option is always enabled.",
    //CONNECT_WIZARD_WELCOME_TITLE
    "Welcome to the CVS Connection Wizard",
    //CONNECT_WIZARD_SUMMARY_TITLE
    "You have finished describing the connection",
    //CONNECT_WIZARD_WELCOME_TEXT
    "This wizard will help you create a new connection for CVS.\n\nYou will be asked for a connection name, user details and for particulars of the server connection. You may then also choose to test that a connection can be established based on the entered information.",
    //CONNECT_WIZARD_SUMMARY_TEXT
    "Click Finish to create the new connection and make it available to the CVS operations, or alternatively click Back to review and change these options.",
    //CONNECT_NAME_PAGE_LABEL
    "Name",
    //CONNECT_CONNECTION_PAGE_LABEL
    "Connection",
    //CONNECT_ROOT_PAGE_LABEL
    "Root",
    //CONNECT_TEST_PAGE_LABEL
    "Test",
    //CONNECT_NAME_PAGE_HINT
    "Each connection to a CVS repository is identified by a name in the CVS navigator. Enter a unique name for the CVS connection.",
    //CONNECT_CONNECTION_PAGE_HINT
    "Edit details for the connection including the access method to identify the connection and authentication style. Skip this page if you wish to enter a freeform CVSROOT.",
    //CONNECT_ROOT_PAGE_HINT
    "Review the value of the CVSROOT variable that will be used with this connection. A root value may be entered in any customized or adapted format if necessary. If you choose to do this, you are electing to use an unsupported access method and risking possible failure in operation.",
    //CONNECT_TEST_PAGE_HINT
    "Use this page to test that JDeveloper can connect to the specified CVS repository using the information provided. Click on the Test Connection button to attempt to establish a connection to the CVS repository.",
    //CONNECT_NAME_PAGE_ERROR_1
    "Enter a connection name.",
    //CONNECT_ROOT_PAGE_ERROR_1
    "Enter a CVSROOT variable for the CVS connection.",
    //CONNECT_ROOT_VALIDATE_ERROR_1
    "Enter a valid user name for the CVS connection.",
    //CONNECT_ROOT_VALIDATE_ERROR_2
    "Enter a valid host name for the CVS connection.",
    //CONNECT_ROOT_VALIDATE_ERROR_3
    "Enter a valid repository path for the CVS connection.",
    //CONNECT_ROOT_VALIDATE_ERROR_4
    "Enter a valid repository path beginning with a forward slash when specifying a non-standard port.",
    //CONNECT_ROOT_VALIDATE_ERROR_5
    "Enter a valid port number for the CVS connection in the range of 1 to 65535.",
    //CONNECT_ROOT_VALIDATE_ERROR_6
    "Enter a valid port number for the CVS connection.",
    //CONNECT_NAME_PAGE_ERROR_2
    "A connection with the specified name already exists.",
    //CONNECT_ROOT_EXISTS_ERROR
    "A connection with the specified CVSROOT already exists.",
    //CONNECT_RSH_DIALOG_TITLE
    "External Locator Configuration",
    //CONNECT_RSH_DIALOG_ERROR_TITLE
    "External Locator Error",
    //CONNECT_RSH_DIALOG_ERROR_1
    "Enter a remote shell for use with the connection.",
    //CONNECT_RSH_DIALOG_ERROR_2
    "Enter a remote server program for use with the connection.",
    //CONNECT_TEMPLATE_CONNECTION_NAME
    "The name of the connection will be {0}.",
    //CONNECT_TEMPLATE_ACCESS_METHOD
    "Access method for the CVS repository will be {1}.",
    //CONNECT_TEMPLATE_USER_NAME
    "The user name for authentication is {0}.",
    //CONNECT_TEMPLATE_SERVER_LOCATION
    "Host name of the CVS server is {0}.",
    //CONNECT_TEMPLATE_PORT_NUMBER
    "Port number for the CVS server is {0}.",
    //CONNECT_TEMPLATE_REPOSITORY
    "Path of the CVS repository at the server machine is {0}.",
    //CONNECT_TEMPLATE_CONNECTION_ROOT
    "CVSROOT is {0}.",
    //CONNECT_TEMPLATE_CVS_RSH
    "Set remote shell (external locator) as {0}.",
    //CONNECT_TEMPLATE_CVS_SERVER
    "Set remote server program (external locator) as {0}.",
    //CONNECT_TEMPLATE_PASSWORD
    "Password supplied in the CVSROOT.",
    //CONNECT_TEST_OUTPUT_START
    "Testing connection...",
    //CONNECT_TEST_OUTPUT_SUCCESS
    "CVS repository located.\nConnection test successful.",
    //CONNECT_TEST_OUTPUT_FAIL
    "Connection test failed: unable to connect.",
    //CONNECT_TEST_OUTPUT_CANCEL
    "Connection test cancelled.",
    //CONNECT_TEST_OUTPUT_LOGIN
    "Connection test failed: could not authenticate user.",
    //CONNECT_TEST_OUTPUT_NO_CVS
    "Connection test failed: no CVS client.",
    //ACCESS_LOCAL
    "Local (:local:)",
    //ACCESS_EXTERNAL
    "External (:ext:)",
    //ACCESS_PSERVER
    "Password Server (:pserver:)",
    //ACCESS_SSPI
    "SSPI (CVSNT :sspi:)",
    //ACCESS_SERVER
    "Server (:server:)",
    //ACCESS_OTHER
    "[Other]",
    //ACCESS_FORK_AS_LOCAL
    "Local (:fork:)",
    //ACCESS_SSH2
    "Secure Shell via SSH2 (:ssh2:)",
    //CONNECT_WIZARD_GALLERY_ICON
    "cvs_connection.png",
    //EXPORT_WIZARD_WIZARD_TITLE
    "Export from CVS",
    //EXPORT_WIZARD_WELCOME_TITLE
    "Welcome to the Export from CVS Wizard",
    //EXPORT_WIZARD_SUMMARY_TITLE
    "You have finished describing the export",
    //EXPORT_WIZARD_IMAGE
    "cvs_export_wizard.gif",
    //EXPORT_WIZARD_WELCOME_TEXT
    "This wizard will help you export the revisions of files for a module, creating a deployment-ready file structure. \n\nYou will be asked for a module name, the target folder to which module files should be copied and various other options.\n\nYou may then proceed to export the module from the repository.\n\nClick Next to begin.",
    //EXPORT_WIZARD_SUMMARY_TEXT
    "Click Finish to perform the export operation, copying module files in the repository to the given location, or alternatively click Back to review and change these options.",
    //EXPORT_GENERAL_PAGE_LABEL
    "Common Options",
    //EXPORT_MODULE_PAGE_LABEL
    "Module",
    //EXPORT_OPTIONS_PAGE_LABEL
    "Options",
    //EXPORT_TARGET_PAGE_LABEL
    "Target",
    //EXPORT_GENERAL_PAGE_HINT
    "Select the common CVS options which will be used during the export operation.",
    //EXPORT_MODULE_PAGE_HINT
    "Choose the connection to be used for the export operation and enter the name of the source module.",
    //EXPORT_OPTIONS_PAGE_HINT
    "Select the options which will be used during the export operation.",
    //EXPORT_TARGET_PAGE_HINT
    "Specify the folder where exported file revisions will be copied. A new folder will be created if the one that you specify does not exist.",
    //EXPORT_COMMITTER_TEXT
    "Exporting module revisions from the CVS repository...",
    //EXPORT_COMMITTER_TITLE
    "Exporting CVS Files ",
    //EXPORT_MODULE_PAGE_ERROR_1
    "Enter a valid source module name.",
    //EXPORT_OPTIONS_PAGE_ERROR_1
    "Enter a valid branch identifier for joining.",
    //EXPORT_OPTIONS_PAGE_ERROR_2
    "Enter a valid second branch identifier for joining.",
    //EXPORT_TARGET_PAGE_ERROR_1
    "Choose a valid folder for exported files.",
    //EXPORT_TARGET_PAGE_ERROR_2
    "Cannot export into a file system root location.",
    //EXPORT_GENERAL_PAGE_ERROR_1
    "Specify a date or tag (required for this operation).",
    //EXPORT_TEMPLATE_CONNECTION_NAME
    "Connection to use for the export will be {0}.",
    //EXPORT_TEMPLATE_MODULE_NAME
    "Source module name for the export is {0}.",
    //EXPORT_TEMPLATE_TARGET
    "Folder for exported files is {0}.",
    //EXPORT_TEMPLATE_BRANCH_NAME_1
    "Join with changes on vendor branch {0}.",
    //EXPORT_TEMPLATE_BRANCH_NAME_2
    "Join with changes on second vendor branch {0}.",
    //EXPORT_TEMPLATE_PRUNE_FOLDERS
    "Prune empty folders from the export.",
    //EXPORT_TEMPLATE_CHECKOUT_TO_DIR
    "Export into (not from) the target folder.",
    //EXPORT_TEMPLATE_NO_SHORT_PATHS
    "Do not shorten pathnames of exported files.",
    //EXPORT_COMMIT_ERROR_1
    "Export target folder does not exist and could not be created.",
    //EXPORT_COMMIT_ERROR_2
    "Unable to export project from CVS repository.",
    //EXPORT_COMMIT_ERROR_3
    "CVS needs to export to an empty folder or an existing sandbox.",
    //WIZARD_WELCOME_LABEL
    "Welcome",
    //WIZARD_SUMMARY_LABEL
    "Summary",
    //WIZARD_TITLE_REENTRANT
    "{0}",
    //WIZARD_TITLE_NORMAL
    "{0} - Step {1} of {2}: {3}",
    //WIZARD_TITLE_SPECIAL
    "{0} - {3}",
    //IMPORT_WIZARD_WIZARD_TITLE
    "Import to CVS",
    //IMPORT_WIZARD_WELCOME_TITLE
    "Welcome to the Import to CVS Wizard",
    //IMPORT_WIZARD_SUMMARY_TITLE
    "You have finished describing the import",
    //IMPORT_WIZARD_IMAGE
    "cvs_import_wizard.gif",
    //IMPORT_WIZARD_WELCOME_TEXT
    "This wizard will help you import local sources into the CVS repository.\n\nYou will be asked for a module name, comments relating to the action, the folder from which module sources can be located, filters to apply during the operation and various other options.\n\nYou may then proceed to import local files into the repository as a CVS module.\n\nClick Next to begin.",
    //IMPORT_WIZARD_SUMMARY_TEXT
    "Click Finish to perform the import operation, copying local sources to a module in the CVS repository, or alternatively click Back to review and change these options.",
    //IMPORT_FILTERS_PAGE_LABEL
    "Filters",
    //IMPORT_MODULE_PAGE_LABEL
    "Module",
    //IMPORT_OPTIONS_PAGE_LABEL
    "Options",
    //IMPORT_SOURCES_PAGE_LABEL
    "Sources",
    //IMPORT_TAGS_PAGE_LABEL
    "Tags",
    //IMPORT_FILTERS_PAGE_HINT
    "Configure the file exclusion filters to be used in the import operation. These are shell filename patterns which may use both normal characters and meta-characters, including wildcards.",
    //IMPORT_MODULE_PAGE_HINT
    "Choose the connection to be used for the import operation and enter the name of the destination module. The module will be created if the one that you specify does not exist.",
    //IMPORT_OPTIONS_PAGE_HINT
    "Select the options which will be used during the import operation.",
    //IMPORT_SOURCES_PAGE_HINT
    "Specify the folder from where imported files will be copied.",
    //IMPORT_TAGS_PAGE_HINT
    "Enter symbolic tag names for the import. The vendor tag is a name for the branch which is created by the import, and the release tag identifies all newly created files in the repository.",
    //IMPORT_COMMITTER_TEXT
    "Importing sources into the CVS repository...",
    //IMPORT_COMMITTER_TITLE
    "Importing Files into CVS",
    //IMPORT_MODULE_PAGE_ERROR_1
    "Enter a valid target module name.",
    //IMPORT_TAGS_PAGE_ERROR_1
    "Specify valid symbolic tag names.",
    //IMPORT_FILTERS_PAGE_ERROR_1_TITLE
    "Invalid Filter Pattern",
    //IMPORT_FILTERS_PAGE_ERROR_1
    "Enter a valid filename pattern as the import filter.",
    //IMPORT_SOURCES_PAGE_ERROR_1
    "The specified folder does not exist.",
    //IMPORT_SOURCES_PAGE_ERROR_2
    "Cannot import from a file system root location.",
    //IMPORT_TEMPLATE_CONNECTION_NAME
    "Connection to use for the import will be {0}.",
    //IMPORT_TEMPLATE_MODULE_NAME
    "Target module name for the import is {0}.",
    //IMPORT_TEMPLATE_VENDOR_TAG
    "Symbolic vendor tag for the branch is {0}.",
    //IMPORT_TEMPLATE_RELEASE_TAG
    "Symbolic release tag for new revisions is {0}.",
    //IMPORT_TEMPLATE_SOURCES
    "Folder for sources is {0}.",
    //IMPORT_TEMPLATE_USE_TIMESTAMP
    "File modification timestamps will be used as creation dates.",
    //IMPORT_TEMPLATE_DO_CHECKOUT
    "Perform a checkout operation following the import.",
    //IMPORT_TEMPLATE_FILTER_PATTERNS
    "{4} ignore filters are defined for the operation.",
    //IMPORT_COMMIT_ERROR
    "Unable to import files into CVS repository.",
    //IMPORT_NEW_FILTER
    "New...",
    //CVSCONNECTIONSIMPORTEXPORT_OVERWRITE_TITLE
    "Confirm Overwrite Connection",
    //CVSCONNECTIONSIMPORTEXPORT_OVERWRITE_TEXT
    "You are importing a connection with the same name as an existing connection.\n\nWould you like to overwrite the details of the {0} connection?",
    //CVSEXPORTCONNECTIONSCMD_DIALOGTITLE
    "Export CVS Connections",
    //CVSEXPORTCONNECTIONSCMD_DIALOGHINT
    "Enter a file name and choose the connections you want to export.",
    //CVSEXPORTCONNECTIONSCMD_DIALOGHELP
    "f1_tbddexportconnections_html",
    //CVSIMPORTCONNECTIONSCMD_DIALOGTITLE
    "Import CVS Connections",
    //CVSIMPORTCONNECTIONSCMD_DIALOGHINT
    "Enter a file name and choose the connections you want to import.",
    //CVSIMPORTCONNECTIONSCMD_DIALOGHELP
    "f1_tbddimportconnections_html",
    //GENERATE_PATCH_TITLE_POSTFIX
    "{0} to {1}",
    //GENERATE_PATCH_SUBSTR_REVISION
    "Revision {0}",
    //GENERATE_PATCH_SUBSTR_CURRENT
    "Current",
    //TORTOISE_OVERLAY_MODIFIED
    "tortoise_overlay_modified.gif",
    //TORTOISE_OVERLAY_ADDED
    "tortoise_overlay_added.gif",
    //TORTOISE_OVERLAY_UNMODIFIED_READWRITE
    "tortoise_overlay_unmodified_readwrite.gif",
    //TORTOISE_OVERLAY_UNMODIFIED_READONLY
    "tortoise_overlay_unmodified_readonly.gif",
    //TORTOISE_OVERLAY_CONFLICTS
    "tortoise_overlay_conflicts.gif",
    //TORTOISE_OVERLAY_UNADDED
    "tortoise_overlay_unadded.gif",
    //WINDOWS_OVERLAY_MODIFIED
    "windows_overlay_modified.gif",
    //WINDOWS_OVERLAY_REMOVED
    "windows_overlay_removed.gif",
    //WINDOWS_OVERLAY_ADDED
    "windows_overlay_added.gif",
    //WINDOWS_OVERLAY_UNMODIFIED
    "windows_overlay_unmodified.gif",
    //WINDOWS_OVERLAY_CONFLICTS
    "windows_overlay_conflicts.gif",
    //WINDOWS_OVERLAY_UNADDED
    "windows_overlay_unadded.gif",
    //CVS_OVERLAY_SCHEME
    "&State Overlay Scheme:",
    //CVS_OVERLAY_SCHEME_JDEVELOPER
    "JDeveloper",
    //CVS_OVERLAY_SCHEME_TORTOISE
    "Tortoise",
    //CVS_OVERLAY_SCHEME_WINDOWS
    "Windows",
    //CVS_RUN_IN_EDIT_MODE
    "&Run CVS in Edit\\Watch Mode",
    //DISPLAY_CONFLICTS_NAME
    "Conflicts Filter",
    //DISPLAY_CONFLICTS_ICON
    "icon_display_conflicts.gif",
    //CONFIRM_AUTOMATICALLY_ADD_FILES
    "JDeveloper can automatically detect unadded files and schedule them for addition to CVS when you commit changes to the repository. Do you want to enable this?",
    //CONFIRM_AUTOMATICALLY_ADD_FILES_TITLE
    "Confirm Automatically Add Files",
    //ENCODING_FILE_CONTENTS
    "&File Content Encoding:",
    //ENCODING_PLATFORM_DEFAULT
    "&Platform Default (Newline Conversions)",
    //ENCODING_IDE_GLOBAL
    "&IDE Global Setting",
    //ENCODING_OTHER
    "&Other:",
    //ENCODING_TITLE
    "Set Encoding",
    //ENCODING_LOADING_ENCODINGS
    "Loading encodings...",
    //MODULE_LIST_HINT
    "Click on the Get / Refresh Module List button to list modules.",
    //MODULE_LIST_UNAVAILABLE
    "The module list is not available.",
    //UP_TO_DATE_CHECK_FAILED
    "Files in the selection are not up-to-date with repository revisions and must be updated first.",
    //UP_TO_DATE_CHECK_FAILED_TITLE
    "Files Not Up-to-date",
    //CONFIRM_IMPORT_ENCODING_CLASH
    "The IDE global encoding is different to the encoding you have set for the selected connection. If you are importing files which were created with the global encoding, this may cause them to be incorrectly represented in the code editor when checked out. Continue?",
    //CONFIRM_IMPORT_ENCODING_CLASH_TITLE
    "Confirm Import for Non-global Encoding",
    //CONFIRM_EDIT
    "{0} is under CVS and read-only. Would you like to acquire edit permissions now?",
    //CONFIRM_EDIT_TITLE
    "Confirm Edit",
    //FILE_TYPE_CHOICE_TITLE
    "Select Content Type",
    //FILE_TYPE_CHOICE_LABEL
    "Select content type for the unrecognized file extension ''{0}'':",
    //FILE_TYPE_CHOICE_TEXT
    "&Text",
    //FILE_TYPE_CHOICE_BINARY
    "&Binary",
  };
}
