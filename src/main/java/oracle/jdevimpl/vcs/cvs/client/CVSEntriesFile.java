/*
 * Reads and writes the CVS/Entries file under a given directory as CVSEntry objects and finds an
 * entry by file name.
 */
package oracle.jdevimpl.vcs.cvs.client;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdevimpl.vcs.cvs.util.CVSFileConstants;

public class CVSEntriesFile
{
	private static final String ENTRIES_RELATIVE_PATH =
			"CVS" + CVSFileConstants.separatorChar + "Entries";

	private final URL _entriesUrl;

	public CVSEntriesFile(URL dir)
	{
		super();
		_entriesUrl = URLFactory.newURL(dir, ENTRIES_RELATIVE_PATH);
	}

	/**
	 * A missing file gives an immutable empty set rather than an error. Lines that parseEntrySpec
	 * rejects, such as a line holding only "D", are skipped.
	 */
	public Collection getEntries()
			throws IOException
	{
		if (Boolean.getBoolean("jdev.cvs.debugcachedfiles"))
		{
		}

		if (!URLFileSystem.exists(_entriesUrl))
			return Collections.EMPTY_SET;

		BufferedReader in = new BufferedReader(
				new FileReader(URLFileSystem.getPlatformPathName(_entriesUrl)));
		try
		{
			Collection entries = new ArrayList();

			String s;

			while ((s = in.readLine()) != null)
			{
				CVSEntry entry = CVSEntry.parseEntrySpec(s);
				if (entry != null)
					entries.add(entry);
			}

			return entries;
		} finally
		{
			in.close();
		}
	}

	/**
	 * Overwrites the whole file, one toString per element. Every element must be a CVSEntry or a
	 * ClassCastException is thrown. Parsed entries write back their original line unchanged.
	 */
	public void writeEntries(Collection entries)
			throws IOException
	{
		BufferedWriter bw = new BufferedWriter(new FileWriter(
				URLFileSystem.getPlatformPathName(_entriesUrl)));
		try
		{
			for (Iterator itr = entries.iterator(); itr.hasNext(); )
			{
				bw.write(((CVSEntry) itr.next()).toString());
				bw.newLine();
			}
		} finally
		{
			bw.close();
		}
	}

	/**
	 * Compares only the last path component of the URL with each entry name and returns the first
	 * match, or null for a null collection or no match.
	 */
	public final static CVSEntry findEntry(Collection entries, URL file)
	{
		if (entries == null)
			return null;

		CVSEntry entry;
		String name;

		for (Iterator itr = entries.iterator(); itr.hasNext(); )
		{
			entry = (CVSEntry) itr.next();
			name = entry.getName();
			if (URLFileSystem.getFileName(file).equals(name))
				return entry;
		}

		return null;
	}
}
