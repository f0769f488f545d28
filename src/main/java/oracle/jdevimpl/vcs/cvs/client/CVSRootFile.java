package oracle.jdevimpl.vcs.cvs.client;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.net.URL;

import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdevimpl.vcs.cvs.util.CVSFileConstants;

/**
 * The CVS/Root file of a working directory.
 */
public class CVSRootFile
{
	private final URL _rootUrl;

	public CVSRootFile(URL dir)
	{
		_rootUrl = URLFactory.newURL(dir, "CVS" + CVSFileConstants.separatorChar + "Root");
	}

	/**
	 * The root on the file's first line, or null when the file is missing or empty.
	 */
	public CVSRootString getRoot() throws IOException
	{
		if (!URLFileSystem.exists(_rootUrl))
			return null;

		BufferedReader in = new BufferedReader(
			new FileReader(URLFileSystem.getPlatformPathName(_rootUrl)));
		try
		{
			String s = in.readLine();
			return s != null ? new CVSRootString(s.trim()) : null;
		}
		finally
		{
			in.close();
		}
	}
}
