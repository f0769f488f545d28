package oracle.jdevimpl.vcs.cvs;

import oracle.jdeveloper.vcs.spi.VCSCommandStyle;

/**
 * The base of the commands of the CVS editors and watchers family.
 */
public abstract class CVSAbstractEditorCommand extends CVSAbstractCommand
{
  protected CVSAbstractEditorCommand(int id, VCSCommandStyle style)
  {
    super(id, style);
  }
}
