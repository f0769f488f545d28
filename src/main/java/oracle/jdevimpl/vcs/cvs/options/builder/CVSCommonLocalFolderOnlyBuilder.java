/*
 * Builds the COMMON_LOCAL_FOLDER_ONLY option and offers it only when containsDirectoryURLs finds a
 * directory among the context URLs.
 */
package oracle.jdevimpl.vcs.cvs.options.builder;

import java.net.URL;

import oracle.jdevimpl.vcs.cvs.options.CVSOptionBuilder;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionId;

public class CVSCommonLocalFolderOnlyBuilder extends CVSOptionBuilder {

    public CVSCommonLocalFolderOnlyBuilder() {
        super(CVSOptionId.COMMON_LOCAL_FOLDER_ONLY);
    }

    public Object clone() {
        return new CVSCommonLocalFolderOnlyBuilder();
    }

    public boolean isAvailable(URL[] contextUrls) {
        // Availability depends only on that URL check.
        return containsDirectoryURLs(contextUrls);
    }

}
