package oracle.jdevimpl.vcs.cvs.oraclecvs;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Handles "Mod-time": the modification time, such as "26 May 1997 13:01:40 -0400", for the file of
 * the next response.
 */
public class OCVSModTimeHandler extends OCVSResponseHandler {
   public String getResponseId() {
      return "Mod-time";
   }

   protected void skipResponse(OCVSSession session) {
   }

   public void handleResponse(OCVSSession session, String argument) throws ParseException {
      session.setModTime(new SimpleDateFormat("d MMM yyyy HH:mm:ss Z", Locale.US).parse(argument));
   }
}
