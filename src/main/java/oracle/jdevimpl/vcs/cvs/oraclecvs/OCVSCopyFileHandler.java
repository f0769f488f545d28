package oracle.jdevimpl.vcs.cvs.oraclecvs;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;

/**
 * Handles "Copy-file": copies the file to the new name given on the next line, in the same
 * directory, such as ".#f.c.1.2" before a merge. The entries stay unchanged.
 */
public class OCVSCopyFileHandler extends OCVSResponseHandler {
   public String getResponseId() {
      return "Copy-file";
   }

   protected void skipResponse(OCVSSession session) throws IOException {
      super.skipResponse(session);
      session.receiveLine();
   }

   public void handleResponse(OCVSSession session, String argument) throws ParseException, IOException {
      OCVSPathName pathName = receivePathName(session, argument);
      String newName = session.receiveLine();
      File dataFile = pathName.constructFile(session.getWorkingDirectory());
      FileInputStream in = new FileInputStream(dataFile);
      try {
         FileOutputStream out = new FileOutputStream(new File(dataFile.getParentFile(), new File(newName).getName()));
         try {
            OCVSConnection.pipeStream(in, out, dataFile.length());
         } finally {
            out.close();
         }
      } finally {
         in.close();
      }
   }
}
