// Stands in for the IDE host's class oracle.jdeveloper.vcs.util.VCSModelUtils: only the members this project calls.
package oracle.jdeveloper.vcs.util;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import oracle.ide.config.DocumentExtensions;
import oracle.ide.model.ContentType;
import oracle.ide.model.Locatable;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFilter;
import oracle.jdeveloper.vcs.spi.VCSCancellable;

public class VCSModelUtils
{
  /** One URL per locatable, in the same order. */
  public static URL[] convertNodesToURLs(Locatable[] locatables)
  {
    URL[] urls = new URL[locatables.length];
    for (int i = 0; i < locatables.length; i++)
      urls[i] = locatables[i].getURL();
    return urls;
  }

  public static URL[] convertNodesToURLs(Collection locatables)
  {
    return convertNodesToURLs((Locatable[]) locatables.toArray(new Locatable[0]));
  }

  public static URL getLocatableURL(Object o)
  {
    return o instanceof Locatable ? ((Locatable) o).getURL() : null;
  }

  /** The objects that are locatables with a URL the filter (if any) accepts, in order. */
  public static Locatable[] getValidLocatables(Object[] objects, URLFilter filter)
  {
    List list = new ArrayList();
    for (int i = 0; i < objects.length; i++)
    {
      URL url = getLocatableURL(objects[i]);
      if (url != null && (filter == null || filter.accept(url)))
        list.add(objects[i]);
    }
    return (Locatable[]) list.toArray(new Locatable[0]);
  }

  /** The cached nodes whose URL the filter accepts. */
  public static Node[] findCachedNodes(URLFilter filter)
  {
    List list = new ArrayList();
    for (Iterator itr = NodeFactory.getCachedNodes(); itr.hasNext();)
    {
      Node node = (Node) itr.next();
      if (node.getURL() != null && filter.accept(node.getURL()))
        list.add(node);
    }
    return (Node[]) list.toArray(new Node[0]);
  }

  public static Project[] findCachedProjects()
  {
    List list = new ArrayList();
    for (Iterator itr = NodeFactory.getCachedNodes(); itr.hasNext();)
    {
      Object node = itr.next();
      if (node instanceof Project)
        list.add(node);
    }
    return (Project[]) list.toArray(new Project[0]);
  }

  /** The node of each URL; a file of no recognized type gets a plain node. */
  public static Node[] findOrCreateNodes(URL[] urls)
  {
    Node[] nodes = new Node[urls.length];
    for (int i = 0; i < urls.length; i++)
    {
      try
      {
        nodes[i] = NodeFactory.findOrCreate(urls[i]);
        if (nodes[i] == null)
          nodes[i] = NodeFactory.findOrCreate(Node.class, urls[i]);
      }
      catch (ReflectiveOperationException e)
      {
        throw new IllegalStateException(e);
      }
    }
    return nodes;
  }

  /**
   * Every file under the project's directory (the project file too), skipping globally ignored
   * ones. Throws InterruptedException once the cancellable (if any) is cancelled.
   */
  public static URL[] listProjectURLs(Project project, VCSCancellable cancellable)
    throws InterruptedException
  {
    List urls = new ArrayList();
    listFiles(URLFileSystem.getParent(project.getURL()), urls, cancellable);
    return (URL[]) urls.toArray(new URL[0]);
  }

  private static void listFiles(URL directory, List urls, VCSCancellable cancellable)
    throws InterruptedException
  {
    URL[] children = URLFileSystem.list(directory);
    for (int i = 0; children != null && i < children.length; i++)
    {
      if (cancellable != null && cancellable.isCancelled())
        throw new InterruptedException();
      if (VCSConfigUtils.isGloballyIgnored(children[i]))
        continue;
      if (URLFileSystem.isDirectory(children[i]))
        listFiles(VCSFileSystemUtils.getDirectoryPathURL(children[i]), urls, cancellable);
      else
        urls.add(children[i]);
    }
  }

  /** Nothing in the stand-in host can veto removing nodes, so no one is asked. */
  public static void fireVetoableCanRemoveChildren(Object[] children)
  {
  }

  public static String[] listBinaryExtensions()
  {
    return DocumentExtensions.getExtensions(ContentType.BINARY);
  }
}
