/*
 * File data for a module entry, built from a name alone and always flagged as one.
 */
package oracle.jdevimpl.vcs.cvs.nav;

public class CVSConnectionModuleData extends CVSConnectionFileData
{
    CVSConnectionModuleData(String fileName)
    {
        super(fileName, null);
    }

    public boolean isModulesEntry()
    {
        return(true);
    }
}
