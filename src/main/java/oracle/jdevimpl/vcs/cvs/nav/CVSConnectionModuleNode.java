/*
 * Represents one CVS module as a leaf node in the connection navigator, wrapping module data that
 * supplies its label and tooltip. It keeps no connection of its own: getConnection and getRoot
 * reach the shared node cache's connection node on every call. The module icon is built from the
 * directory icon by graying it, dimming red and boosting blue, then adding an overlay icon from
 * the CVS resources.
 */
package oracle.jdevimpl.vcs.cvs.nav;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageProducer;
import java.awt.image.RGBImageFilter;

import javax.swing.GrayFilter;
import javax.swing.Icon;
import javax.swing.ImageIcon;

import oracle.ide.controls.OverlayIcon;
import oracle.ide.model.DefaultContainer;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;

class CVSConnectionModuleNode extends DefaultContainer 
	implements CVSConnectionContext, CVSConnectionElement
{
    CVSConnectionModuleNode(CVSConnectionNodeCache nodeCache,
                            CVSConnectionModuleData data)
    {
        _cache = nodeCache;
        _data  = data;
    }

	protected boolean isTrackedInNodeCache()
	{
		return false;
	}
	
    public Object getData()
    {
        return _data;
    }

    public Icon getIcon()
    {
        return MODULE_ICON;
    }

    public String getToolTipText()
    {
        return(_data.getPath());
    }

    public String getShortLabel()
    {
        return(_data.getFileName());
    }

    public boolean mayHaveChildren()
    {
        return(false);
    }

    // CVSConnectionContext implementation
    // -------------------------------------------------------------
    public CVSConnectionData getConnection()
    {
        return(_cache.getConnectionNode().getConnection());
    }

	protected final CVSConnectionNodeCache getNodeCache()
	{
		return _cache;
	}

    protected final String getRoot()
    {
        return getConnection().getRoot();
    }

    // helpers
    // --------------------------------------------------------------------
    final static Icon createModuleIcon()
    {
        // A directory icon that is not an ImageIcon has no image to filter, so it is returned
        // unchanged and modules show the same icon as directories.
        if (!(DIRECTORY_ICON instanceof ImageIcon))
            return DIRECTORY_ICON;
 
        RGBImageFilter filter = new RGBImageFilter()
        {
            private RGBImageFilter _grayFilter;

            {
                initGrayFilter();
            }

            private void initGrayFilter()
            {
                _grayFilter = new GrayFilter(true, 35);
            }

            public final int filterRGB(int x, int y, int rgb)
            {
                rgb = _grayFilter.filterRGB(x, y, rgb);

                // The arithmetic shift sign-extends a when alpha is 128 or more, but a << 24 drops
                // those extra bits, so alpha is restored exactly.
                int a = (rgb & 0xff000000) >> 24;
                int r = (rgb & 0x00ff0000) >> 16;
                int g = (rgb & 0x0000ff00) >> 8;
                int b = (rgb & 0x000000ff) >> 0;
            
                // For example, a grayed pixel 0xFF808080 gives r = 89, g = 128 and b = 204, a
                // bluish tint; blue is capped at 255 for brighter pixels.
                r = Math.max(0,   (int)(r * 0.7));
                b = Math.min(255, (int)(b * 1.6));
            
                return ((a << 24) | (r << 16) | (g << 8) | (b << 0));
            }
        };

        ImageProducer prod = new FilteredImageSource
            (((ImageIcon)DIRECTORY_ICON).getImage().getSource(), filter);

        Image moduleImage = Toolkit.getDefaultToolkit().createImage(prod);

        return new OverlayIcon(new ImageIcon(moduleImage),
                               CVSArb.getIcon(72));
    }

    // data
    // --------------------------------------------------------------------
    private final CVSConnectionModuleData  _data;
    private final CVSConnectionNodeCache   _cache;
}
