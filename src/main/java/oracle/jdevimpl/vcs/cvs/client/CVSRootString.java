package oracle.jdevimpl.vcs.cvs.client;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A CVS root as the IDE keeps it: ":method[;k=v|#k=v...]:[user[:password]@]host[:[port]]/repo",
 * or a local path. Two roots are equal when their canonical forms are: the password is left out,
 * the host is lower case, a pserver root gets port 2401 when it names none and trailing
 * separators of the repository are dropped.
 */
public final class CVSRootString
{
	private static final List SERVER_METHODS =
		Arrays.asList(new String[] { "pserver", "sspi", "ext", "server", "ssh2" });

	// host, then an optional ":port" (the port may be empty) and an optional ':' before the path.
	private static final Pattern HOST_PART = Pattern.compile("([^:/]*)(?::(\\d*):?)?(.*)");

	private final String _text;
	private final String _method;
	/** Field names in lower case; null when the method has no fields. */
	private final Map _fields;
	/** Index of the ':' that ends the method part, or -1 for a path. */
	private final int _methodEnd;
	private String _userName;
	private String _password;
	private String _serverLocation;
	private String _port;
	private String _repository;
	private final String _canonical;

	public CVSRootString(String root)
	{
		_text = root;
		if (!root.startsWith(":"))
		{
			_method = "";
			_fields = null;
			_methodEnd = -1;
			_repository = root;
		}
		else
		{
			// The method part ends at the first ':' outside single quotes.
			int i = 1;
			boolean quoted = false;
			while (i < root.length() && (quoted || root.charAt(i) != ':'))
			{
				if (root.charAt(i++) == '\'')
					quoted = !quoted;
			}
			_methodEnd = i;
			String[] spec = root.substring(1, i).split("[;#]");
			_method = spec[0];
			_fields = spec.length > 1 ? new TreeMap() : null;
			for (int f = 1; f < spec.length; f++)
			{
				int eq = spec[f].indexOf('=');
				String value = eq < 0 ? "" : spec[f].substring(eq + 1);
				if (value.length() > 1 && value.startsWith("'") && value.endsWith("'"))
					value = value.substring(1, value.length() - 1);
				_fields.put((eq < 0 ? spec[f] : spec[f].substring(0, eq)).toLowerCase(), value);
			}
			String rest = i < root.length() ? root.substring(i + 1) : "";
			if (isAccessLocal() || isAccessFork())
				_repository = rest;
			else
				parseServerPart(rest);
		}
		_canonical = format(false);
	}

	private void parseServerPart(String rest)
	{
		// The user part ends at the last '@' before the path, so a user name may hold an '@'.
		int slash = rest.indexOf('/');
		int at = rest.lastIndexOf('@', slash < 0 ? rest.length() : slash);
		if (at >= 0)
		{
			String user = rest.substring(0, at);
			int colon = user.indexOf(':');
			if (colon >= 0)
			{
				_password = user.substring(colon + 1);
				user = user.substring(0, colon);
			}
			_userName = emptyToNull(user);
			rest = rest.substring(at + 1);
		}
		Matcher matcher = HOST_PART.matcher(rest);
		matcher.matches();
		_serverLocation = emptyToNull(matcher.group(1));
		_port = emptyToNull(matcher.group(2));
		_repository = matcher.group(3);
	}

	private static String emptyToNull(String s)
	{
		return s == null || s.equals("") ? null : s;
	}

	/**
	 * A pserver root without a port gets 2401, written the way cvs 1.12 writes its roots
	 * ("host:2401/repo").
	 */
	private String format(boolean withPassword)
	{
		if (_text.equals(""))
			return "";
		StringBuffer sb = new StringBuffer(":");
		sb.append(_methodEnd < 0 ? "local" : _method);
		if (_fields != null)
		{
			for (Iterator itr = _fields.entrySet().iterator(); itr.hasNext(); )
			{
				Map.Entry entry = (Map.Entry)itr.next();
				sb.append(';').append(entry.getKey()).append('=').append(entry.getValue());
			}
		}
		sb.append(':');
		String repository = _repository.replaceAll("(?<=.)[/\\\\]+$", "");
		if (_methodEnd < 0 || isAccessLocal() || isAccessFork())
			return sb.append(repository).toString();
		if (_userName != null)
		{
			sb.append(_userName);
			if (withPassword && _password != null)
				sb.append(':').append(_password);
			sb.append('@');
		}
		if (_serverLocation != null)
			sb.append(_serverLocation.toLowerCase());
		sb.append(':');
		String port = _port == null && _method.equals("pserver") ? "2401" : _port;
		if (port != null)
		{
			sb.append(port);
			if (!repository.startsWith("/"))
				sb.append(':');
		}
		return sb.append(repository).toString();
	}

	public CVSRootString canonicalize()
	{
		return new CVSRootString(_canonical);
	}

	/**
	 * The canonical form that is stored for a CVSNT client; unlike canonicalize it keeps a password
	 * given in the root.
	 */
	public static String canonicalizeCVSNTRoot(String root)
	{
		return new CVSRootString(root).format(true);
	}

	public CVSRootString removeMethodFields()
	{
		if (_fields == null)
			return this;
		return new CVSRootString(":" + _method + _text.substring(_methodEnd));
	}

	/**
	 * An empty string for a local path.
	 */
	public String getAccessMethod()
	{
		return _method;
	}

	public String getUserName()
	{
		return _userName;
	}

	public String getPassword()
	{
		return _password;
	}

	public String getServerLocation()
	{
		return _serverLocation;
	}

	public String getPort()
	{
		return _port;
	}

	public String getRepository()
	{
		return _repository;
	}

	public RootSpecifier getRootSpecifier()
	{
		return new RootSpecifier();
	}

	public boolean isAccessLocal()
	{
		return _method.equals("local") || (_methodEnd < 0 && !_text.equals(""));
	}

	public boolean isAccessFork()
	{
		return _method.equals("fork");
	}

	public boolean isAccessSsh2()
	{
		return _method.equals("ssh2");
	}

	public boolean hasKnownAccess()
	{
		return isAccessLocal() || isAccessFork() || SERVER_METHODS.contains(_method);
	}

	public boolean supportsUserName()
	{
		return SERVER_METHODS.contains(_method);
	}

	public boolean supportsPassword()
	{
		return _method.equals("pserver") || _method.equals("sspi");
	}

	public boolean supportsServerLocation()
	{
		return SERVER_METHODS.contains(_method);
	}

	public boolean supportsPort()
	{
		return _method.equals("pserver") || _method.equals("sspi");
	}

	public boolean supportsRepository()
	{
		return hasKnownAccess();
	}

	public boolean equals(Object o)
	{
		return o instanceof CVSRootString && _canonical.equals(((CVSRootString)o)._canonical);
	}

	public int hashCode()
	{
		return _canonical.hashCode();
	}

	/**
	 * The root as it was given.
	 */
	public String toString()
	{
		return _text;
	}

	public final class RootSpecifier
	{
		public MethodSpecifier getMethodSpecifier()
		{
			return new MethodSpecifier();
		}
	}

	public final class MethodSpecifier
	{
		/**
		 * The method fields by lower-case name, or null when there are none.
		 */
		public Map getFieldMap()
		{
			return _fields;
		}
	}
}
