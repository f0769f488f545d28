package oracle.jdevimpl.vcs.cvs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Container;
import java.io.File;
import java.util.Collections;

import javax.swing.JCheckBox;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;

import oracle.ide.config.ClientSetting;
import oracle.ide.panels.TraversableContext;
import oracle.jdeveloper.vcs.spi.VCSPropertyMap;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CVSCommandOptionsTraversableTest
{
  /** With the internal client, the -z choice saved by the Commands page is shown again on the next visit. */
  @Test
  void internalClientKeepsCompressionLevel(@TempDir File dir) throws Exception
  {
    ClientSetting settings = ClientSetting.load(new File(dir, "settings.xml"));
    settings.putData("cvs_system_properties",
                     new VCSPropertyMap(Collections.singletonMap("cvs_external_client", Boolean.FALSE)));
    settings.putData("cvs_command_options", new VCSPropertyMap());
    TraversableContext context = new TraversableContext(settings);

    SwingUtilities.invokeAndWait(() -> {
      try
      {
        CVSCommandOptionsTraversable page = new CVSCommandOptionsTraversable();
        Container panel = (Container)page.getComponent();
        page.onEntry(context);
        JCheckBox compress = compressionCheckBox(panel);
        assertTrue(compress.isEnabled());
        compress.doClick();
        slider(panel).setValue(4);
        page.onExit(context);

        page = new CVSCommandOptionsTraversable();
        panel = (Container)page.getComponent();
        page.onEntry(context);
        assertTrue(compressionCheckBox(panel).isSelected());
        assertEquals(4, slider(panel).getValue());
        assertTrue(slider(panel).isEnabled());
      }
      catch (Exception e)
      {
        throw new RuntimeException(e);
      }
    });
  }

  private static JCheckBox compressionCheckBox(Container c)
  {
    return CVSWorkCopy.find(c, JCheckBox.class, b -> CVSArb.getString(45).replace("&", "").equals(b.getText()));
  }

  private static JSlider slider(Container c)
  {
    return CVSWorkCopy.find(c, JSlider.class, s -> true);
  }
}
