/*
 * Builds the commit option COMMIT_FORCE_COMMIT with the default base-class components, and
 * disables its component whenever isSupportedOption reports that the given command does not accept
 * this option.
 */
package oracle.jdevimpl.vcs.cvs.options.builder;

import oracle.jdevimpl.vcs.cvs.options.CVSOptionBuilder;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionId;

public class CVSCommitForceCommitBuilder extends CVSOptionBuilder {

    public CVSCommitForceCommitBuilder() {
        super(CVSOptionId.COMMIT_FORCE_COMMIT);
    }

    public Object clone() {
        // Returns a new builder rather than copying this one, since no fields are held here.
        return new CVSCommitForceCommitBuilder();
    }

    protected void disableUnsupportedComponents(String command) {
        if (!isSupportedOption(command, CVSOptionId.COMMIT_FORCE_COMMIT)) {
            getOptionComponent().setEnabled(false);
        }
    }

}
