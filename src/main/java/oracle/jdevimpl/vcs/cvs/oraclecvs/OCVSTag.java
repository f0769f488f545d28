/*
 * Defines the CVS "tag" command with a "-d" option.
 */
package oracle.jdevimpl.vcs.cvs.oraclecvs;

public class OCVSTag extends OCVSCommand {
   public static final OCVSOption OPTION_DELETE_THE_GIVEN_TAG = new OCVSOption("-d", 2);

   public OCVSTag() {
      super("tag");
   }

   public String getCommandId() {
      return "tag";
   }

   protected int indexOfFileArgument(String[] arguments) throws OCVSClientException {
      if (arguments.length <= 0) {
         throw new OCVSClientException("must specify symbolic tag name to create or delete");
      }
      // The first argument is the tag name, so file arguments start at index 1; an empty argument
      // list is rejected.
      return 1;
   }
}
