package oracle.jdevimpl.vcs.cvs.options.builder;

import oracle.jdevimpl.vcs.cvs.options.CVSOptionBuilder;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionId;

public class CVSTagCheckForChangesBuilder extends CVSOptionBuilder {

    public CVSTagCheckForChangesBuilder() {
        super(CVSOptionId.TAG_CHECK_FOR_CHANGES);
    }

    public Object clone() {
        return new CVSTagCheckForChangesBuilder();
    }

    /**
     * Greys out the option when the given command does not support TAG_CHECK_FOR_CHANGES. This
     * method never re-enables it.
     */
    protected void disableUnsupportedComponents(String command) {
        if (!isSupportedOption(command, CVSOptionId.TAG_CHECK_FOR_CHANGES)) {
            getOptionComponent().setEnabled(false);
        }
    }

}
