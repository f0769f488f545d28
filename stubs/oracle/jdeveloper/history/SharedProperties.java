// Stands in for the IDE host's class oracle.jdeveloper.history.SharedProperties: the history columns every provider shares.
package oracle.jdeveloper.history;

import java.util.Date;

import oracle.javatools.history.HistoryProperty;

public class SharedProperties
{
  private static final HistoryProperty DATE =
    new DefaultHistoryProperty("DATE", "Date", "When the revision was made", Date.class, "2000/01/01 00:00:00");
  private static final HistoryProperty REVISION =
    new DefaultHistoryProperty("REVISION", "Revision", "The revision", RevisionIdentifier.class, "1.1.1.1");
  private static final HistoryProperty DESCRIPTION =
    new DefaultHistoryProperty("DESCRIPTION", "Comment", "The comment of the revision", String.class, "comment");

  // Columns by weight: revision, date, the providers' own (after the date), comment.
  static
  {
    DATE.setWeight(1.0f);
    DESCRIPTION.setWeight(2.0f);
  }

  public static HistoryProperty getDateProperty()
  {
    return DATE;
  }

  public static HistoryProperty getRevisionProperty()
  {
    return REVISION;
  }

  public static HistoryProperty getDescriptionProperty()
  {
    return DESCRIPTION;
  }
}
