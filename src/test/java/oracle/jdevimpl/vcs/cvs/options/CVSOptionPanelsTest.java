/*
 * Builds CVS option panels the way the operations do, through CVSOptionDirector and
 * CVSOptionsCustomizer. It sets their Swing components as a user would and compares the validated
 * options, turned into cvs command-line arguments, with expected lists. start launches an IdeHost
 * on a temp project holding one file, so panels can be given a folder or file context. Each test
 * does its Swing work on the event thread via `edt`. Components are found by flattening the
 * panel's tree in order and matching CVSArb resource texts on buttons or labels. `next` picks the
 * first component of a type that comes after a given one.
 */
package oracle.jdevimpl.vcs.cvs.options;

import static oracle.jdevimpl.vcs.cvs.CVSWorkCopy.useExternalClient;
import static oracle.jdevimpl.vcs.cvs.CVSWorkCopy.edt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

import example.IdeHost;

import oracle.bali.ewt.dateEditor.DateEditor;
import oracle.ide.net.URLFactory;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;
import oracle.jdevimpl.vcs.cvs.util.date.CVSISODateFormat;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The option panels built as the operations build them, set as a user would, turned into cvs arguments. */
class CVSOptionPanelsTest
{
  @TempDir
  static File _dir;
  /**
   * The started IDE host, stopped once after all tests.
   */
  private static IdeHost _host;
  /**
   * Folder context for panels that offer folder options.
   */
  private static URL _folder;
  /**
   * File context for A.java, for panels whose folder-only options must be absent.
   */
  private static URL _file;

  @BeforeAll
  static void start() throws Exception
  {
    // Set before the host starts, so the IDE keeps its system files under the temp folder.
    System.setProperty("ide.system.dir", new File(_dir, "system").getPath());
    File project = new File(_dir, "project");
    project.mkdirs();
    new File(project, "A.java").createNewFile();
    _host = IdeHost.start(project);
    _folder = URLFactory.newDirURL(project.getPath());
    _file = URLFactory.newFileURL(new File(project, "A.java"));
  }

  @AfterAll
  static void stop()
  {
    _host.stop();
  }

  @BeforeEach
  void externalClient()
  {
    // Runs before each test, since one test switches the internal client on and would otherwise
    // leak that setting.
    useExternalClient(true);
  }

  /** Checkout's panel: revision, then date with force match; local folder only; no module programs. */
  @Test
  void revisionOrDate() throws Exception
  {
    edt(() -> {
      // A null context gives the director no URLs at all.
      CVSOptionsCustomizer c = panel(null,
        new CVSOptionId[] { CVSOptionId.COMMON_USE_REVISION_OR_DATE_AND_FORCE, CVSOptionId.UPDATE_PRUNE_FOLDERS },
        new CVSOptionId[] { CVSOptionId.COMMON_LOCAL_FOLDER_ONLY, CVSOptionId.COMMON_NO_MODULE_PROGRAMS });
      List<Component> ui = components(c);
      AbstractButton byName = find(ui, 28);
      AbstractButton byDate = find(ui, 29);
      // The revision field and date editor are taken as the first of their type after each radio
      // button, which relies on tree order.
      JTextField name = next(ui, byName, JTextField.class);
      DateEditor date = next(ui, byDate, DateEditor.class);
      assertFalse(name.isEnabled());

      // Clicking resource 15's button enables the name field and leaves the date disabled. A name
      // with a space fails validation. "REL_1" becomes the single argument "-rREL_1".
      click(ui, 15);
      assertTrue(name.isEnabled());
      assertFalse(date.isEnabled());
      name.setText("REL 1");
      assertThrows(CVSOptionException.class, c::validateOptions);
      name.setText("REL_1");
      assertEquals(Arrays.asList("-rREL_1"), args(c));

      byDate.doClick();
      assertFalse(name.isEnabled());
      assertTrue(date.isEnabled());
      // A fixed instant keeps the expected "-D" value stable, since it is formatted with the same
      // CVSISODateFormat.
      Date when = new Date(1400000000000L);
      date.setDate(when);
      click(ui, 30);
      click(ui, 16);
      click(ui, 17);
      // The three clicks add "-f", "-l" and "-n" after the date, in that order.
      assertEquals(Arrays.asList("-D", new CVSISODateFormat().format(when), "-f", "-l", "-n"), args(c));
    });
  }

  /** Assign Tag's and Delete Tag's panels. */
  @Test
  void tag() throws Exception
  {
    edt(() -> {
      CVSOptionsCustomizer c = tagPanel();
      List<Component> ui = components(c);
      ((JTextField)find(ui, 18)).setText("REL_2");
      click(ui, 16);
      click(ui, 19);
      click(ui, 20);
      // Flags come before the tag name, which is the last argument.
      assertEquals(Arrays.asList("-l", "-c", "-F", "REL_2"), args(c));

      c = panel(_folder, new CVSOptionId[] { CVSOptionId.TAG_TAG_NAME_CHOICE, CVSOptionId.COMMON_LOCAL_FOLDER_ONLY },
                new CVSOptionId[0]);
      ui = components(c);
      // The choice variant needs a tag name. With none, validation throws. With one set, it is the
      // only argument.
      assertThrows(CVSOptionException.class, c::validateOptions);
      ((JTextField)find(ui, 18)).setText("REL_2");
      assertEquals(Arrays.asList("REL_2"), args(c));
    });
  }

  /** Update's panel: clean update, reset tags, create folders on and prune folders off; folder options need a folder. */
  @Test
  void update() throws Exception
  {
    edt(() -> {
      CVSOptionId[] basic = { CVSOptionId.UPDATE_CLEAN_UPDATE, CVSOptionId.COMMON_LOCAL_FOLDER_ONLY };
      CVSOptionId[] advanced = { CVSOptionId.COMMON_USE_REVISION_OR_DATE_AND_FORCE, CVSOptionId.UPDATE_CREATE_FOLDERS,
                                 CVSOptionId.UPDATE_PRUNE_FOLDERS, CVSOptionId.UPDATE_RESET_TAGS };
      CVSOptionsCustomizer c = panel(_folder, basic, advanced);
      Map defaults = new HashMap();
      defaults.put(CVSOptionId.UPDATE_CREATE_FOLDERS, Boolean.TRUE);
      defaults.put(CVSOptionId.UPDATE_PRUNE_FOLDERS, Boolean.TRUE);
      // Both folder defaults are on before any click, giving "-d" and "-P".
      c.setDefaultOptionValues(defaults);
      List<Component> ui = components(c);
      assertEquals(Arrays.asList("-d", "-P"), args(c));
      // After these three clicks, clean update is set in the options but gives no argument. "-A"
      // is added, and "-P" is dropped.
      click(ui, 21);
      click(ui, 22);
      click(ui, 24);
      assertSame(Boolean.TRUE, c.getOptions().get(CVSOptionId.UPDATE_CLEAN_UPDATE));
      assertEquals(Arrays.asList("-A", "-d"), args(c));

      // With a file context, the components for resources 16, 23 and 24 are not built at all, so
      // find returns null.
      ui = components(panel(_file, basic, advanced));
      assertNull(find(ui, 16));
      assertNull(find(ui, 23));
      assertNull(find(ui, 24));
    });
  }

  /** Watch's panel: the watch command first, then its options. */
  @Test
  void watch() throws Exception
  {
    edt(() -> {
      CVSOptionsCustomizer c = watchPanel();
      List<Component> ui = components(c);
      // Untouched, the watch panel yields the command "add".
      assertEquals(Arrays.asList("add"), args(c));
      ((JComboBox)find(ui, 25)).setSelectedItem(CVSWatchCommand.REMOVE);
      click(ui, 16);
      AbstractButton actions = click(ui, 26);
      next(ui, actions, JComboBox.class).setSelectedItem(CVSWatchAction.EDITS);
      // The command stays first, followed by its options: "remove", "-l", "-a", "edit".
      assertEquals(Arrays.asList("remove", "-l", "-a", "edit"), args(c));
    });
  }

  /** Commit's panel: force commit and a revision. */
  @Test
  void commit() throws Exception
  {
    edt(() -> {
      CVSOptionsCustomizer c = commitPanel();
      List<Component> ui = components(c);
      click(ui, 27);
      AbstractButton revision = click(ui, 14);
      next(ui, revision, JTextField.class).setText("1.5");
      // "-r1.5" comes before "-f" although force was clicked first.
      assertEquals(Arrays.asList("-r1.5", "-f"), args(c));
    });
  }

  /** With the internal client, tag -c and -F and watch -a are greyed out; commit -f stays. */
  @Test
  void internalClientDisablesWhatItLacks() throws Exception
  {
    // Set outside edt, before the panels are built. The @BeforeEach method resets it for the next
    // test.
    useExternalClient(false);
    edt(() -> {
      List<Component> ui = components(tagPanel());
      assertFalse(find(ui, 19).isEnabled());
      assertFalse(find(ui, 20).isEnabled());
      ui = components(watchPanel());
      assertFalse(find(ui, 26).isEnabled());
      assertFalse(next(ui, find(ui, 26), JComboBox.class).isEnabled());
      ui = components(commitPanel());
      assertTrue(find(ui, 27).isEnabled());
    });
  }

  private static CVSOptionsCustomizer tagPanel()
  {
    CVSOptionsCustomizer c = panel(_folder, new CVSOptionId[] { CVSOptionId.TAG_TAG_NAME, CVSOptionId.COMMON_LOCAL_FOLDER_ONLY },
      new CVSOptionId[] { CVSOptionId.COMMON_USE_REVISION_OR_DATE_AND_FORCE, CVSOptionId.TAG_CHECK_FOR_CHANGES,
                          CVSOptionId.TAG_FORCE_TAG_MOVE });
    c.disableUnsupportedComponents("tag", CVSOptionId.TAG_CHECK_FOR_CHANGES);
    c.disableUnsupportedComponents("tag", CVSOptionId.TAG_FORCE_TAG_MOVE);
    return c;
  }

  private static CVSOptionsCustomizer watchPanel()
  {
    CVSOptionsCustomizer c = panel(_folder, new CVSOptionId[] { CVSOptionId.WATCH_COMMAND_TYPE, CVSOptionId.COMMON_LOCAL_FOLDER_ONLY },
      new CVSOptionId[] { CVSOptionId.WATCH_SET_WATCH_ACTIONS });
    c.disableUnsupportedComponents("watch", CVSOptionId.WATCH_SET_WATCH_ACTIONS);
    return c;
  }

  private static CVSOptionsCustomizer commitPanel()
  {
    CVSOptionsCustomizer c = panel(_file, new CVSOptionId[] { CVSOptionId.COMMIT_FORCE_COMMIT, CVSOptionId.COMMON_LOCAL_FOLDER_ONLY },
      new CVSOptionId[] { CVSOptionId.COMMON_USE_REVISION, CVSOptionId.COMMON_NO_MODULE_PROGRAMS });
    c.setDefaultOptionValues(new HashMap());
    c.disableUnsupportedComponents("commit", CVSOptionId.COMMIT_FORCE_COMMIT);
    return c;
  }

  /** As the operations build it (advanced mode: both categories). */
  private static CVSOptionsCustomizer panel(URL context, CVSOptionId[] basic, CVSOptionId[] advanced)
  {
    // A null context becomes a null URL array, not an array holding null.
    CVSOptionDirector director = new CVSOptionDirector(context == null ? null : new URL[] { context });
    director.registerCategoryOptions(CVSOptionCategory.BASIC, basic);
    director.registerCategoryOptions(CVSOptionCategory.ADVANCED, advanced);
    // Both categories are registered, so every option's component is built.
    return new CVSOptionsCustomizer(director.constructOptionComponents());
  }

  private static List<String> args(CVSOptionsCustomizer c) throws Exception
  {
    // Validation runs first, so invalid input throws CVSOptionException before any arguments are
    // built.
    c.validateOptions();
    return Arrays.asList(CVSOptionCommandLine.createOptionsCommandLine(c.getOptions()));
  }

  private static List<Component> components(CVSOptionsCustomizer c)
  {
    // Collects every descendant of the panel's component, parents before children. `find` and
    // `next` depend on this order.
    List<Component> all = new ArrayList<Component>();
    add((Container)c.getComponent(), all);
    return all;
  }

  private static void add(Container c, List<Component> all)
  {
    // Adds each child, then recurses into it when it is a Container, giving depth-first pre-order.
    for (Component child : c.getComponents())
    {
      all.add(child);
      if (child instanceof Container)
        add((Container)child, all);
    }
  }

  /** The button with that resource text, or the component a label with that text is for. */
  private static <T extends Component> T find(List<Component> all, int resource)
  {
    // '&' characters are removed from the resource text before comparing. The first match in tree
    // order wins. A matching label gives its getLabelFor component, which can be null. The
    // unchecked cast fails with ClassCastException at the caller if T is wrong.
    String text = CVSArb.getString(resource).replace("&", "");
    for (Component c : all)
    {
      if (c instanceof AbstractButton && text.equals(((AbstractButton)c).getText()))
        return (T)c;
      if (c instanceof JLabel && text.equals(((JLabel)c).getText()))
        return (T)((JLabel)c).getLabelFor();
    }
    return null;
  }

  private static AbstractButton click(List<Component> all, int resource)
  {
    // Throws NullPointerException if no component matches the resource.
    AbstractButton button = find(all, resource);
    button.doClick();
    return button;
  }

  private static <T> T next(List<Component> all, Component after, Class<T> type)
  {
    // Searches only after `after`. If `after` is not in the list, indexOf gives -1 and the whole
    // list is searched.
    for (Component c : all.subList(all.indexOf(after) + 1, all.size()))
      if (type.isInstance(c))
        return type.cast(c);
    // No component of the type follows `after`.
    return null;
  }
}
