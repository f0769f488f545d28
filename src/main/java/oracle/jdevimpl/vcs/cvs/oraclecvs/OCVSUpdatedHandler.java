/*
 * Handles the "Updated" response, which carries a file's new contents. It reads a path name, an
 * entries line, and a mode-tagged file body into a temporary file, then checks that the target
 * stays inside the working directory. It replaces any existing file, applies a pending
 * modification time, and records the new entry. Subclasses can change the response id, or override
 * handleExistingDataFile to keep the existing file.
 */
package oracle.jdevimpl.vcs.cvs.oraclecvs;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.text.ParseException;

public class OCVSUpdatedHandler extends OCVSResponseHandler {
   public String getResponseId() {
      return "Updated";
   }

   protected void skipResponse(OCVSSession session) throws IOException {
      super.skipResponse(session);
      session.receiveLine();
      // Skipping reads the entries line and the file body and then deletes the temporary file,
      // which leaves the stream at the next response.
      session.receiveModeFile(0).delete();
   }

   public void handleResponse(OCVSSession session, String argument) throws ParseException, IOException, OCVSClientException {
      OCVSPathName pathName = receivePathName(session, argument);
      String newEntriesLine = session.receiveLine();
      OCVSEntry entry = OCVSEntry.parseEntrySpec(newEntriesLine);
      // Binary entries receive the body as mode 1; all other entries receive it as mode 0.
      int type = entry.isBinary() ? 1 : 0;
      File tempFile = session.receiveModeFile(type);
      File dataFile = pathName.constructFile(session.getWorkingDirectory());

      try {
         checkWithinWorkingDirectory(session.getWorkingDirectory(), dataFile);
         createDirectoryStructure(session, pathName);

         // If the override returns false, the temporary file is discarded, and neither the
         // modification time nor the entry changes.
         if (dataFile.exists() && !handleExistingDataFile(session, pathName, dataFile)) {
            return;
         }
         if (!OCVSFileUtil.renameTo(tempFile, dataFile)) {
            throw new IOException(MessageFormat.format("cannot create {0}", new Object[]{dataFile.getPath()}));
         }
      } finally {
         // Runs on every path, so the temporary file is removed on an early return or an exception
         // as well as after the rename.
         tempFile.delete();
      }
      // The server's modification time is applied to the renamed file, not to the temp file. It
      // applies to this file only.
      if (session.getModTime() != null) {
         dataFile.setLastModified(session.getModTime().getTime());
         session.setModTime(null);
      }
      updateEntry(dataFile, newEntriesLine);
      session.setEntryTime(System.currentTimeMillis());
   }

   protected boolean handleExistingDataFile(OCVSSession session, OCVSPathName pathName, File dataFile) throws IOException {
      deleteFile(dataFile);
      return true;
   }

   public void createDirectoryStructure(OCVSSession session, OCVSDirectory directory) throws IOException, ParseException, OCVSClientException {
      super.createDirectoryStructure(session, createPathName(session, directory));
   }

   /**
    * Builds the path name from the directory's local path and its remote repository path, with "/"
    * appended.
    */
   private OCVSPathName createPathName(OCVSSession session, OCVSDirectory directory) throws IOException {
      String repositoryName = appendServerSeparator(directory.constructRemotePath(session.getRoot().getRepository()));

      return new OCVSPathName(directory.getLocalPath(), repositoryName);
   }

   private static void checkWithinWorkingDirectory(Object workingDirectory, File file) throws IOException {
      String base = new File(workingDirectory == null ? "" : workingDirectory.toString()).getCanonicalPath();
      String path = file.getCanonicalPath();

      if (!path.equals(base) && !path.startsWith(base.endsWith(File.separator) ? base : base + File.separator)) {
         throw new IOException(MessageFormat.format("cannot create {0}", new Object[]{file.getPath()}));
      }
   }

   private String appendServerSeparator(String requestPath) {
      // A path such as "/cvs/mod" becomes "/cvs/mod/"; a path that already ends in "/" is returned
      // unchanged.
      if (requestPath.endsWith(String.valueOf('/'))) {
         return requestPath;
      }
      return new StringBuffer(requestPath).append('/').toString();
   }
}
