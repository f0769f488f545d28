/*
 * Defines the remove command, which it identifies to the server as "remove".
 */
package oracle.jdevimpl.vcs.cvs.oraclecvs;

public class OCVSRemove
  extends OCVSCommand
{

  public OCVSRemove()
  {
    super("remove");
  }

  public String getCommandId()
  {
    return "remove";
  }

}
