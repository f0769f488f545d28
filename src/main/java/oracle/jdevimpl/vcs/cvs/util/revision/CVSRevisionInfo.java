/*
 * Holds one file revision's contents as raw bytes, with its version string and RCS file name; each
 * field is filled through its own setter.
 */
package oracle.jdevimpl.vcs.cvs.util.revision;

/**
 * The contents of a file at one revision.
 */
public class CVSRevisionInfo {
  private String _rcsFile;
  private String _version;
  private byte[] _contents;

  public void setRCSFile(String rcsFile) {
    _rcsFile = rcsFile;
  }

  public void setVersion(String version) {
    _version = version;
  }

  public String getVersion() {
    return _version;
  }

  /**
   * Keeps the caller's array itself rather than a copy, so later writes to that array show through
   * getContents.
   */
  public void setContents(byte[] contents) {
    _contents = contents;
  }

  public byte[] getContents() {
    return _contents;
  }
}
