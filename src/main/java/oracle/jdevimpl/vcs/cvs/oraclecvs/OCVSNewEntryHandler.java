package oracle.jdevimpl.vcs.cvs.oraclecvs;

/**
 * Handles "New-entry": like "Checked-in", but the file is not up to date, so its entry gets no
 * timestamp of the file.
 */
public class OCVSNewEntryHandler extends OCVSCheckedInHandler {
   public String getResponseId() {
      return "New-entry";
   }

   protected OCVSEntry createEntry(OCVSFile file, OCVSEntry entry) {
      OCVSEntry clientEntry = new OCVSEntry(entry);
      clientEntry.setTimestamp("dummy timestamp");
      return clientEntry;
   }
}
