/*
 * Defines the CVS "status" command with a "-v" option, and tells the file-state visitor to
 * suppress questionable files while it collects resources.
 */
package oracle.jdevimpl.vcs.cvs.oraclecvs;

import java.util.Map;

public class OCVSStatus extends OCVSCommand {
   public static final OCVSOption OPTION_VERBOSE_FORMAT = new OCVSOption("-v", 2);

   public OCVSStatus() {
      super("status");
   }

   public String getCommandId() {
      return "status";
   }

   protected void initializeResourceVisitor(OCVSFileStateVisitor visitor, Map options) {
      super.initializeResourceVisitor(visitor, options);

      visitor.setSuppressQuestionable(true);
   }
}
