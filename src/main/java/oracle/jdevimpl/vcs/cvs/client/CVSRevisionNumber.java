package oracle.jdevimpl.vcs.cvs.client;

/**
 * A revision number such as "1.4" or "1.2.2.1", or HEAD.
 */
public final class CVSRevisionNumber implements Comparable
{
	public static final CVSRevisionNumber HEAD = new CVSRevisionNumber(null);

	/** Null for HEAD. */
	private int[] _parts;

	private CVSRevisionNumber(int[] parts)
	{
		_parts = parts;
	}

	public static CVSRevisionNumber createRevisionNumber(String revision)
		throws NumberFormatException
	{
		String[] strings = revision.split("\\.", -1);
		int[] parts = new int[strings.length];
		for (int i = 0; i < strings.length; i++)
			parts[i] = Integer.parseInt(strings[i]);
		return new CVSRevisionNumber(parts);
	}

	/**
	 * Steps back to the previous revision: 1.4 gives 1.3 and the first revision of a branch,
	 * 1.2.2.1, gives its branch point 1.2. Returns false, unchanged, when there is none (1.1).
	 */
	public boolean decrement()
	{
		int n = _parts.length;
		if (_parts[n - 1] > 1)
		{
			_parts[n - 1]--;
			return true;
		}
		if (n <= 2)
			return false;
		int[] parts = new int[n - 2];
		System.arraycopy(_parts, 0, parts, 0, n - 2);
		_parts = parts;
		return true;
	}

	/**
	 * Compares part by part, so 1.10 comes after 1.9; with equal leading parts the longer number
	 * comes after.
	 */
	public int compareTo(Object o)
	{
		int[] other = ((CVSRevisionNumber)o)._parts;
		for (int i = 0; i < Math.min(_parts.length, other.length); i++)
		{
			if (_parts[i] != other[i])
				return _parts[i] - other[i];
		}
		return _parts.length - other.length;
	}

	public String toString()
	{
		if (_parts == null)
			return "HEAD";
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < _parts.length; i++)
		{
			if (i != 0)
				sb.append('.');
			sb.append(_parts[i]);
		}
		return sb.toString();
	}
}
