/*
 * Represents the root of a CVS connection in the navigator. Querying it fills its children with
 * directory and module nodes from the root file list and publishes their data to the connection.
 * Closing it drops the connection's cached module names.
 */
package oracle.jdevimpl.vcs.cvs.nav;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;

import oracle.ide.model.Element;

/**
 * CVS Connection navigator root directory node.
 * 
 * This class defines the CVS connection navigator root node, which is a directory of
 * one or more modules.
 *
 */
class CVSConnectionRootNode extends CVSConnectionDirectoryNode implements CVSConnectionElement {

    static final String ADMIN_ROOT_MODULE_NAME = "CVSROOT";
    
    CVSConnectionRootNode(CVSConnectionNodeCache cache, CVSConnectionDirectoryData data) {
        super(cache, data, null);
    }

    protected void closeImpl() throws IOException {
        super.closeImpl();
        // Cached names are cleared after the inherited close, keyed by the connection's root.
        CVSConnectionModuleNameCache.removeNames(getConnection().getRoot());
    }
    
    protected void performQuery() throws Exception {
        
        CVSConnectionFileData[] fileData = CVSConnectionNodeUtils.getRootFileList(getRoot());
        
        synchronized(_children) {
            for (int i = 0; i < fileData.length; i++) {
                // The two checks are independent, so an entry that is both a directory and a
                // modules entry yields two children.
                if (fileData[i].isDirectory()) {
                    _children.add(createDirectoryNode((CVSConnectionDirectoryData)fileData[i]));
                }
                if (fileData[i].isModulesEntry()) {
                    _children.add(new CVSConnectionModuleNode(getNodeCache(), (CVSConnectionModuleData)fileData[i]));
                }
            }
        }
        // Runs after the lock is released; it takes the lock again to read the children.
        updateModuleFileData();
    }


    protected void updateModuleFileData() {
        Collection fileData = new ArrayList();
        synchronized(_children) {
            for (int i = 0; i < _children.size(); i++) {
                fileData.add(((Element)_children.get(i)).getData());
            }
        }
        // The snapshot is handed to the connection outside the lock, in child order.
        getConnection().setModuleFileData((CVSConnectionFileData[])fileData
                            .toArray(new CVSConnectionFileData[0]));
    }
    
}
