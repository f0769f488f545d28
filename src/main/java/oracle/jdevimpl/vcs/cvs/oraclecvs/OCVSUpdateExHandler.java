/*
 * Handles "Update-existing" in exactly the same way as "Updated", inheriting all of its behavior.
 */
package oracle.jdevimpl.vcs.cvs.oraclecvs;

public class OCVSUpdateExHandler extends OCVSUpdatedHandler {
   public String getResponseId() {
      return "Update-existing";
   }
}
