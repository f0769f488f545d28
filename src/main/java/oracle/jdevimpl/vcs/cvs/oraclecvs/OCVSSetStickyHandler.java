/*
 * Handles the "Set-sticky" response: it reads a path name and then a tag-spec line, checks that
 * the tag file under that directory stays inside the working directory, creates the directory
 * structure, and writes the tag spec as the file's only line.
 */
package oracle.jdevimpl.vcs.cvs.oraclecvs;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;

public class OCVSSetStickyHandler extends OCVSResponseHandler {
   public String getResponseId() {
      return "Set-sticky";
   }

   protected void skipResponse(OCVSSession session) throws IOException {
      // Skipping must also consume the tag-spec line so that the stream stays aligned with the
      // next response.
      super.skipResponse(session);
      session.receiveLine();
   }

   public void handleResponse(OCVSSession session, String argument) throws ParseException, IOException, OCVSClientException {
      OCVSPathName pathName = receivePathName(session, argument);
      String tagSpec = session.receiveLine();
      File tagSpecFile = new File(pathName.constructFile(session.getWorkingDirectory()), OCVSFileNameConstants.CVSADM_TAG);

      checkWithinWorkingDirectory(session.getWorkingDirectory(), tagSpecFile);
      createDirectoryStructure(session, pathName);

      OCVSFileUtil.writeFileLines(tagSpecFile, new String[]{tagSpec});
   }

   private static void checkWithinWorkingDirectory(Object workingDirectory, File file) throws IOException {
      String base = new File(workingDirectory == null ? "" : workingDirectory.toString()).getCanonicalPath();
      String path = file.getCanonicalPath();

      // With base "/w" the prefix is "/w/", so "/w2/CVS/Tag" is rejected while "/w/a/CVS/Tag"
      // passes.
      if (!path.equals(base) && !path.startsWith(base.endsWith(File.separator) ? base : base + File.separator)) {
         throw new IOException("cannot create " + file.getPath());
      }
   }
}
