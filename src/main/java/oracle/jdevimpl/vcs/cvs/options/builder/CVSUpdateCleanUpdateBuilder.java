/*
 * Registers the clean-update CVS option under UPDATE_CLEAN_UPDATE, relying entirely on inherited
 * CVSOptionBuilder behaviour.
 */
package oracle.jdevimpl.vcs.cvs.options.builder;

import oracle.jdevimpl.vcs.cvs.options.CVSOptionBuilder;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionId;

public class CVSUpdateCleanUpdateBuilder extends CVSOptionBuilder {
    public CVSUpdateCleanUpdateBuilder() {
        super(CVSOptionId.UPDATE_CLEAN_UPDATE);
    }

    public Object clone() {
        // Returns a fresh builder, since the class holds no state of its own to copy.
        return new CVSUpdateCleanUpdateBuilder();
    }
}
