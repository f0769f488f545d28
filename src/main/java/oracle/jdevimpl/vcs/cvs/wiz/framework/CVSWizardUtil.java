package oracle.jdevimpl.vcs.cvs.wiz.framework;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Map;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Builds the summary tree of a stepped wizard.
 */
public final class CVSWizardUtil {
    private CVSWizardUtil() {
    }

    /**
     * One node per page, labelled as the page, holding a line for each of its properties that has
     * a template and a value; a Boolean property is listed only when true, and pages with no line
     * are left out.
     */
    public static void populateSummaryTree(CVSWizard wizard, DefaultMutableTreeNode root, CVSWizardPage[] pages, Map props) {
        for (int i=0; i<pages.length; i++) {
            final DefaultMutableTreeNode node  = new DefaultMutableTreeNode(pages[i].getLabel());
            final Object[] keys                = pages[i].getPropertyKeys();

            for (int j=0; j<keys.length; j++) {
                final String template          = wizard.getSummaryTemplate(keys[j]);
                final Object value             = props.get(keys[j]);

                if ((template != null) && (value != null) && !Boolean.FALSE.equals(value)) {
                    node.add(createPropertySummaryNode(template, value));
                }
            }

            if (node.getChildCount() > 0) {
                root.add(node);
            }
        }
    }

    /**
     * The template gets the value's text as {0} and {1}, the size of a collection as {4} and a
     * date as {5}.
     */
    public static DefaultMutableTreeNode createPropertySummaryNode(String template, Object value) {
        final Object[] args                = new Object[6];

        args[0]                            = value.toString();
        args[1]                            = args[0];
        args[4]                            = (value instanceof Collection ? Integer.valueOf(((Collection) value).size()) : null);
        args[5]                            = (value instanceof Date ? value : null);

        return new DefaultMutableTreeNode(MessageFormat.format(template, args), false);
    }
}
