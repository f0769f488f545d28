/*
 * Builds the general CVS preferences page on the shared VCS property customizer, passing it a
 * fixed key list and a resource proxy that swaps one string. Defaults are made from the same key
 * list, and the page's data lives under the CVS-specific data key.
 */
package oracle.jdevimpl.vcs.cvs;

import java.awt.Component;
import java.util.Map;

import oracle.ide.panels.TraversalException;
import oracle.jdeveloper.vcs.spi.VCSPropertyCustomizer;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;

/**
 * A customizer for CVS SPI properties.
 *
 */
public final 
  class CVSPropertyCustomizer
  extends VCSPropertyCustomizer
  implements CVSPropertyKey {
  
  /**
   * Both the constructor and createDefaultProperties read this array, so adding or removing a key
   * changes the page and its defaults together.
   */
  final static String[] GENERIC_PROPERTY_KEYS = 
    {"useOverlays",
     "useLabelDecorations",
     "autoCheckouts",
     KEY_PROPERTY_OPERATION_TIMEOUT
    };

    public CVSPropertyCustomizer() {
	super(GENERIC_PROPERTY_KEYS, 
	      // replace one generic resource string with a CVS-specific one
	      new VCSPropertyCustomizer.ResourceProxy() {
                protected String getString(int key) {
                  switch (key) {
                  // Only key 62 is remapped, to CVS resource 178; every other key falls through to
                  // the generic lookup.
                  case 62:
                    return CVSArb.getString(178);
                  }
                  return super.getString(key);
                }
              }
	      );
        setHelpID("f1_cvspreferencesgeneral_html");
    }

  static public final Map createDefaultProperties() {
    return VCSPropertyCustomizer.createDefaultProperties(GENERIC_PROPERTY_KEYS);
  }

  protected
    String getDataKey() {
    // Properties go under PROPERTIES_DATA_KEY, not GENERAL_PROPERTIES_DATA_KEY.
    return PROPERTIES_DATA_KEY;
  }

  // expose methods from VCSPropertyCustomizer
  protected
    Component getPropertyPage() {
    return super.getPropertyPage();
  }
  
  protected
    void setProperties(final Map data) {
    super.setProperties(data);
  }
  
  protected
    Map getProperties() {
    return super.getProperties();
  }

  protected
    void validateProperties() throws TraversalException {
    super.validateProperties();
  }

}
