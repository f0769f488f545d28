package oracle.jdevimpl.vcs.cvs.client;

/**
 * A store of pserver passwords (scrambled) by root.
 */
public abstract class CVSAccessPServer
{
	/**
	 * The .cvspass file of cvs (CVS_PASSFILE, else ~/.cvspass).
	 */
	public static CVSAccessPServer getGenericInstance()
	{
		return new CVSAccessPServerGeneric();
	}

	/**
	 * The registry store of CVSNT.
	 */
	public static CVSAccessPServer getNTInstance()
	{
		return new CVSAccessPServerNT();
	}

	/**
	 * The ~/.cvs/cvspass file of CVSNT on OS X.
	 */
	public static CVSAccessPServer getOSXInstance()
	{
		return new CVSAccessPServerOSX();
	}

	public abstract void deletePassFileRoot(String root) throws Exception;

	public abstract boolean searchPassFileRoot(String root) throws Exception;

	public abstract void writePassFileRoot(String root, String spw) throws Exception;

	/**
	 * The scrambled password stored for the root, or null.
	 */
	public abstract String readPassFileRoot(String root) throws Exception;

	public abstract void deletePassFile() throws Exception;
}
