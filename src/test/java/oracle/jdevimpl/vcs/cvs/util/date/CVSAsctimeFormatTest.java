/*
 * Checks that CVSAsctimeFormat writes and reads the asctime layout used in Entries timestamps, in
 * UTC, for a fixed instant.
 */
package oracle.jdevimpl.vcs.cvs.util.date;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Date;

import org.junit.jupiter.api.Test;

class CVSAsctimeFormatTest
{
  @Test
  void roundTripsAnEntriesTimestamp()
    throws Exception
  {
    CVSAsctimeFormat format = new CVSAsctimeFormat();
    // 2015-01-05T03:04:05Z
    Date date = new Date(1420427045000L);
    // A one-digit day of the month is padded with a space to two characters, which gives the two
    // spaces after "Jan".
    assertEquals("Mon Jan  5 03:04:05 2015", format.format(date));
    assertEquals(date, format.parse("Mon Jan  5 03:04:05 2015"));
    assertEquals("Thu Feb 12 10:00:00 2015", format.format(format.parse("Thu Feb 12 10:00:00 2015")));
  }
}
