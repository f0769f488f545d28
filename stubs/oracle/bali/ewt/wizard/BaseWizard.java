// Stands in for the IDE host's class oracle.bali.ewt.wizard.BaseWizard: only the members this project calls.
package oracle.bali.ewt.wizard;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * A wizard: its pages one at a time, with Back, Next, Finish and Cancel. Next asks the page's
 * validate listeners first; Finish asks the wizard listeners, then closes the wizard's dialog.
 */
public class BaseWizard extends JPanel
{
  WizardDialog _dialog;
  private final List<WizardPage> _pages = new ArrayList<WizardPage>();
  private final List<WizardListener> _listeners = new ArrayList<WizardListener>();
  private final JPanel _cards = new JPanel(new CardLayout());
  private final JButton _back = new JButton("< Back");
  private final JButton _next = new JButton("Next >");
  private final JButton _finish = new JButton("Finish");
  private final JButton _cancel = new JButton("Cancel");
  private int _index = -1;

  public BaseWizard()
  {
    super(new BorderLayout());
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    buttons.add(_back);
    buttons.add(_next);
    buttons.add(_finish);
    buttons.add(_cancel);
    add(_cards, BorderLayout.CENTER);
    add(buttons, BorderLayout.SOUTH);
    _back.addActionListener(e -> setCurrentPageIndex(_index - 1));
    _next.addActionListener(e -> {
      WizardEvent event = new WizardEvent(this);
      for (WizardValidateListener l : getSelectedPage()._validateListeners)
        l.wizardValidatePage(event);
      if (!event._cancelled)
        setCurrentPageIndex(_index + 1);
    });
    _finish.addActionListener(e -> {
      WizardEvent event = new WizardEvent(this);
      for (WizardListener l : new ArrayList<WizardListener>(_listeners))
        l.wizardFinished(event);
      if (!event._cancelled && _dialog != null)
        _dialog.close(false);
    });
    _cancel.addActionListener(e -> _dialog.close(true));
  }

  public void addWizardListener(WizardListener listener)
  {
    _listeners.add(listener);
  }

  /** Adds a page; the first one added is shown. */
  public void addPage(WizardPage page)
  {
    page._wizard = this;
    _pages.add(page);
    _cards.add(page.createComponent(), String.valueOf(_pages.size() - 1));
    if (_index < 0)
      showPage(0);
    updateButtons();
  }

  public WizardPage getSelectedPage()
  {
    return _index >= 0 ? _pages.get(_index) : null;
  }

  public int getCurrentPageIndex()
  {
    return _index;
  }

  public int getPageCount()
  {
    return _pages.size();
  }

  /** Shows the page and tells the wizard listeners. */
  public void setCurrentPageIndex(int index)
  {
    showPage(index);
    WizardEvent event = new WizardEvent(this);
    for (WizardListener l : new ArrayList<WizardListener>(_listeners))
      l.wizardSelectionChanged(event);
  }

  private void showPage(int index)
  {
    _index = index;
    ((CardLayout)_cards.getLayout()).show(_cards, String.valueOf(index));
    updateButtons();
    if (getSelectedPage()._initialFocus != null)
      getSelectedPage()._initialFocus.requestFocusInWindow();
  }

  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    updateButtons();
  }

  /** Whether Finish may be pressed on the current page. */
  boolean canFinish()
  {
    return true;
  }

  void updateButtons()
  {
    WizardPage page = getSelectedPage();
    boolean on = isEnabled() && page != null;
    _back.setEnabled(on && _index > 0 && page._canGoBack);
    _next.setEnabled(on && _index < _pages.size() - 1 && page._canAdvance);
    _finish.setEnabled(on && canFinish());
    _cancel.setEnabled(isEnabled());
  }
}
