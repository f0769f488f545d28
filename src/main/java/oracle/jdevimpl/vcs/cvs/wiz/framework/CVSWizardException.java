package oracle.jdevimpl.vcs.cvs.wiz.framework;

import oracle.ide.util.IdeUtil;

/**
 * A failure the wizard shows in a message dialog; the detail (such as the error output of a
 * command) follows the message.
 */
public class CVSWizardException extends Exception {
    private final String _detail;
    private final String _title;

    public CVSWizardException(String message) {
        this(message, null);
    }

    public CVSWizardException(String message, String detail) {
        this(message, detail, null);
    }

    public CVSWizardException(String message, String detail, String title) {
        super(message);
        this._detail                       = detail;
        this._title                        = title;
    }

    public String getMessage() {
        return ((this._detail == null) || this._detail.equals("") ? super.getMessage() : super.getMessage() + "\n\n" + this._detail);
    }

    /**
     * The program name when no title was given.
     */
    public String getTitle() {
        return (this._title != null ? this._title : IdeUtil.getProgramName());
    }
}
