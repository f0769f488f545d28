package oracle.jdevimpl.vcs.cvs.util.date;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * A date as cvs takes it for -D, "2015-01-05 03:04:05 +0100".
 */
public class CVSISODateFormat extends SimpleDateFormat
{
  public CVSISODateFormat()
  {
    super("yyyy-MM-dd HH:mm:ss Z", Locale.US);
  }
}
