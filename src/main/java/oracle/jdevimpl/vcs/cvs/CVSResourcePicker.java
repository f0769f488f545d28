package oracle.jdevimpl.vcs.cvs;

import oracle.javatools.util.BundleLoader;
import oracle.javatools.util.ResourcePicker;

/**
 * Utility class to provide access to a resource picker for the CVS bundles.
 *
 */
public class CVSResourcePicker {
    
    private static final ResourcePicker _resourcePicker;
    static {
        // bundle lives in the .resource subpackage of CVSClient's package
        final StringBuffer sb = new StringBuffer();
        // The bundle name comes from CVSClient's package plus ".resource.Resource", so moving
        // CVSClient moves the bundle lookup too.
        _resourcePicker = new ResourcePicker(BundleLoader.getBundle(sb.append(CVSClient.class.getPackage().getName())
                                                                      .append(".resource.Resource")
                                                                      .toString()));
    };
    private CVSResourcePicker() {
    }
    
    /**
     * Retrieve reference to CVS resource picker.
     * 
     * @return reference to CVS resource picker
     */
    public static final ResourcePicker get() {
        return _resourcePicker;
    } 
    
    /**
     * The class argument is ignored; every caller gets the same picker.
     */
    public static final ResourcePicker getPicker(final Class clazz) {
        return _resourcePicker;
    } 
    
    public static final ResourcePicker getPicker(final Object o) {
        // A null argument throws NullPointerException from getClass.
        return getPicker(o.getClass());
    } 
}
