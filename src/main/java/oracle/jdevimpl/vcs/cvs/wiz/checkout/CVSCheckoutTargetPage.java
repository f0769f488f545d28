package oracle.jdevimpl.vcs.cvs.wiz.checkout;

import java.awt.Component;
import java.net.URL;
import java.util.Map;

import javax.swing.JComponent;

import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.vcs.util.VCSFileSystemUtils;
import oracle.jdevimpl.vcs.cvs.CVSResourcePicker;
import oracle.jdevimpl.vcs.cvs.CVSUtil;
import oracle.jdevimpl.vcs.cvs.control.CVSHintContainer;
import oracle.jdevimpl.vcs.cvs.ui.CVSCheckoutTargetPageUI;
import oracle.jdevimpl.vcs.cvs.util.CVSResourceProxy;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardException;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardPage;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardValidationException;

/**
 * Allows the user to specify the directory where the checked out files should
 * be placed.
 */
public class CVSCheckoutTargetPage extends CVSWizardPage
         implements CVSCheckoutModelKey {
	private JComponent _panel;
	private CVSCheckoutTargetPageUI _ui;

/**
 * Called from constructor.
 */
	private void initFields() {
		_panel = null;
		_ui = new CVSCheckoutTargetPageUI();
	}

/**
 * Constructor ensures fields are in proper state and creates the
 * panel.
 */
	protected CVSCheckoutTargetPage() {
		super();
		initFields();
		createPanel();
	}

/**
 * Creates the configuration panel.
 */
	private void createPanel() {
		CVSResourcePicker.getPicker(getClass()).start(_ui);
		// The chooser accepts folders rather than files.
		_ui.getChooserPanel().setChooseFolders(true);
		// The label's mnemonic moves focus to the chooser's input component.
		_ui.getTargetLabel().setLabelFor(_ui.getChooserPanel().getFocusComponent());

		String hint = CVSResourceProxy.getProxy(getClass()).getString(508);

		_panel = new CVSHintContainer(hint, _ui);
	}

/**
 * Returns the help topic associated with this wizard page.
 */
	public String getHelpTopic() {
		return "f1_cvschkoutwtarget_html";
	}

/**
 * Returns a JComponent that provides the GUI for this wizard page.
 */
	public JComponent getPanel() {
		return _panel;
	}

/**
 * Returns the component that should initially be given focus when
 * the page is displayed.
 */
	public Component getFocusComponent() {
		return _ui.getChooserPanel().getFocusComponent();
	}

/**
 * Returns a label for the page.  The label is used in the wizard's page chooser.
 */
	public String getLabel() {
		return CVSResourceProxy.getProxy(getClass()).getString(505);
	}

/**
 * Returns an array of model keys needed by this component to populate data.
 */
	public Object[] getPropertyKeys() {
		return new Object[] { KEY_CHECKOUT_TARGET, KEY_CHECKOUT_CHECKOUT_TO_DIR };
	}

/**
 * Populates the previously constructed GUI using the model data associated
 * with keys obtained from getPropertyKeys().
 */
	public void populatePage(Map props) {
		if (props.containsKey(KEY_CHECKOUT_CHECKOUT_TO_DIR)) {
			// The stored value must be a Boolean.
			_ui.getCheckoutIntoCheckBox().setSelected(
				((Boolean)props.get(KEY_CHECKOUT_CHECKOUT_TO_DIR)).booleanValue()
			);
		}
		if (props.containsKey(KEY_CHECKOUT_TARGET)) {
			// applyPage stores the target as a platform path string, so here it is turned back
			// into a file URL.
			_ui.getChooserPanel().setURL(URLFactory.newFileURL(props.get(KEY_CHECKOUT_TARGET).toString()));
		} else {
			// With no stored target, the chooser falls back to the context directory. A null
			// result leaves the chooser as it is.
			URL url = getDefaultChooserURL();
			if (url != null) {
				_ui.getChooserPanel().setURL(url);
			}
		}
	}

/**
 * Validated the page bean properties before proceeding.
 * Any errors are reported by throwing an appropriate exception.
 * @exception CVSWizardException thrown to provide error feedback
 */
	public void validatePage() throws CVSWizardException {
		URL folderUrl = _ui.getChooserPanel().getURL();
		// A missing URL is rejected. A path that does not exist yet passes, and only an existing
		// non-directory fails.
		if (folderUrl == null || (URLFileSystem.exists(folderUrl) && !URLFileSystem.isDirectory(folderUrl))) {
			throw new CVSWizardValidationException(CVSResourceProxy.getProxy(getClass()).getString(512));
		}

		// cannot checkout into a root directory (so cannot checkout into an entire drive)
		if (_ui.getCheckoutIntoCheckBox().isSelected() && URLFileSystem.isRoot(folderUrl)) {
			throw new CVSWizardValidationException(CVSResourceProxy.getProxy(getClass()).getString(513));
		}
	}

/**
 * Applies the new setting by storing the new (user-made) values
 * in the given map.
 */
	public void applyPage(Map props) {
		URL url = _ui.getChooserPanel().getURL();

		// canonicalize the URL path
		url = URLFileSystem.canonicalize(url);

		// store the URL using the right layout for this file system
		props.put(KEY_CHECKOUT_TARGET, VCSFileSystemUtils.getPlatformPathName(url));
		props.put(KEY_CHECKOUT_CHECKOUT_TO_DIR, new Boolean(_ui.getCheckoutIntoCheckBox().isSelected()));
	}

/**
 * Retrieves the default URL to show in the chooser panel, the directory of the
 * current context.
 */
	private URL getDefaultChooserURL() {
		return CVSUtil.getContextDirectoryURL(getContext());
	}
}
