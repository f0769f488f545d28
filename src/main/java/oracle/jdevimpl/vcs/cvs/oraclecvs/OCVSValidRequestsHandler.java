/*
 * Stores the server's "Valid-requests" argument on the session, and reports isNoExecDisk as false
 * for this response whatever the session's state.
 */
package oracle.jdevimpl.vcs.cvs.oraclecvs;

public class OCVSValidRequestsHandler extends OCVSResponseHandler {
   protected boolean isNoExecDisk(OCVSSession session) {
      return false;
   }

   public String getResponseId() {
      return "Valid-requests";
   }

   public void handleResponse(OCVSSession session, String argument) {
      session.setValidRequests(argument);
   }
}
