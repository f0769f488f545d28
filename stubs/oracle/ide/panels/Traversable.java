// Stands in for the IDE host's preference pages (the type behind the classes a Navigable names).
package oracle.ide.panels;

import java.awt.Component;

/** A preferences page: shown between onEntry and onExit. */
public interface Traversable
{
  Component getComponent();

  /** Loads the page from the context. */
  void onEntry(TraversableContext context);

  /** Stores the page into the context, or refuses to be left. */
  void onExit(TraversableContext context) throws TraversalException;
}
