/*
 * Defines the CVS "update" command and its options. With "-C", the file-state visitor is told to
 * use the is-modified check. After the session, "-P" triggers a prune-directories visit over the
 * same resources, unless the session reports isNoExecDisk.
 */
package oracle.jdevimpl.vcs.cvs.oraclecvs;

import java.io.IOException;
import java.text.ParseException;
import java.util.Map;

public class OCVSUpdate extends OCVSCommand {
   public static final OCVSOption OPTION_CREATE_AND_UPDATE_NEW_DIRS = new OCVSOption("-d", 2);
   public static final OCVSOption OPTION_RESET_STICKY_OPTIONS = new OCVSOption("-A", 2);
   public static final OCVSOption OPTION_PRUNE_EMPTY_DIRECTORIES = new OCVSOption("-P", 2);
   public static final OCVSOption OPTION_SEND_UPDATES_TO_STANDARD_OUTPUT = new OCVSOption("-p", 2);
   public static final OCVSOption OPTION_OVERWRITE_FILES_WITH_CLEAN_COPIES = new OCVSOption("-C", 2);

   public OCVSUpdate() {
      super("update");
   }

   public String getCommandId() {
      return "update";
   }

   protected void initializeResourceVisitor(OCVSFileStateVisitor visitor, Map options) {
      super.initializeResourceVisitor(visitor, options);

      if (options.containsKey(OPTION_OVERWRITE_FILES_WITH_CLEAN_COPIES)) {
         visitor.setUseIsModified(true);
      }
   }

   protected void sessionFinished(OCVSSession session, Map options, OCVSResource[] resources) throws IOException, ParseException, OCVSException {
      // When isNoExecDisk holds, pruning is skipped entirely, even if "-P" is given.
      if (session.isNoExecDisk()) {
         return;
      }
      if (!options.containsKey(OPTION_PRUNE_EMPTY_DIRECTORIES)) {
         return;
      }

      OCVSBaseResourceVisitor visitor = new OCVSPruneDirectoriesVisitor();

      // The prune visitor receives the same base setup from the options before it visits.
      initializeBaseResourceVisitor(visitor, options);
      visitor.visit(session, resources);
   }
}
