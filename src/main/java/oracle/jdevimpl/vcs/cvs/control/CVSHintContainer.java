package oracle.jdevimpl.vcs.cvs.control;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;

import oracle.ide.controls.JWrappedLabel;

/**
 * A wrapped hint above the content, as on every wizard page.
 */
public class CVSHintContainer extends JPanel
{
  public CVSHintContainer(String hint, Component content)
  {
    super(new BorderLayout(0, 8));
    add(new JWrappedLabel(hint), BorderLayout.NORTH);
    add(content, BorderLayout.CENTER);
  }
}
