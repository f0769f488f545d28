/*
 * Wizard exception built from a message alone, with its title taken from a fixed resource string.
 */
package oracle.jdevimpl.vcs.cvs.wiz.framework;

import oracle.jdevimpl.vcs.cvs.resource.CVSArb;

public final class CVSWizardValidationException extends CVSWizardException {
    public CVSWizardValidationException(String message) {
        super(message, null, CVSArb.getString(2));
    }
}
