/*
 * Builds the import wizard page where the user chooses file and folder patterns to leave out of
 * the import. At construction it gathers the exclude patterns of the IDE's global ignore list,
 * reduced to single names, adds two built-in patterns and turns them all into the default filters.
 * populatePage shows those defaults on first display; otherwise it shows the stored selection and
 * offers the remaining defaults as available. applyPage writes the chosen patterns under
 * KEY_IMPORT_FILTER_PATTERNS, which the committer turns into -I options.
 */
package oracle.jdevimpl.vcs.cvs.wiz.import_;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JComponent;
import javax.swing.JPanel;

import oracle.ide.config.GlobalIgnoreList;
import oracle.ide.util.PatternFilter;
import oracle.jdevimpl.vcs.cvs.control.CVSHintContainer;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardException;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardPage;
import oracle.jdevimpl.vcs.util.FilterPanel;

public class CVSImportFiltersPage extends CVSWizardPage
{
    /**
     * Always present in the default set, placed after the patterns taken from the global ignore
     * list; see createPanel.
     */
    private static final String[] DEFAULT_IGNORE_PATTERNS = new String[] {
        "classes", "*.class"
    };

    private FilterPanel _filterPanel;
    private JPanel      _panel;

    /**
     * The filters always added to the filtering UI.
     */
    private Collection _defaultFilters;

    // Class of the filter creation panel, loaded by name on first use.
    private static Class filterPanelClass;

    /**
     * Builds the whole UI eagerly, including the default filter list, so the global ignore list is
     * read once per page instance.
     */
    CVSImportFiltersPage()
    {
        createPanel();
    }

    private void createPanel()
    {
        JPanel ui = new JPanel(new BorderLayout());

        _filterPanel = new FilterPanel();
        // The class is loaded on first use and kept in a static field shared by all instances. If
        // it cannot be found, classForName throws NoClassDefFoundError and construction fails.
        _filterPanel.setFilterPanelClass(filterPanelClass != null ? filterPanelClass :
                                         (filterPanelClass = classForName("oracle.jdevimpl.vcs.cvs.wiz.import_.CVSImportCreateFilterPanel")));
        _filterPanel.setNewFilterButtonText(CVSArb.getString(650));

        // A LinkedHashSet keeps first-seen order and drops repeated patterns.
        Collection importFilterPatterns = new LinkedHashSet();

        PatternFilter[] globalIgnoreFilters = GlobalIgnoreList.getPatternFilters().getFilters();
        Pattern pattern = Pattern.compile("/?\\*?(\\*/)?([^/]+)/?\\*?\\*?"); // NOI18N

        // Bring the global ignore list into the filters UI...
        for (int i = 0; i < globalIgnoreFilters.length; i++)
        {
            // Only exclude entries are carried over; the others are ignored.
            if (globalIgnoreFilters[i].isExclude())
            {
                // A pattern without a slash is already a plain name and is used unchanged.
                if (globalIgnoreFilters[i].getPattern().indexOf('/') < 0)
                {
                    importFilterPatterns.add(globalIgnoreFilters[i].getPattern());
                }
                else
                {
                    Matcher matcher = pattern.matcher(globalIgnoreFilters[i].getPattern());
                    if (matcher.matches())
                    {
                        importFilterPatterns.add(matcher.group(2));
                    }
                }
            }
        }

        // Removing and then re-adding moves the built-in patterns to the end of the order, even
        // when the global list already had them, without duplicating them.
        importFilterPatterns.removeAll(Arrays.asList(DEFAULT_IGNORE_PATTERNS));
        importFilterPatterns.addAll(Arrays.asList(DEFAULT_IGNORE_PATTERNS));

        // Created once; populatePage reuses these same filter objects both for the first display
        // and for the available list.
        _defaultFilters =
            _filterPanel.createFileOrFolderFilters(importFilterPatterns,
                                                   true);

        ui.add(_filterPanel, BorderLayout.CENTER);

        String hint = CVSArb.getString(628);

        _panel = new CVSHintContainer(hint, ui);
    }

    public String getHelpTopic()
    {
        return "f1_cvsimpwfilters_html"; // NOI18N
    }

    public JComponent getPanel()
    {
        return _panel;
    }

    public Component getFocusComponent()
    {
        return _filterPanel;
    }

    public String getLabel()
    {
        return CVSArb.getString(623);
    }

    public Object[] getPropertyKeys()
    {
        return new Object[] {CVSImportModelKey.KEY_IMPORT_FILTER_PATTERNS};
    }

    public void populatePage(final Map props)
    {
        Collection importFilterPatterns =
            (Collection)props.get(CVSImportModelKey.KEY_IMPORT_FILTER_PATTERNS);

        // A null value means no selection has been applied to the map yet.
        if (importFilterPatterns == null)
        {
            // first time we have shown this page; we want to show our
            // defaults...
            _filterPanel.setAvailableFilters(Collections.EMPTY_SET);
            _filterPanel.setSelectedFilters(_defaultFilters);
            return;
        }

        // Works on a copy, so removing the selected filters leaves _defaultFilters intact for
        // later visits.
        Collection availableFilters = new ArrayList(_defaultFilters);

        // It is possible that the selected filters also exist in
        // availableFilters (i.e. default filters). Let's fix that now.

        Collection selectedFilters =
            _filterPanel.createFileOrFolderFilters(importFilterPatterns,
                                                   true);

        availableFilters.removeAll(selectedFilters);

        _filterPanel.setAvailableFilters(availableFilters);
        _filterPanel.setSelectedFilters(selectedFilters);
    }

    public void validatePage()
    throws CVSWizardException
    {
    }

    public void applyPage(final Map props)
    {
        // Stores patterns rather than filter objects, so populatePage rebuilds filters from them
        // on each visit.
        props.put(CVSImportModelKey.KEY_IMPORT_FILTER_PATTERNS, _filterPanel.getFilterPatterns());
    }

    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError, an unchecked Error, so the static
     * initialiser-style call in createPanel needs no try block and a missing class stops
     * construction.
     */
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
