/*
 * Registers the COMMON_NO_MODULE_PROGRAMS option with the base builder and adds only a clone that
 * returns a new, unconfigured instance.
 */
package oracle.jdevimpl.vcs.cvs.options.builder;

import oracle.jdevimpl.vcs.cvs.options.CVSOptionBuilder;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionId;

public class CVSCommonNoModuleProgramsBuilder extends CVSOptionBuilder {

    public CVSCommonNoModuleProgramsBuilder() {
        super(CVSOptionId.COMMON_NO_MODULE_PROGRAMS);
    }

    public Object clone() {
        return new CVSCommonNoModuleProgramsBuilder();
    }

}
