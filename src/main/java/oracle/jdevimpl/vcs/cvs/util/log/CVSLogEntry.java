package oracle.jdevimpl.vcs.cvs.util.log;

import oracle.javatools.history.DefaultHistoryEntry;

/**
 * A revision of a file as cvs log gives it; the parser makes each one fetch its own contents.
 */
public abstract class CVSLogEntry extends DefaultHistoryEntry
{
}
