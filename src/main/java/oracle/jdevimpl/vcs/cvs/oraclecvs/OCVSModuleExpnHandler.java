package oracle.jdevimpl.vcs.cvs.oraclecvs;

/**
 * Handles "Module-expansion" by collecting the directory in the session. It touches no disk, so it
 * also runs under -n.
 */
public class OCVSModuleExpnHandler extends OCVSResponseHandler {
   protected boolean isNoExecDisk(OCVSSession session) {
      return false;
   }

   public String getResponseId() {
      return "Module-expansion";
   }

   public void handleResponse(OCVSSession session, String argument) {
      session.addModuleExpansion(argument);
   }
}
