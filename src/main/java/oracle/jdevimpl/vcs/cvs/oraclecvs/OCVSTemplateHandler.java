/*
 * Handles the "Template" response: it reads a path name and receives the file into a temporary
 * file, checks that the template target under that directory stays inside the working directory,
 * creates the directory structure, and renames the temporary file onto the target.
 */
package oracle.jdevimpl.vcs.cvs.oraclecvs;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;

public class OCVSTemplateHandler extends OCVSResponseHandler {
   public String getResponseId() {
      return "Template";
   }

   protected void skipResponse(OCVSSession session) throws IOException {
      super.skipResponse(session);
      // Skipping still receives the file so the stream stays aligned, and then discards the
      // temporary copy.
      session.receiveFile(0).delete();
   }

   public void handleResponse(OCVSSession session, String argument) throws ParseException, IOException, OCVSClientException {
      OCVSPathName pathName = receivePathName(session, argument);
      File tempFile = session.receiveFile(0);
      File templateFile = new File(pathName.constructFile(session.getWorkingDirectory()), OCVSFileNameConstants.CVSADM_TEMPLATE);

      checkWithinWorkingDirectory(session.getWorkingDirectory(), templateFile);
      createDirectoryStructure(session, pathName);

      OCVSFileUtil.renameTo(tempFile, templateFile);
   }

   private static void checkWithinWorkingDirectory(Object workingDirectory, File file) throws IOException {
      String base = new File(workingDirectory == null ? "" : workingDirectory.toString()).getCanonicalPath();
      String path = file.getCanonicalPath();

      // Equal paths pass; any other path must start with the canonical base followed by a
      // separator.
      if (!path.equals(base) && !path.startsWith(base.endsWith(File.separator) ? base : base + File.separator)) {
         throw new IOException("cannot create " + file.getPath());
      }
   }
}
