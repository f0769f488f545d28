/*
 * Runs a new-file dialog for a .jpr project and returns the URL the dialog yields. When no
 * directory is given it uses the parent directory of the active workspace's file. When no name is
 * given it uses a unique default project name in that directory.
 */
package oracle.jdevimpl.vcs.cvs.control;

import java.net.URL;

import oracle.ide.Ide;
import oracle.ide.component.NewFilePanel;
import oracle.ide.help.HelpSystem;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.DefaultNameGenerator;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;

public class CVSNewProjectPanel extends NewFilePanel
{
    private static final String HELP_TOPIC = "f1_idednewproject_html";

    /**
     * The constructor is private, so panels are only created by getProjectURL.
     */
    private CVSNewProjectPanel()
    {
        String type = CVSArb.getString(249);

        setFileExtension(".jpr");
        setFileType(type);
        setSupportsAutoFill(false);
    }

    public static URL getProjectURL(URL directoryUrl, String projectName)
    {
        CVSNewProjectPanel panel = new CVSNewProjectPanel();

        // make sure there is a default dir location - the active workspace dir
        if (directoryUrl == null)
        {
            Workspace wksp = Ide.getActiveWorkspace();
            directoryUrl = URLFileSystem.getParent(wksp.getURL());
        }

        // make sure there is a default file / project name
        if (projectName == null)
        {
            DefaultNameGenerator nameGen =
                new DefaultNameGenerator(Project.getDefaultName(), null, 1);
            // The name generator starts numbering at 1, so the default project name is turned into
            // one that does not clash with an existing URL in the directory.
            URL uniqueUrl =
                URLFactory.newUniqueURL(directoryUrl, nameGen);
            projectName = URLFileSystem.getFileName(uniqueUrl);
        }

        panel.resetURLCache();
        panel.setDirectoryURL(directoryUrl);
        // The .jpr extension is appended here because the name from the caller or the generator is
        // passed without it.
        panel.setFileName(projectName + ".jpr");

        HelpSystem.getHelpSystem().registerTopic(panel, HELP_TOPIC);

        String title = CVSArb.getString(250);

        return panel.runDialog(title);
    }
}
