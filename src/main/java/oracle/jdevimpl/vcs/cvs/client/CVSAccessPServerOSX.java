/*
 * Reuses the generic pass-file logic but always reads ~/.cvs/cvspass, ignoring the CVS_PASSFILE
 * variable the parent honours. It splits each entry at '=' instead of a space, so "root=pw" yields
 * root "root" and password "pw".
 */
package oracle.jdevimpl.vcs.cvs.client;

import java.io.File;

import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;

/**
 * Handles password file operations for OSX platforms
 */
class CVSAccessPServerOSX extends CVSAccessPServerGeneric
{
    protected CVSAccessPServerOSX()
    {
    }

    @Override
    protected String        getPassfilePath()
    {
        StringBuffer    sb      = new StringBuffer();

        String  home    = URLFileSystem.getPlatformPathName(
        URLFactory.newDirURL(System.getProperty("user.home")));

        sb.append(home);
        if(!home.endsWith(File.separator))
            sb.append(File.separator);
        sb.append(".cvs");
        sb.append(File.separator);
        sb.append("cvspass");

        return sb.toString();
    }

	@Override
	protected char getFieldDelimiter()
	{
		return '=';
	}

}
