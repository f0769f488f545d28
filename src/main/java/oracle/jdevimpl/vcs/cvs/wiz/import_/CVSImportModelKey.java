package oracle.jdevimpl.vcs.cvs.wiz.import_;

/**
 * Keys of the import wizard's properties.
 */
public interface CVSImportModelKey
{
  public static final String KEY_IMPORT_CONNECTION_NAME = "import_connection_name";
  public static final String KEY_IMPORT_MODULE_NAME = "import_module_name";
  public static final String KEY_IMPORT_COMMENTS = "import_comments";
  public static final String KEY_IMPORT_VENDOR_TAG = "import_vendor_tag";
  public static final String KEY_IMPORT_RELEASE_TAG = "import_release_tag";
  /** The sources folder as a platform path. */
  public static final String KEY_IMPORT_SOURCES = "import_sources";
  /** Collection of ignore patterns. */
  public static final String KEY_IMPORT_FILTER_PATTERNS = "import_filter_patterns";
  /** Boolean. */
  public static final String KEY_IMPORT_USE_TIMESTAMP = "import_use_timestamp";
  /** Boolean. */
  public static final String KEY_IMPORT_DO_CHECKOUT = "import_do_checkout";
}
