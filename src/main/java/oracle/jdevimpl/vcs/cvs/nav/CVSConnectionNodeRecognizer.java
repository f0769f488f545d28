/*
 * Maps a URL whose protocol is exactly "ide.scm.cvs.,v" to the CVSConnectionFileNode class and
 * returns null for any other protocol. The class is loaded by name on first use and then cached in
 * a static field.
 */
package oracle.jdevimpl.vcs.cvs.nav;

import java.net.URL;

import oracle.ide.model.Recognizer;

class CVSConnectionNodeRecognizer extends Recognizer {
    private static Class cvsConnectionFileNodeClass;
    
    public Class recognize(URL url) {
        String protocol = url.getProtocol();
        
        if (protocol == null) return null;
        
        if (!protocol.equals("ide.scm.cvs.,v")) return null;
        
        Class nodeClass = cvsConnectionFileNodeClass;
        
        if (nodeClass == null) {
            nodeClass = classForName("oracle.jdevimpl.vcs.cvs.nav.CVSConnectionFileNode");
            
            cvsConnectionFileNodeClass = nodeClass;
        }
        
        return nodeClass;
    }
    
    /**
     * A missing class becomes an unchecked NoClassDefFoundError.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
