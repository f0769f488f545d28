package oracle.jdevimpl.vcs.cvs.control;

import oracle.ide.net.URLChooser;

/**
 * Factory class for producing URL choosers with common settings.
 */
public class CVSURLChooserFactory
{
    /**
     * Static factory only; never instantiated.
     */
    private CVSURLChooserFactory()
    {
    }

    /**
     * Creates and returns a new URLChooser.
     *
     * @return the new URLChooser
     */
    public static final URLChooser createChooser()
    {
        // Base settings shared by every chooser here. The file and folder variants below differ
        // only in the selection scope they set afterwards.
        URLChooser chooser = new URLChooser();
        chooser.setSelectionMode(0);
        chooser.setShowJarsAsDirs(false);
        return chooser;
    }

    /**
     * Creates and returns a new URLChooser with file-only selection enabled.
     *
     * @return the new URLChooser
     */
    public static final URLChooser createFileChooser()
    {
        URLChooser chooser = createChooser();
        chooser.setSelectionScope(0);
        return chooser;
    }

    /**
     * Creates and returns a new URLChooser with folder-only selection enabled.
     *
     * @return the new URLChooser
     */
    public static final URLChooser createFolderChooser()
    {
        URLChooser chooser = createChooser();
        chooser.setSelectionScope(1);
        return chooser;
    }
}
