// Stands in for the IDE host's class oracle.bali.ewt.wizard.WizardEvent: only the members this project calls.
package oracle.bali.ewt.wizard;

import java.util.EventObject;

import oracle.bali.ewt.event.Cancelable;

/** Cancelled, a page validation keeps the wizard on the page and a finish keeps it open. */
public class WizardEvent extends EventObject implements Cancelable
{
  boolean _cancelled;

  public WizardEvent(Object source)
  {
    super(source);
  }

  public void cancel()
  {
    _cancelled = true;
  }
}
