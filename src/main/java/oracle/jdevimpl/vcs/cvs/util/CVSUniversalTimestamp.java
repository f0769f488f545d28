package oracle.jdevimpl.vcs.cvs.util;

import java.io.File;
import java.net.URL;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.TimeZone;

import oracle.ide.net.URLFileSystem;
import oracle.jdevimpl.vcs.cvs.util.date.CVSAsctimeFormat;

/**
 *
 * A timestamp in the CVS asctime format, interpreted in GMT, that can be
 * shifted by a time translation.
 * <p>Times are kept with a precision of 1000 milliseconds; when converting
 * between JDK timestamps and CVS style timestamps the rest of the
 * precision is ignored.
 *
 */
public final class CVSUniversalTimestamp
{
  /**
   * Each instance has its own formatter, set to GMT by initializeFormatter.
   */
  private DateFormat m_formatter = new CVSAsctimeFormat();

  private Date m_time = null;

  private long m_translation = 0;

  private CVSUniversalTimestamp(long ms)
  {
    initializeFormatter();
    // Truncated to whole seconds so file times compare equal with parsed CVS timestamps, which
    // carry no milliseconds.
    m_time = new Date(determinePrecisionMillis(ms));
  }

  /**
   * This method creates a timestamp based on the passed in string
   * which is expected to be in the format specified by
   * oracle.jdevimpl.vcs.cvs.util.date.CVSAsctimeFormat; if the string cannot
   * be parsed then the return value from <code>getTime</code> and
   * <code>getDate</code> will return 0 (zero) and null respectively.
   *
   * @param timestamp A string representing a timestamp in a format
   * specified by oracle.jdevimpl.vcs.cvs.util.date.CVSAsctimeFormat.
   * If the parsing fails, the timestamp is ignored.
   *
   */
  public CVSUniversalTimestamp(String timestamp)
  {
    initializeFormatter();

    if (timestamp == null)
    {
      return;
    }

    try
    {
      // On a parse failure m_time stays null, so getTime gives 0 and getDate gives null.
      m_time = m_formatter.parse(timestamp);
    }
    catch (ParseException pe)
    {
      // Yikes! Forget the timestamp!
    }
  }

  public final long getTime()
  {
    if (m_time == null)
    {
      return 0;
    }
    // The translation is applied only when read. For example, an internal time of 1000 with a
    // translation of 3600000 gives 3601000.
    return (m_time.getTime() + m_translation);
  }


  public final Date getDate()
  {
    if (m_time == null)
    {
        return null;
    }
    return (new Date(this.getTime()));
  }

  public final void setTimeTranslation(long ms)
  {
    m_translation = ms;
  }

  public final long getTimeTranslation()
  {
    return m_translation;
  }

  public final boolean equals(Object o)
  {
    if (!(o instanceof CVSUniversalTimestamp))
    {
      return false;
    }
    CVSUniversalTimestamp other = (CVSUniversalTimestamp)o;
    // A timestamp without a time equals nothing, not even itself. The comparison includes both
    // translations.
    if (m_time == null || other.m_time == null)
    {
      return false;
    }
    return getDate().equals(other.getDate());
  }

  /**
   * This method returns the timestamp in a format that can be parsed using
   * oracle.jdevimpl.vcs.cvs.util.date.CVSAsctimeFormat.
   *
   * @return the timestamp in a format that can be parsed using
   * oracle.jdevimpl.vcs.cvs.util.date.CVSAsctimeFormat.
   *
   */
  public final String toString()
  {
    // Formats the translated time.
    return m_time != null ? m_formatter.format(getDate()) : "";
  }

  /**
   * This method returns whether a time has been determined for this
   * CVS timestamp. If the method returns false then a null Date object
   * will be returned by the <code>getDate</code> method and the
   * <code>getInternalTime</code> method will return 0 (zero).
   *
   * @return false if this class was unable to initialize the timestamp
   * from the passed in timestamp string.
   *
   */
  public final boolean hasInternalTime()
  {
      return m_time != null;
  }

  /**
   * This method returns the time that this Timestamp uses internally for
   * manipulation, without the time translation, or 0 (zero) if no
   * internal time may be determined.
   *
   * @return the internal time without the time translation, or 0 (zero)
   * if no internal time may be determined.
   * @see #hasInternalTime
   *
   */
  public final long getInternalTime()
  {
    return m_time != null ? m_time.getTime() : 0;
  }

  public static final CVSUniversalTimestamp createTimestamp(URL url)
  {
    if (!URLFileSystem.exists(url))
    {
      // A missing file gives a timestamp with no time.
      return new CVSUniversalTimestamp(null);
    }

    File testFile = new File(URLFileSystem.getPlatformPathName(url));
    // File.lastModified returns 0 on an I/O error, which gives a timestamp at the epoch with
    // hasInternalTime true.
    return new CVSUniversalTimestamp(testFile.lastModified());
  }

  /**
   * This method truncates java time to whole seconds.
   * Converting times simplifies tasks such as comparing times or
   * updating the timestamp of a file.
   *
   */
  public static final long determinePrecisionMillis(long ms)
  {
    // Zero the last three digits (the milliseconds).
    ms = (ms / 1000);
    // For example, 1234567 becomes 1234000. Division truncates toward zero, so -1500 becomes
    // -1000.
    ms *= 1000;
    return ms;
  }

  private final void initializeFormatter()
  {
    // GMT makes parsing and formatting independent of the default time zone.
    m_formatter.getCalendar().setTimeZone(TimeZone.getTimeZone("GMT"));
  }
}
