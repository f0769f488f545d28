package oracle.jdevimpl.vcs.cvs.client;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdevimpl.vcs.cvs.util.CVSEnvironmentVars;

/**
 * Handles password file operations for non-NT platforms
 */
class CVSAccessPServerGeneric extends CVSAccessPServer
{
	protected CVSAccessPServerGeneric()
	{
	}

	/**
	 * Rewrites the pass file without the entries whose root equals r by CVSRootString comparison,
	 * not by raw text. A missing file is a no-op.
	 */
	public  void    deletePassFileRoot(String r) throws Exception
	{
		CVSRootString   root    = new CVSRootString(r);

		synchronized(_passlock) {
			URL urlPassfile = URLFactory.newFileURL(getPassfilePath());

			if(!URLFileSystem.exists(urlPassfile)) {
				return;
			}

			// All lines are read first because opening the FileWriter below truncates the file.
			BufferedReader  in      = new BufferedReader(new FileReader(
			URLFileSystem.getPlatformPathName(urlPassfile)));
			List            lines   = new ArrayList();
			String          s;

			try {
			while((s = in.readLine()) != null) {
				lines.add(s);
			}
			} finally {
				in.close();
			}

			BufferedWriter  out     = new BufferedWriter(new FileWriter(
			URLFileSystem.getPlatformPathName(urlPassfile)));

			try {
			Iterator        itr     = lines.iterator();
			while(itr.hasNext()) {
				String  entry   = itr.next().toString();

				if(new CVSRootString(parseEntryRoot(stripVersion(entry))).equals(root)) {
					// skip it! because we don't write it out..
				} else {
					// we write out all others
					out.write(entry);
					out.newLine();
				}
			}
			} finally {
				out.close();
			}
		}
	}

	public  boolean searchPassFileRoot(String root) throws Exception
	{
		return readPassFileRoot(root) != null;
	}

	/**
	 * Appends only when no entry for the root exists; an existing password is left unchanged. The
	 * root is canonicalized before writing, followed by the platform's delimiter and the password.
	 */
	public  void    writePassFileRoot(String r, String spw) throws Exception
	{
		CVSRootString   root    = new CVSRootString(r);

		synchronized(_passlock) {
			// Mode "rw" creates the file when it is absent.
			RandomAccessFile pass = new RandomAccessFile(getPassfilePath(), "rw");
			try {

			if(findPassFilePassword(r, pass) == null) {
				// not found in password file

				pass.seek(pass.length());
				pass.writeBytes(root.canonicalize().toString() + getFieldDelimiter() + spw + '\n');
			} else {
				// password already exists in passfile ...
			}
			} finally {
				pass.close();
			}
		}
	}

	/**
	 * Returns null when the pass file is missing or holds no matching root.
	 */
	public  String  readPassFileRoot(String root) throws Exception
	{
		synchronized(_passlock) {
			URL urlPassfile = URLFactory.newFileURL(getPassfilePath());
			if(!URLFileSystem.exists(urlPassfile)) {
				return null;
			}

			RandomAccessFile pass = new RandomAccessFile(getPassfilePath(), "r");
			try {

			String  spw     = findPassFilePassword(root, pass);

			return spw;
			} finally {
				pass.close();
			}
		}
	}

	/**
	 * A directory at the pass file path is left alone.
	 */
	public  void    deletePassFile() throws Exception
	{
		synchronized(_passlock) {
			URL urlPassfile = URLFactory.newFileURL(getPassfilePath());
			if(URLFileSystem.isDirectory(urlPassfile)) {
				return;
			}

			URLFileSystem.delete(urlPassfile);
		}
	}

	/**
	 * CVS_PASSFILE overrides the default of <home>/.cvspass.
	 */
	protected String        getPassfilePath()
	{
		String  passfile    = CVSEnvironmentVars.getInstance().getVariable("CVS_PASSFILE");
		if(passfile != null)
			return passfile;

		StringBuffer    sb      = new StringBuffer();

		String  home    = URLFileSystem.getPlatformPathName(
		URLFactory.newDirURL(System.getProperty("user.home")));

		sb.append(home);
		if(!home.endsWith(File.separator))
			sb.append(File.separator);
		sb.append(".cvspass");

		return sb.toString();
	}

	protected char  getFieldDelimiter() { return ' '; }

	/**
	 * Returns null if not found.
	 */
	private String  findPassFilePassword(String root, RandomAccessFile pass)
	{
		CVSRootString   rootstr = new CVSRootString(root);

		try {
			while(true) {
				String  s = pass.readLine();
				if(s == null) {
					// no more lines to read...
					return null;
				}
				s = stripVersion(s);

				if(new CVSRootString(parseEntryRoot(s)).equals(rootstr)) {
					// read the root...
					// return the password
					int     n       = parseEntryRoot(s).length() + 1;

					return s.length() <= n ? "" :  s.substring(n);
				}

				// keep searching
			}
		} catch(IOException ioe) {
			ioe.printStackTrace();
		}

		return null;
	}

	/**
	 * cvs 1.12 (and ocvs) write their entries as "/1 root password".
	 */
	private static String  stripVersion(String entry)
	{
		return entry.startsWith("/1 ") ? entry.substring(3) : entry;
	}

	/**
	 * Given an entry in the pass file, parse the root
	 * @param entry     an entry from the pass file
	 * @return  the root out of the entry
	 */
	private String  parseEntryRoot(String entry)
	{
		// A delimiter at position 0 gives an empty root; a line with no delimiter is all root.
		int     i       = entry.indexOf(getFieldDelimiter());
		if(i == 0) {
			return "";
		}

		return i > 0 ? entry.substring(0, i) : entry;
	}

	/**
	 * To preserve sanity when retrieving and setting multiple values.
	 */
	private static final Object     _passlock       = new Object();
}
