package oracle.jdevimpl.vcs.cvs.options.builder;

import oracle.jdevimpl.vcs.cvs.options.CVSOptionBuilder;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionId;

public class CVSTagForceTagMoveBuilder extends CVSOptionBuilder {

    public CVSTagForceTagMoveBuilder() {
        super(CVSOptionId.TAG_FORCE_TAG_MOVE);
    }

    public Object clone() {
        return new CVSTagForceTagMoveBuilder();
    }

    /**
     * Greys out the option when the given command does not support TAG_FORCE_TAG_MOVE. This method
     * never re-enables it.
     */
    protected void disableUnsupportedComponents(String command) {
        if (!isSupportedOption(command, CVSOptionId.TAG_FORCE_TAG_MOVE)) {
            getOptionComponent().setEnabled(false);
        }
    }

}
