/*
 * Sixteen typed option ids, numbered 0 to 15 in declaration order by the shared counter. valueOf
 * turns a saved name back into its constant by searching PRIVATE_VALUES, so a stored name maps
 * back to the same instance.
 */
package oracle.jdevimpl.vcs.cvs.options;

/**
 * Identifies an option of a CVS command; saved option maps key it by name.
 */
public final class CVSOptionId extends oracle.ide.util.Enum {
  /**
   * Advanced once per constructor call, so the order of the declarations below fixes each ordinal.
   */
  private static int _nextOrdinal = 0;

  public static final CVSOptionId COMMON_USE_REVISION = new CVSOptionId("COMMON_USE_REVISION");
  public static final CVSOptionId COMMON_USE_REVISION_OR_DATE = new CVSOptionId("COMMON_USE_REVISION_OR_DATE");
  public static final CVSOptionId COMMON_USE_REVISION_OR_DATE_AND_FORCE = new CVSOptionId("COMMON_USE_REVISION_OR_DATE_AND_FORCE");
  public static final CVSOptionId COMMON_LOCAL_FOLDER_ONLY = new CVSOptionId("COMMON_LOCAL_FOLDER_ONLY");
  public static final CVSOptionId COMMON_NO_MODULE_PROGRAMS = new CVSOptionId("COMMON_NO_MODULE_PROGRAMS");
  public static final CVSOptionId TAG_TAG_NAME = new CVSOptionId("TAG_TAG_NAME");
  public static final CVSOptionId TAG_TAG_NAME_CHOICE = new CVSOptionId("TAG_TAG_NAME_CHOICE");
  public static final CVSOptionId TAG_CHECK_FOR_CHANGES = new CVSOptionId("TAG_CHECK_FOR_CHANGES");
  public static final CVSOptionId TAG_FORCE_TAG_MOVE = new CVSOptionId("TAG_FORCE_TAG_MOVE");
  public static final CVSOptionId UPDATE_CLEAN_UPDATE = new CVSOptionId("UPDATE_CLEAN_UPDATE");
  public static final CVSOptionId UPDATE_RESET_TAGS = new CVSOptionId("UPDATE_RESET_TAGS");
  public static final CVSOptionId UPDATE_CREATE_FOLDERS = new CVSOptionId("UPDATE_CREATE_FOLDERS");
  public static final CVSOptionId UPDATE_PRUNE_FOLDERS = new CVSOptionId("UPDATE_PRUNE_FOLDERS");
  public static final CVSOptionId WATCH_COMMAND_TYPE = new CVSOptionId("WATCH_COMMAND_TYPE");
  public static final CVSOptionId WATCH_SET_WATCH_ACTIONS = new CVSOptionId("WATCH_SET_WATCH_ACTIONS");
  public static final CVSOptionId COMMIT_FORCE_COMMIT = new CVSOptionId("COMMIT_FORCE_COMMIT");

  /**
   * Holds every constant declared above, in the same order. valueOf searches only this array, so a
   * new constant must be added here too or it can't be found by name.
   */
  private static final CVSOptionId[] PRIVATE_VALUES = {
    COMMON_USE_REVISION,
    COMMON_USE_REVISION_OR_DATE,
    COMMON_USE_REVISION_OR_DATE_AND_FORCE,
    COMMON_LOCAL_FOLDER_ONLY,
    COMMON_NO_MODULE_PROGRAMS,
    TAG_TAG_NAME,
    TAG_TAG_NAME_CHOICE,
    TAG_CHECK_FOR_CHANGES,
    TAG_FORCE_TAG_MOVE,
    UPDATE_CLEAN_UPDATE,
    UPDATE_RESET_TAGS,
    UPDATE_CREATE_FOLDERS,
    UPDATE_PRUNE_FOLDERS,
    WATCH_COMMAND_TYPE,
    WATCH_SET_WATCH_ACTIONS,
    COMMIT_FORCE_COMMIT
  };

  private CVSOptionId(String name) {
    super(name, _nextOrdinal++);
  }

  /**
   * Null for an unknown name.
   */
  public static final CVSOptionId valueOf(String name) {
    // Matches on the name given to the constructor, which equals the field name: "TAG_TAG_NAME"
    // yields TAG_TAG_NAME.
    return (CVSOptionId)oracle.ide.util.Enum.valueOf(PRIVATE_VALUES, name);
  }
}
