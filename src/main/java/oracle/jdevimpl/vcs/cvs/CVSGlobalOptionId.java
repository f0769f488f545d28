package oracle.jdevimpl.vcs.cvs;

/**
 * Keys of the global cvs options (-l, -q, -r, -x, -z) in a globals map. Z_GZIP_LEVEL holds the
 * level that Z_SET_GZIP_LEVEL turns on.
 */
public final class CVSGlobalOptionId
  extends oracle.ide.util.Enum
{
  private static int _nextOrdinal = 0;

  public static final CVSGlobalOptionId L_NO_HISTORY_LOGGING = new CVSGlobalOptionId("L_NO_HISTORY_LOGGING");
  public static final CVSGlobalOptionId Q_BE_QUIET = new CVSGlobalOptionId("Q_BE_QUIET");
  public static final CVSGlobalOptionId R_MAKE_NEW_FILES_READ_ONLY = new CVSGlobalOptionId("R_MAKE_NEW_FILES_READ_ONLY");
  public static final CVSGlobalOptionId X_ENCRYPT = new CVSGlobalOptionId("X_ENCRYPT");
  public static final CVSGlobalOptionId Z_SET_GZIP_LEVEL = new CVSGlobalOptionId("Z_SET_GZIP_LEVEL");
  public static final CVSGlobalOptionId Z_GZIP_LEVEL = new CVSGlobalOptionId("Z_GZIP_LEVEL");

  private CVSGlobalOptionId(String name)
  {
    super(name, _nextOrdinal++);
  }
}
