/*
 * Holds the XML namespace URI for connection data.
 */
package oracle.jdevimpl.vcs.cvs.nav;

public interface CVSConnectionFileConstants
{
  public static final String NAMESPACE_URI = "urn:oracle:cvs:connections";
}
