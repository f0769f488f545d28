/*
 * Builds the icon and text decorations that the explorer shows for CVS-controlled files. The icon
 * comes from the status overlay, and the setUseIcons and setUseLabels flags switch it and the
 * labels on or off. For versioned or candidate files, the short label and tooltip are produced
 * from format strings in the CVS client properties. Those formats are filled with ten values read
 * from the sandbox's CVS root, the file's entry, the admin directory and the status. The local
 * host name is looked up once and cached for all instances.
 */
package oracle.jdevimpl.vcs.cvs;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Map;

import javax.swing.Icon;

import oracle.ide.config.DocumentExtensions;
import oracle.ide.explorer.IconOverlay;
import oracle.ide.model.ContentType;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.vcs.spi.VCSOverlayItemProducer;
import oracle.jdeveloper.vcs.spi.VCSStatus;
import oracle.jdevimpl.vcs.cvs.client.CVSEntry;
import oracle.jdevimpl.vcs.cvs.client.CVSRootString;
import oracle.jdevimpl.vcs.cvs.oraclecvs.OCVSDirectory;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;

class CVSOverlayItemProducer extends VCSOverlayItemProducer {
    
    /**
     * Filled lazily by getLocalHost and shared by every producer. Access goes through the class
     * lock because getLocalHost is static synchronized.
     */
    private static String LOCAL_HOST;
    
    private boolean _useIcons;
    
    private boolean _useLabels;
    
    private void initFields() {
        _useIcons = true;
        _useLabels = true;
    }
    
    {
        initFields();
    }
    
    CVSOverlayItemProducer(CVSStatusCache statusCache) {
        super(statusCache);
    }
    
    void setUseIcons(boolean useIcons) {
        _useIcons = useIcons;
    }
    
    void setUseLabels(boolean useLabels) {
        _useLabels = useLabels;
    }
    
    protected IconOverlay produceOverlay(URL url, 
                                         VCSStatus status) throws Exception {
        // Returns no overlay at all if the status has no overlay or if icons and labels are both
        // switched off.
        if (status.getOverlay() == null || (!_useIcons && !_useLabels)) {
            // Decoration disabled by user.
            return null;
        }
        Icon decorationIcon = _useIcons ? status.getOverlay().getIcon() : null;
        if (!_useLabels) {
            return new IconOverlay(decorationIcon, null, null);
        }
        // Text decoration is built only for versioned or candidate files. Other statuses get the
        // icon alone.
        if (status.isVersioned() || status.isCandidate()) {
            Map properies = CVSClient.getInstance().getProperties();
            // Read the user's preference for label decorations.
            String shortLabelFormat = null;
            // Format precedence: directories use the folder format, ".jpr" files use the project
            // format, and anything still without a format, including a directory whose folder
            // format is not set, uses the file format.
            if (shortLabelFormat == null && 
                URLFileSystem.isDirectoryPath(url)) {
                shortLabelFormat = (String) properies.get("decoration_folder_format");
            }
            if (shortLabelFormat == null && 
                URLFileSystem.getSuffix(url).equals(".jpr")) {
                shortLabelFormat = (String) properies.get("decoration_project_format");
            }
            if (shortLabelFormat == null) {
                // Also the default for directories if not configured.
                shortLabelFormat = (String) properies.get("decoration_file_format");
            }
            String toolTipTextFormat = null;
            if (toolTipTextFormat == null) {
                toolTipTextFormat = (String) properies.get("decoration_tooltip_format");
            }
            if (shortLabelFormat == null && toolTipTextFormat == null) {
                // Decoration labels disabled by user.
                return new IconOverlay(decorationIcon, null, null);
            }
            // Without an enclosing sandbox there is no CVS root or admin data to fill the formats,
            // so only the icon is returned.
            URL sandboxUrl = CVSUtil.locateParentSandbox(url);
            if (sandboxUrl == null) {
                return new IconOverlay(decorationIcon, null, null);
            }
            CVSRootString rootString = CVSUtil.readAdminRoot(sandboxUrl);
            CVSEntry entry = CVSStatusCache.locateEntry(url);
            String options = entry != null ? entry.getOptions() : null;
            // Fixed argument positions passed to createDecorationLabel: 0 content type, 1 server
            // or local host, 2 keyword option, 3 access method, 4 admin repository path, 5
            // revision, 6 repository root, 7 status label, 8 tag or date, 9 user name. Any of them
            // may be null.
            String[] arguments = new String[10];
            int i = 0;
            arguments[i++] = 
                constructContentDecoration(url, status, options);
            // A root that has no server location is decorated with this machine's host name.
            arguments[i++] = 
                    rootString != null ? (rootString.getServerLocation() != 
                                          null ? rootString.getServerLocation() : 
                                          getLocalHost()) : null;
            arguments[i++] = 
                    constructKeywordDecoration(url, status, options);
            arguments[i++] = rootString != null ? rootString.getAccessMethod() : 
                    null;
            arguments[i++] = readRepository(url);
            arguments[i++] = entry != null ? entry.getRevision() : null;
            arguments[i++] = 
                    rootString != null ? rootString.getRepository() : null;
            arguments[i++] = 
                    status instanceof CVSFileStatus ? ((CVSFileStatus) status).getLabel() : 
                    null;
            // Directories read the sticky tag from their own admin data. Files use the tag or date
            // recorded in their entry.
            arguments[i++] = 
                    URLFileSystem.isDirectoryPath(url) ? readDirectoryTag(url) : 
                    entry != null ? entry.getTagOrDate() : null;
            arguments[i++] = rootString != null ? rootString.getUserName() : null;
            // Determine the short label to display.
            String decorationShortLabel = status.getOverlay().getShortLabel();
            if (shortLabelFormat != null) {
                decorationShortLabel = 
                        CVSLabelDecorationsTraversable.createDecorationLabel(shortLabelFormat, 
                                                                             arguments);
            }
            // A non-empty label gets a leading space, so "1.4" becomes " 1.4" and sits apart from
            // the node name. A null or empty label is left as it is.
            if (decorationShortLabel != null && 
                decorationShortLabel.length() > 0) {
                decorationShortLabel = ' ' + decorationShortLabel;
            }
            // Determine the tool tip text to display.
            String decorationToolTipText = status.getOverlay().getToolTipText();
            if (toolTipTextFormat != null) {
                decorationToolTipText = 
                        CVSLabelDecorationsTraversable.createDecorationLabel(toolTipTextFormat, 
                                                                             arguments);
            }
            return new IconOverlay(decorationIcon, decorationShortLabel, 
                                   decorationToolTipText);
        }
        return new IconOverlay(decorationIcon, null, null);
    }
    
    private String constructContentDecoration(URL url, VCSStatus status, 
                                              String options) {
        // If the content is declared as binary in the sticky options or if the
        // file type suffix is declared as binary, then the decoration will be
        // binary. Otherwise, it is text.
        if (options != null && 
            options.equals(CVSUtil.prefixKeywordOption("b"))) {
            return CVSArb.getString(224);
        }
        // Candidates are also checked against the content type registered for their suffix, so a
        // binary-typed suffix is labelled binary even without a sticky option.
        if (status.isCandidate()) {
            ContentType contentType = 
                DocumentExtensions.findContentTypeFromExtension(URLFileSystem.getSuffix(url));
            if (contentType == ContentType.BINARY) {
                return CVSArb.getString(224);
            }
        }
        return CVSArb.getString(225);
    }
    
    private String constructKeywordDecoration(URL url, VCSStatus status, 
                                              String options) {
        // Binary content gets no keyword decoration. Candidates use the
        // configured keyword substitution option if any; otherwise the sticky
        // option, falling back to the default keyword mode.
        if (options != null && 
            options.equals(CVSUtil.prefixKeywordOption("b"))) {
            return null;
        }
        if (status.isCandidate()) {
            ContentType contentType = 
                DocumentExtensions.findContentTypeFromExtension(URLFileSystem.getSuffix(url));
            if (contentType == ContentType.BINARY) {
                return null;
            }
            String kOption = CVSUtil.getKeywordSubtitutionOption();
            if (kOption != null) {
                options = CVSUtil.prefixKeywordOption(kOption);
            }
        }
        // When neither a sticky nor a configured option applies, the default keyword-value mode is
        // used, passed through prefixKeywordOption like the other options.
        if (options == null) {
            options = 
                    CVSUtil.prefixKeywordOption(CVSUtil.getKeywordSubtitutionOption(CVSKeywordSubtitutionMode.KEYWORD_VALUE));
        }
        return options;
    }
    
    private String readRepository(URL url) throws IOException {
        // Reads the repository path from the admin data of the directory itself, or of the file's
        // parent directory for a file URL.
        return new OCVSDirectory(new File(URLFileSystem.getPlatformPathName(URLFileSystem.isDirectoryPath(url) ? 
                                                   url : 
                                                   URLFileSystem.getParent(url)))).readRepository();
    }
    
    private String readDirectoryTag(URL directoryUrl) throws IOException {
        String tagSpec = 
            new OCVSDirectory(new File(URLFileSystem.getPlatformPathName(directoryUrl))).readTagSpec();
        // Drops the first character of the tag spec, so "Trel" gives "rel". A null or empty spec
        // gives null.
        return tagSpec != null && tagSpec.length() > 0 ? tagSpec.substring(1) : 
            null;
    }
    
    /**
     * Get the host name of the local machine.
     * @return The local host name.
     */
    private static final synchronized String getLocalHost() {
        // Resolved once. Later calls return the cached name, and "localhost" is used if the host
        // cannot be resolved.
        if (LOCAL_HOST != null) {
            return LOCAL_HOST;
        }
        try {
            LOCAL_HOST = InetAddress.getLocalHost().getCanonicalHostName();
        } catch (UnknownHostException uhe) {
            LOCAL_HOST = "localhost";
        }
        return LOCAL_HOST;
    }
}
