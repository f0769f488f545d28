// Stands in for the IDE host's class oracle.ide.model.ContentType: only the members this project calls.
package oracle.ide.model;

/** Whether a kind of file holds text or binary data. */
public class ContentType
{
  public static final ContentType TEXT = new ContentType();
  public static final ContentType BINARY = new ContentType();

  private ContentType()
  {
  }
}
