package oracle.jdevimpl.vcs.cvs.oraclecvs;

/**
 * Handles "Merged": the file is received like an update, but its entry records "Result of merge",
 * so it stays modified, and, when the server marks a conflict, the timestamp of the file with the
 * conflict markers.
 */
public class OCVSMergedHandler extends OCVSUpdatedHandler {
   public String getResponseId() {
      return "Merged";
   }

   protected OCVSEntry createEntry(OCVSFile file, OCVSEntry entry) {
      OCVSEntry clientEntry = new OCVSEntry(entry);
      clientEntry.setTimestamp("Result of merge");
      clientEntry.setConflict(entry.getConflict() != null ? file.createTimestamp() : null);
      return clientEntry;
   }
}
