/*
 * Defines the "valid-requests" request sent to the server.
 */
package oracle.jdevimpl.vcs.cvs.oraclecvs;

public class OCVSValidRequests extends OCVSRequest {
   public OCVSValidRequests() {
      super("valid-requests");
   }
}
