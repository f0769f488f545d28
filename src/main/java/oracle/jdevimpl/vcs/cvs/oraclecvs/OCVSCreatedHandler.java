package oracle.jdevimpl.vcs.cvs.oraclecvs;

/**
 * Processes "Created" exactly like "Updated". Only the response id differs.
 */
public class OCVSCreatedHandler extends OCVSUpdatedHandler {
   public String getResponseId() {
      return "Created";
   }
}
