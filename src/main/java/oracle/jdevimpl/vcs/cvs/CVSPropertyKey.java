package oracle.jdevimpl.vcs.cvs;

import oracle.jdeveloper.vcs.spi.VCSPropertyKey;

/**
 * Defines CVS client properties data keys.
 *
 */
public interface
  CVSPropertyKey
  extends VCSPropertyKey
{
  /**
   * Data key for data containing CVS-specific properties.
   */
  String PROPERTIES_DATA_KEY = "cvs_versioning_properties";
  /**
   * Data key for data containing additional universal CVS-specific properties.
   */
  String GENERAL_PROPERTIES_DATA_KEY = "cvs_system_properties";

  /** 
   * Data key for property storage of active version management tools.
   */
  String VERSION_TOOLS_PROPERTIES_DATA_KEY = "cvs_version_tool_properties";
  
  /**
   * Data key under which the CVS command options are stored.
   */
  String COMMAND_OPTIONS_PROPERTIES_DATA_KEY = "cvs_command_options";

  /**
   * Data key under which the label decoration settings are stored.
   */
  String LABEL_DECORATIONS_PROPERTIES_DATA_KEY = "cvs_label_decorations";

  /**
   * Property key:  Global command options.
   */
  String KEY_PROPERTY_GLOBAL_OPTIONS = "property_global_options";

  /**
   * Property key:  operation timeout.
   */
  String KEY_PROPERTY_OPERATION_TIMEOUT = "property_operation_timeout";
  /**
   * The timeout default is the SPI-wide one, not a CVS-specific value.
   */
  Integer DEFAULT_PROPERTY_OPERATION_TIMEOUT = VCSPropertyKey.DEFAULT_OPERATION_TIMEOUT;

  /**
   * Property key:  flag indicates usage of comment templates.
   */
  String KEY_PROPERTY_USE_COMMENT_TEMPLATES = "property_use_comment_templates";
  Boolean DEFAULT_PROPERTY_USE_COMMENT_TEMPLATES = Boolean.TRUE;

  /**
   * Property key:  indicates behavior of changelist comment checkin prompt
   */
  String KEY_PROPERTY_CHANGELIST_COMMIT_DIALOG = "changelist_commit_dialog";
  String VALUE_PROPERTY_CHANGELIST_COMMIT_DIALOG_ALWAYS = "changelist_commit_dialog_always";
  String VALUE_PROPERTY_CHANGELIST_COMMIT_DIALOG_COMMENTS = "changelist_commit_dialog_comments";
  String VALUE_PROPERTY_CHANGELIST_COMMIT_DIALOG_NEVER = "changelist_commit_dialog_never";
  /**
   * Three allowed values. The default prompts for comments rather than always or never.
   */
  String DEF_PROPERTY_CHANGELIST_COMMIT_DIALOG = VALUE_PROPERTY_CHANGELIST_COMMIT_DIALOG_COMMENTS;

  /**
   * Property key:  changelist timer
   */
  String KEY_PROPERTY_CHANGELIST_TIMER = "changelist_timer";
  Integer DEF_PROPERTY_CHANGELIST_TIMER = new Integer(900);

  /**
   * Property key:  Current keyword substitution mode
   */
  String KEY_PROPERTY_KEYWORD_SUBSTITUTION_MODE = "keyword_substitution_mode";
  
  /**
   * Property key: use external client
   */
  String KEY_PROPERTY_CVS_EXTERNAL_CLIENT = "cvs_external_client";
  /**
   * The internal client is the default. DEF_PROPERTY_CVS_PATH is the bare name "cvs" with no
   * directory.
   */
  Boolean DEF_PROPERTY_CVS_EXTERNAL_CLIENT = Boolean.FALSE;
  String KEY_PROPERTY_CVS_PATH = "cvs_path";
  String DEF_PROPERTY_CVS_PATH = "cvs";
  
  /**
   * Property keys:  user-specified file, folder and project decoraters values
   */
  String KEY_PROPERTY_DECORATION_FILE_FORMAT = "decoration_file_format";
  String KEY_PROPERTY_DECORATION_FOLDER_FORMAT = "decoration_folder_format";
  String KEY_PROPERTY_DECORATION_PROJECT_FORMAT = "decoration_project_format";
  String KEY_PROPERTY_DECORATION_TOOLTIP_FORMAT = "decoration_tooltip_format";
  
  /**
   * Rename files on REMOVE?
   */
  String KEY_PROPERTY_RENAME_ON_REMOVE = "rename_on_remove";
  /**
   * Removed files are not renamed unless the user opts in.
   */
  Boolean DEFAULT_PROPERTY_RENAME_ON_REMOVE = Boolean.FALSE;

  /**
   * Automatically add any new, unknown files on commit.
   */
  String KEY_PROPERTY_AUTO_ADD_ON_COMMIT = "automatically_add_on_commit";
  Boolean DEFAULT_PROPERTY_AUTO_ADD_ON_COMMIT = Boolean.TRUE;

  /**
   * Name of current overlay file metadata scheme 
   */
  String KEY_PROPERTY_CVS_OVERLAY_SCHEME = "overlay_scheme";
  /**
   * Stored as the enum constant's name, so renaming JDEVELOPER changes this default and no longer
   * matches stored values.
   */
  String DEFAULT_PROPERTY_CVS_OVERLAY_SCHEME = CVSFileStatus.Scheme.JDEVELOPER.name();

  /**
   * Edit mode preference
   */
  String KEY_PROPERTY_RUN_IN_EDIT_MODE = "run_in_edit_mode";
  Boolean DEFAULT_PROPERTY_RUN_IN_EDIT_MODE = Boolean.FALSE;

  /**
   * Keys for the global command options.
   */
  Object KEY_GLOBAL_L = "global_no_history_logging"; // no history logging
  Object KEY_GLOBAL_Q = "global_be_quiet"; // be quiet
  Object KEY_GLOBAL_X = "global_encrypt"; // encrypt all traffic
  Object KEY_GLOBAL_Z = "global_set_gzip_level"; // compression/set gzip-level
  Object KEY_GLOBAL_Z_LEVEL = "global_gzip_level"; // gzip level

  /** Should change list on save actions be enabled? */
  String KEY_PROPERTY_CHANGELIST_ON_SAVE = "CVS.ChangeListOnSave";
  /** Should 'add new file' prompt be used in change list on save? */
  String KEY_PROPERTY_AUTO_ADD_PROMPT_ON_COMMIT = "CVS.AutomaticAddPromptOnCommit";
  /** When the change list window opens, show the comments pane? */
  String KEY_PROPERTY_CHANGELIST_COMMENTS_VISIBLE = "CVS.ChangeListWindow.CommentsVisible";
  /** A map of user-selected change list options. */
  String KEY_PROPERTY_CHANGELIST_OPTIONS_MAP = "CVS.ChangeListWindow.OptionsMap";
}
