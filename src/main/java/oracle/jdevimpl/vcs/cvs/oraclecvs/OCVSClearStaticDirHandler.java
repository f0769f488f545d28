package oracle.jdevimpl.vcs.cvs.oraclecvs;

import java.io.File;
import java.io.IOException;

/**
 * Response handler for "Clear-static-directory" responses.
 *
 */
public class OCVSClearStaticDirHandler
  extends OCVSSetStaticDirHandler
{
    public OCVSClearStaticDirHandler()
    {
    }

    public String getResponseId()
    {
        return "Clear-static-directory";
    }

    // clears the static directory flag by deleting its file
    protected void adjustStaticDirectoryFlag(File staticFlagFile)
       throws IOException
    {
      // The flag is the file's presence, so deleting the file clears the flag. Response handling
      // is inherited from the set-static-directory handler.
      deleteFile(staticFlagFile);
    }
}
