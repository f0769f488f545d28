/*
 * Maps a CVS repository string to an existing local directory, returning null whenever no existing
 * file is found.
 */
package oracle.jdevimpl.vcs.cvs.client;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.jdeveloper.vcs.util.VCSOperatingSystem;

public class CVSClientUtils
{
	private CVSClientUtils()
	{
		super();
	}

	public final static File createLocalRepositoryFile(String repository)
	{
		// On Windows, "/c//cvsroot/proj" matches the pattern and becomes "c:\cvsroot\proj".
		// "/c/cvsroot" does not match, since at least two slashes must follow the single word
		// character.
		repository = canonicalizeRepository(repository);

		File f = new File(repository);

		// A relative Windows path is tried under each filesystem root except A:, and the first one
		// that exists wins.
		if (VCSOperatingSystem.isWindows() && !f.isAbsolute())
		{
			File[] rootArray = File.listRoots();

			for (int i = 0; i < rootArray.length; i++)
			{
				String rootPath = rootArray[i].getAbsolutePath();
				if (!rootPath.toUpperCase().startsWith("A:"))
				{
					f = new File(rootArray[i], repository);
					if (f.exists())
						return f;
				}
			}
			return null;
		} 

		return f.exists() ? f : null;
	}

	private final static String canonicalizeRepository(String repository)
	{
		repository = repository.replace('\\', '/');

		if (VCSOperatingSystem.isWindows())
		{
			Pattern pattern = Pattern.compile("/?(\\w)(/{2,})(.*)");
			Matcher matcher = pattern.matcher(repository);
			if (matcher.matches())
			{
				repository = new StringBuffer()
						.append(matcher.group(1))
						.append(":")
						.append(java.io.File.separator)
						.append(matcher.group(3))
						.toString();
			}
		}

		repository = repository.replace('/', java.io.File.separatorChar);

		return repository;
	}
}
