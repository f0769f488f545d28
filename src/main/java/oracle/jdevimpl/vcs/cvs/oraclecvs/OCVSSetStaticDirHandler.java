/*
 * Handles the server's "Set-static-directory" response: it reads a path name, builds the static
 * flag file under that directory in the session's working directory, rejects it if its canonical
 * path falls outside, creates the directory structure, and then creates the empty flag file.
 */
package oracle.jdevimpl.vcs.cvs.oraclecvs;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;

public class OCVSSetStaticDirHandler extends OCVSResponseHandler {
   public String getResponseId() {
      return "Set-static-directory";
   }

   public void handleResponse(OCVSSession session, String argument) throws ParseException, IOException, OCVSClientException {
      OCVSPathName pathName = receivePathName(session, argument);
      File staticFlagFile = new File(pathName.constructFile(session.getWorkingDirectory()), OCVSFileNameConstants.CVSADM_ENTSTAT);

      // The containment check runs before any directory is created, so a path that escapes the
      // working directory creates nothing on disk.
      checkWithinWorkingDirectory(session.getWorkingDirectory(), staticFlagFile);
      createDirectoryStructure(session, pathName);

      adjustStaticDirectoryFlag(staticFlagFile);
   }

   private static void checkWithinWorkingDirectory(Object workingDirectory, File file) throws IOException {
      String base = new File(workingDirectory == null ? "" : workingDirectory.toString()).getCanonicalPath();
      String path = file.getCanonicalPath();

      if (!path.equals(base) && !path.startsWith(base.endsWith(File.separator) ? base : base + File.separator)) {
         throw new IOException("cannot create " + file.getPath());
      }
   }

   protected void adjustStaticDirectoryFlag(File staticFlagFile) throws IOException {
      staticFlagFile.createNewFile();
   }
}
