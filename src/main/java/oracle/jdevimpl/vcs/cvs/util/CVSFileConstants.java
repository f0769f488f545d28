package oracle.jdevimpl.vcs.cvs.util;

/**
 * The separator of paths below a working directory, such as "CVS/Entries".
 */
public final class CVSFileConstants
{
  public static final char separatorChar = '/';
  public static final String separator = "/";

  private CVSFileConstants()
  {
  }
}
