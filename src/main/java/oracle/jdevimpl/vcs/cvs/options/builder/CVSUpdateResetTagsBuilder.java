/*
 * Registers the reset-tags update option under UPDATE_RESET_TAGS, relying entirely on inherited
 * CVSOptionBuilder behaviour.
 */
package oracle.jdevimpl.vcs.cvs.options.builder;

import oracle.jdevimpl.vcs.cvs.options.CVSOptionBuilder;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionId;

public class CVSUpdateResetTagsBuilder extends CVSOptionBuilder {
    public CVSUpdateResetTagsBuilder() {
        super(CVSOptionId.UPDATE_RESET_TAGS);
    }

    public Object clone() {
        return new CVSUpdateResetTagsBuilder();
    }
}
