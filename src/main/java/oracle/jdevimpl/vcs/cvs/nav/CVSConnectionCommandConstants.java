/*
 * Holds the IDE command ids of the connection navigator's actions. Each id is found or created
 * from its string name when the interface is first initialized, so every class reading a constant
 * gets the same int for the same name.
 */
package oracle.jdevimpl.vcs.cvs.nav;

import oracle.ide.Ide;

/**
 * The ide command ids of the connection navigator's commands.
 */
public interface CVSConnectionCommandConstants
{
  /**
   * Computed by a method call, so this is not a compile-time constant and cannot be used as a
   * switch case label.
   */
  public static final int CVS_NEW_CONNECTION_CMD_ID =
      Ide.findOrCreateCmdID("oracle.jdevimpl.vcs.cvs.nav.cmd.CVSNewConnectionCmd");

  public static final int CVS_EDIT_CONNECTION_CMD_ID =
      Ide.findOrCreateCmdID("oracle.jdevimpl.vcs.cvs.nav.cmd.CVSEditConnectionCmd");

  public static final int CVS_DELETE_CONNECTION_CMD_ID =
      Ide.findOrCreateCmdID("oracle.jdevimpl.vcs.cvs.nav.cmd.CVSDeleteConnectionCmd");

  public static final int CVS_CONN_IMPORT_ID =
      Ide.findOrCreateCmdID("oracle.jdevimpl.vcs.cvs.nav.cmd.CVSImportConnectionsCmd");

  public static final int CVS_CONN_EXPORT_ID =
      Ide.findOrCreateCmdID("oracle.jdevimpl.vcs.cvs.nav.cmd.CVSExportConnectionsCmd");

  public static final int CVS_OPEN_CONNECTION_CMD_ID =
      Ide.findOrCreateCmdID("oracle.jdevimpl.vcs.cvs.nav.cmd.CVSOpenConnectionCmd");

  public static final int CVS_CLOSE_CONNECTION_CMD_ID =
      Ide.findOrCreateCmdID("oracle.jdevimpl.vcs.cvs.nav.cmd.CVSCloseConnectionCmd");

  public static final int CVS_OPEN_DIRECTORY_CMD_ID =
      Ide.findOrCreateCmdID("oracle.jdevimpl.vcs.cvs.nav.cmd.CVSOpenDirectoryCmd");

  public static final int CVS_COPY_CVSROOT_CMD_ID =
      Ide.findOrCreateCmdID("oracle.jdevimpl.vcs.cvs.nav.cmd.CVSCopyCvsRootCmd");

  public static final int CVS_SET_ENCODING_CMD_ID =
      Ide.findOrCreateCmdID("oracle.jdevimpl.vcs.cvs.nav.cmd.CVSSetConnectionEncodingCmd");
}
