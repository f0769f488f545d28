/*
 * Parses an Entries line into its fields and writes it back with toString; a six-field line such
 * as "/f.c/1.2/ts/-kb/" prints back the same, while a lone "D" prints as "D/////". The timestamp
 * and conflict are the only mutable fields, and the handlers set them on a copy.
 */
package oracle.jdevimpl.vcs.cvs.oraclecvs;

import java.text.MessageFormat;
import java.text.ParseException;

/**
 * One line of CVS/Entries: "/name/version/timestamp[+conflict]/options/tagdate" for a file (type
 * 0), "D/name////" for a directory (type 1). A lone "D", which cvs writes once the subdirectories
 * are all listed, parses as a directory entry without a name. getUser() gives the name.
 */
public class OCVSEntry
{
  private final String _entrySpec;
  private final int _type;
  private final String _user;
  private final String _version;
  private String _timestamp;
  private String _conflict;
  private final String _options;
  private final String _tagDate;

  public OCVSEntry(String version, int type, String user)
  {
    this(null, type, user, version, "", null, "", "");
  }

  public OCVSEntry(OCVSEntry entry)
  {
    // The copy keeps the parsed line, so getEntrySpec still returns it after setTimestamp or
    // setConflict change the copy.
    this(entry._entrySpec, entry._type, entry._user, entry._version, entry._timestamp, entry._conflict,
         entry._options, entry._tagDate);
  }

  private OCVSEntry(String entrySpec, int type, String user, String version, String timestamp,
                    String conflict, String options, String tagDate)
  {
    _entrySpec = entrySpec;
    _type = type;
    _user = user;
    _version = version;
    _timestamp = timestamp;
    _conflict = conflict;
    _options = options;
    _tagDate = tagDate;
  }

  public static OCVSEntry parseEntrySpec(String entrySpec)
    throws ParseException
  {
    int type = entrySpec.startsWith("D") ? 1 : 0;
    // The limit -1 keeps trailing empty fields: "D/sub////" splits to "", "sub" and four empty
    // strings.
    String[] fields = entrySpec.substring(type).split("/", -1);
    // Splitting the empty rest of a lone "D" gives one field, which the check below would reject.
    if (entrySpec.equals("D"))
      fields = new String[] { "", "" };
    // The first field must be empty, so the text after any "D" has to start with a slash.
    if (fields.length < 2 || !fields[0].equals(""))
      throw new ParseException(MessageFormat.format("bad entry: {0}", entrySpec), 0);
    String timestamp = field(fields, 3);
    String conflict = null;
    int i = timestamp.indexOf('+');
    if (i >= 0)
    {
      conflict = timestamp.substring(i + 1);
      timestamp = timestamp.substring(0, i);
    }
    return new OCVSEntry(entrySpec, type, fields[1], field(fields, 2), timestamp, conflict, field(fields, 4),
                         field(fields, 5));
  }

  private static String field(String[] fields, int i)
  {
    // Fields past the end of a short line read as empty strings.
    return i < fields.length ? fields[i] : "";
  }

  public int getType()
  {
    return _type;
  }

  public String getUser()
  {
    return _user;
  }

  public String getVersion()
  {
    return _version;
  }

  public String getTimestamp()
  {
    return _timestamp;
  }

  public void setTimestamp(String timestamp)
  {
    _timestamp = timestamp;
  }

  public String getConflict()
  {
    return _conflict;
  }

  public void setConflict(String conflict)
  {
    _conflict = conflict;
  }

  public boolean isBinary()
  {
    // Only the exact option "-kb" counts as binary.
    return _options.equals("-kb");
  }

  /**
   * Returns the line as it was parsed, or null for an entry made here.
   */
  public String getEntrySpec()
  {
    return _entrySpec;
  }

  public String toString()
  {
    // A null conflict writes no plus sign, so setConflict(null) removes the conflict mark from the
    // line.
    return (_type == 1 ? "D/" : "/") + _user + "/" + _version + "/" + _timestamp +
           (_conflict != null ? "+" + _conflict : "") + "/" + _options + "/" + _tagDate;
  }
}
