package oracle.jdevimpl.vcs.cvs.oraclecvs;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;

/**
 * Response handler for "Clear-sticky" responses.
 *
 */
public class OCVSClearStickyHandler
    extends OCVSResponseHandler
{
    public OCVSClearStickyHandler()
    {
    }

    public String getResponseId()
    {
        return "Clear-sticky";
    }

    public void handleResponse(OCVSSession session, String line)
        throws ParseException, IOException, OCVSClientException
    {
        //the PathName of an entry the server wants cleared
        OCVSPathName pathName = receivePathName(session, line);
        // The entry's local directory structure is created before the tag file inside it is
        // deleted.
        createDirectoryStructure(session, pathName);

        //wants the tag file for the entry deleted
        File tagSpecFile =
            new File(pathName.constructFile(session.getWorkingDirectory()),
                     OCVSFileNameConstants.CVSADM_TAG);
        deleteFile(tagSpecFile);
    }
}
