/*
 * Registers the prune-folders update option, and offers it only when the inherited directory check
 * accepts the context URLs.
 */
package oracle.jdevimpl.vcs.cvs.options.builder;

import java.net.URL;

import oracle.jdevimpl.vcs.cvs.options.CVSOptionBuilder;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionId;

public class CVSUpdatePruneFoldersBuilder extends CVSOptionBuilder {
    public CVSUpdatePruneFoldersBuilder() {
        super(CVSOptionId.UPDATE_PRUNE_FOLDERS);
    }

    public Object clone() {
        return new CVSUpdatePruneFoldersBuilder();
    }

    /**
     * Delegates to the inherited containsDirectoryURLs check, so availability depends only on the
     * URLs passed in.
     */
    public boolean isAvailable(URL[] contextUrls) {
        return containsDirectoryURLs(contextUrls);
    }
}
