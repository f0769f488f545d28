package oracle.jdevimpl.vcs.cvs.util.date;

import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The asctime form of CVS/Entries timestamps, "Mon Jan  5 03:04:05 2015", in GMT. A one-digit
 * day is padded with a space; parsing skips that space by itself.
 */
public class CVSAsctimeFormat extends SimpleDateFormat
{
  public CVSAsctimeFormat()
  {
    super("EEE MMM d HH:mm:ss yyyy", Locale.US);
    setTimeZone(TimeZone.getTimeZone("GMT"));
  }

  public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition pos)
  {
    int start = toAppendTo.length();
    super.format(date, toAppendTo, pos);
    // "Mon Jan 5 ..." has the space after a one-digit day at offset 9.
    if (toAppendTo.charAt(start + 9) == ' ')
      toAppendTo.insert(start + 8, ' ');
    return toAppendTo;
  }
}
