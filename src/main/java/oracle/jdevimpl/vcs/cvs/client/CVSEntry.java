/*
 * Holds one parsed or built line of a CVS/Entries file. parseEntrySpec splits a line with ENTRY_RE
 * into up to nine optional fields stored in a map. The getters and the is/has tests read that map,
 * with an absent field reading as null. toString returns the original line when there is one, and
 * otherwise reassembles the fields in Entries order.
 */
package oracle.jdevimpl.vcs.cvs.client;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <p/>
 * Represents a single entry within the CVS/Entries file.
 * <p/>
 * ['D']  if the entry is a directory
 * '/'  (always)
 * file name
 * '/'  (always)
 * ['0']  if file has been added, or ['-'] if file has been removed
 * [<revision>]
 * '/'  (always)
 * [<timestamp>]
 * ['+' conflict marker (if a conflict here)]
 * '/' (always)
 * [options]
 * '/' (always)
 * ['T']  if using a tag, ['D'] if using a date
 * [<tag> or <date>]
 */
public class CVSEntry
{
	private final boolean _isDirectory;
	private final String _entrySpec;
	/**
	 * Keyed by the Integer constants at the end of the class; only non-null, non-empty arguments
	 * are stored.
	 */
	private final Map _fields;

	public CVSEntry(boolean isDirectory, String name, String sflag, String revision, String timestamp, String cflag, String conflict, String options, String tflag, String tagdate)
	{
		this(null, isDirectory, name, sflag, revision, timestamp, cflag, conflict, options, tflag, tagdate);
	}

	public CVSEntry(String entrySpec, boolean isDirectory, String name, String sflag, String revision, String timestamp, String cflag, String conflict, String options, String tflag, String tagdate)
	{
		_entrySpec = entrySpec;

		_isDirectory = isDirectory;

		_fields = new HashMap();

		// Empty regex groups therefore become absent fields, so a getter returns null rather than
		// "".
		if (name != null && !name.equals(""))
			_fields.put(NAME, name);

		if (sflag != null && !sflag.equals(""))
			_fields.put(SFLAG, sflag);

		if (revision != null && !revision.equals(""))
			_fields.put(REVISION, revision);

		if (timestamp != null && !timestamp.equals(""))
			_fields.put(TIMESTAMP, timestamp);

		if (cflag != null && !cflag.equals(""))
			_fields.put(CFLAG, cflag);

		if (conflict != null && !conflict.equals(""))
			_fields.put(CONFLICT, conflict);

		if (options != null && !options.equals(""))
			_fields.put(OPTIONS, options);

		if (tflag != null && !tflag.equals(""))
			_fields.put(TFLAG, tflag);

		if (tagdate != null && !tagdate.equals(""))
			_fields.put(TAGDATE, tagdate);
	}

	public boolean isDirectory()
	{
		return _isDirectory;
	}

	public final String getName()
	{
		return (String) _fields.get(NAME);
	}

	public final String getStateFlag()
	{
		return (String) _fields.get(SFLAG);
	}

	public final String getRevision()
	{
		return (String) _fields.get(REVISION);
	}

	public final String getTimestamp()
	{
		return (String) _fields.get(TIMESTAMP);
	}

	public final String getConflictFlag()
	{
		return (String) _fields.get(CFLAG);
	}

	public final String getConflict()
	{
		return (String) _fields.get(CONFLICT);
	}

	public final String getOptions()
	{
		return (String) _fields.get(OPTIONS);
	}

	public final String getTagFlag()
	{
		return (String) _fields.get(TFLAG);
	}

	public final String getTagOrDate()
	{
		return (String) _fields.get(TAGDATE);
	}

	public final boolean isAdded()
	{
		return getStateFlag() != null && getStateFlag().equals("0");
	}

	public final boolean isRemoved()
	{
		return getStateFlag() != null && getStateFlag().equals("-");
	}

	/**
	 * True whenever the '+' marker was seen, even if no conflict text follows it.
	 */
	public final boolean hasConflicts()
	{
		return getConflictFlag() != null;
	}

	public final boolean hasStickyTag()
	{
		return getTagFlag() != null && getTagFlag().equals("T");
	}

	public final boolean hasStickyDate()
	{
		return getTagFlag() != null && getTagFlag().equals("D");
	}

	public final String toString()
	{
		// Entries built with the short constructor have no spec and are reassembled; parsed
		// entries keep their exact input text, including any leading 'D'.
		if (_entrySpec != null)
			return _entrySpec;

		StringBuffer sb = new StringBuffer();

		if (_isDirectory)
			sb.append('D');

		sb.append('/');
		sb.append(getName());

		sb.append('/');
		if (getStateFlag() != null)
			sb.append(getStateFlag());
		if (getRevision() != null)
			sb.append(getRevision());

		sb.append('/');
		if (getTimestamp() != null)
			sb.append(getTimestamp());

		if (getConflictFlag() != null)
		{
			sb.append(getConflictFlag());
			if (getConflict() != null)
				sb.append(getConflict());
		}

		sb.append('/');
		if (getOptions() != null)
			sb.append(getOptions());

		sb.append('/');
		if (getTagFlag() != null)
			sb.append(getTagFlag());
		if (getTagOrDate() != null)
			sb.append(getTagOrDate());

		return sb.toString();
	}

	public final static CVSEntry parseEntrySpec(String entrySpec)
	{
		boolean isDirectory = false;

		String entrySpec0 = entrySpec;

		// A leading 'D' marks a directory and is stripped before matching, while the unstripped
		// line is kept as the spec.
		if (entrySpec.startsWith("D"))
		{
			isDirectory = true;
			entrySpec0 = entrySpec.substring(1);
		}

		// Example: "/Foo.java/-1.3/ts+x/-kb/Tv1" gives name Foo.java, state "-", revision 1.3,
		// timestamp ts, conflict flag "+", conflict x, options -kb, tag flag T and tag v1. The
		// fifth group only wraps the conflict part and is not stored.
		Matcher matcher = ENTRY_RE.matcher(entrySpec0);
		// A line with too few slashes does not match and gives null.
		if (!matcher.find())
			return null;

		CVSEntry entry = new CVSEntry(entrySpec, isDirectory, matcher.group(1), matcher.group(2), matcher.group(3), matcher.group(4), matcher.group(6), matcher.group(7), matcher.group(8), matcher.group(9), matcher.group(10));

		return entry;
	}

	/**
	 * The timestamp group excludes '+', so a '+' always starts the conflict part; the tag/date
	 * group takes the rest of the line, slashes included.
	 */
	private final static Pattern ENTRY_RE =
			Pattern.compile("/([^/]*)/(0|-)?([^/]*)/([^/+]*)((\\+)?([^/]*))/([^/]*)/(T|D)?((.*))");

	/**
	 * Map keys only; the numbers have no meaning outside this class.
	 */
	private final static Integer NAME = new Integer(0);
	private final static Integer SFLAG = new Integer(1);
	private final static Integer REVISION = new Integer(2);
	private final static Integer TIMESTAMP = new Integer(3);
	private final static Integer CFLAG = new Integer(4);
	private final static Integer CONFLICT = new Integer(5);
	private final static Integer OPTIONS = new Integer(6);
	private final static Integer TFLAG = new Integer(7);
	private final static Integer TAGDATE = new Integer(8);
}
