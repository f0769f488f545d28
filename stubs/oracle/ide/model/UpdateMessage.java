// Stands in for the IDE host's class oracle.ide.model.UpdateMessage: only the members this project calls.
package oracle.ide.model;

import java.util.List;

/** A change told to the observers attached to a node; the fire methods tell them at once. */
public class UpdateMessage
{
  public static final int OBJECT_OPENED = 1;
  public static final int OBJECT_CLOSED = 2;
  public static final int OBJECT_RENAMED = 3;
  public static final int CHILD_ADDED = 4;
  public static final int CHILD_REMOVED = 5;
  public static final int CHILD_RENAMED = 6;
  public static final int PROPERTY_SET = 7;
  public static final int ATTRIBUTE_CHANGED = 8;
  private static final int STRUCTURE_CHANGED = 9;

  private final int _id;

  private UpdateMessage(int id)
  {
    _id = id;
  }

  public int getMessageID()
  {
    return _id;
  }

  static void fire(Node subject, int id)
  {
    subject.notifyObservers(new UpdateMessage(id));
  }

  public static void fireChildAdded(Node subject, Element child)
  {
    fire(subject, CHILD_ADDED);
  }

  public static void fireChildrenAdded(Node subject, List children)
  {
    fire(subject, CHILD_ADDED);
  }

  public static void fireChildRemoved(Node subject, Element child)
  {
    fire(subject, CHILD_REMOVED);
  }

  public static void fireObjectClosed(Node subject)
  {
    fire(subject, OBJECT_CLOSED);
  }

  public static void fireStructureChanged(Node subject)
  {
    fire(subject, STRUCTURE_CHANGED);
  }
}
