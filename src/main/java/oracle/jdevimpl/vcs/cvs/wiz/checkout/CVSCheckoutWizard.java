package oracle.jdevimpl.vcs.cvs.wiz.checkout;

import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;

import oracle.ide.Context;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionData;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionFileData;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionNodeUtils;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionArgument;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionId;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;
import oracle.jdevimpl.vcs.cvs.util.CVSResourceProxy;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSGalleryWizard;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizard;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardCommitter;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardPage;

/**
 * Checkout wizard.  May be constructed with a connection name and a module name.
 */
public class CVSCheckoutWizard extends CVSWizard
         implements CVSCheckoutModelKey, CVSGalleryWizard {
	private final String _connection;
	private final String _module;

/**
 * Constructor.
 */
	public CVSCheckoutWizard() {
		// No connection or module is preset.
		this(null, null);
	}

/**
 * Constructor.
 */
	public CVSCheckoutWizard(String connection, String module) {
		super();
		_connection = connection;
		_module = module;
	}

/**
 * Returns the image associated with this wizard.
 * @return the image to use in the gallery
 */
	public ImageIcon getGalleryIcon() {
		return null;
	}

/**
 * Returns the description of this wizard.
 */
	public String getGalleryDescription() {
		return "";
	}

/**
 * Returns a label for the wizard.
 */
	public String getGalleryName() {
		return "";
	}

/**
 * Returns the help topic associated with the welcome page of this wizard
 */
	public String getWelcomeHelpTopic() {
		return "f1_cvschkoutwwelcome_html";
	}

/**
 * Returns the help topic associated with the summary page of this wizard
 */
	public String getSummaryHelpTopic() {
		return "f1_cvschkoutwsummary_html";
	}

/**
 * Returns the default properites for this wizard
 */
	public Map getDefaultProperties() {
		Map props = new HashMap();
		// The current context supplies the connection and module defaults. A connection or
		// module given to the constructor takes their place.
		populatePropertiesFromContext(props, getContext(), KEY_CHECKOUT_CONNECTION_NAME, KEY_CHECKOUT_MODULE_NAME);
		if (_connection != null) {
			props.put(KEY_CHECKOUT_CONNECTION_NAME, _connection);
		}
		if (_module != null) {
			props.put(KEY_CHECKOUT_MODULE_NAME, _module);
		}
		return props;
	}

/**
 * Returns an ID for this wizard.
 * @return an ID for this wizard
 */
	public String getWizardId() {
		return "CVS_CHECKOUT_WIZARD";
	}

/**
 * Returns a title for this wizard.
 * @return a title for this wizard.
 */
	public String getWizardTitle() {
		return CVSResourceProxy.getProxy(getClass()).getString(497);
	}

/**
 * Returns an image for this wizard.
 * @return an image for this wizard.
 */
	public ImageIcon getWizardImage() {
		return (ImageIcon)CVSResourceProxy.getProxy(getClass()).getIcon(500);
	}

/**
 * Returns an array of pages included by this wizard.
 */
	public CVSWizardPage[] getWizardPages() {
		// Page order matters. Index 0 is the module page, 1 is the target page and 2 is the
		// options page. New page instances are made on every call.
		return new CVSWizardPage[] {
			new CVSCheckoutModulePage(),
			new CVSCheckoutTargetPage(),
			new CVSCheckoutOptionsPage(),
			};
	}

/**
 * Returns the title of this wizard's welcome page.
 */
	public String getWelcomeTitle() {
		return CVSResourceProxy.getProxy(getClass()).getString(498);
	}

/**
 * Returns the text of the wizard to appear in the welcome page as instructions.
 */
	public String getWelcomeText() {
		return CVSResourceProxy.getProxy(getClass()).getString(501);
	}

/**
 * Returns the label of this wizard's summary page.
 */
	public String getSummaryTitle() {
		return CVSResourceProxy.getProxy(getClass()).getString(499);
	}

/**
 * Returns the text of the wizard to appear in the summary page as instructions.
 */
	public String getSummaryText() {
		return CVSResourceProxy.getProxy(getClass()).getString(502);
	}

/**
 * Returns the template for adding a key/value pair to the summary page.
 */
	public String getSummaryTemplate(Object key) {
		// modules
		if (key == KEY_CHECKOUT_CONNECTION_NAME) {
			return CVSResourceProxy.getProxy(getClass()).getString(515);
		} else if (key == KEY_CHECKOUT_MODULE_NAME) {
			return CVSResourceProxy.getProxy(getClass()).getString(516);
		}
		// target options
		if (key == KEY_CHECKOUT_TARGET) {
			return CVSResourceProxy.getProxy(getClass()).getString(517);
		} else if (key == KEY_CHECKOUT_PRUNE_FOLDERS) {
			return CVSResourceProxy.getProxy(getClass()).getString(518);
		} else if (key == KEY_CHECKOUT_CHECKOUT_TO_DIR) {
			return CVSResourceProxy.getProxy(getClass()).getString(519);
		}
		// options
		if (key == CVSOptionArgument.REVISION_NAME) {
			return CVSArb.getString(52);
		} else if (key == CVSOptionArgument.REVISION_DATE) {
			return CVSArb.getString(53);
		} else if (key == CVSOptionArgument.FORCE_MATCH) {
			return CVSArb.getString(54);
		} else if (key == CVSOptionId.COMMON_LOCAL_FOLDER_ONLY) {
			return CVSArb.getString(55);
		} else if (key == CVSOptionId.COMMON_NO_MODULE_PROGRAMS) {
			return CVSArb.getString(56);
		}
		// Keys with no template give null.
		return null;

	}

/**
 * Returns the committer used to execute the operation for this wizard.
 */
	public CVSWizardCommitter getCommitter() {
		return new CVSCheckoutCommitter();
	}

/**
 * Returns the index of the page where the wizard becomes finishable.
 */
	public int getFinishablePageIndex() {
		// Index 1 is the target page, so the wizard can finish once a module and a target are
		// chosen, without visiting the options page.
		return 1;
	}

/**
 * Fills in the connection name and module name taken from the given context.
 */
	public static final void populatePropertiesFromContext(Map props, Context context, Object connectionKey, Object moduleKey) {
		// do nothing if no extra data was given
		if (context == null) {
			return;
		}

		// pick up the connection name
		CVSConnectionData connection = CVSConnectionNodeUtils.getConnectionForContext(context);
		if (connection != null) {
			// The connection name is stored only when the context resolves to a connection.
			props.put(connectionKey, connection.getName());
		}
		// pick up the module name
		CVSConnectionFileData fileData = CVSConnectionNodeUtils.getContextFileData(context);
		// A module name is taken only from a directory or a modules entry. A plain file selection
		// adds nothing.
		if (fileData != null && (fileData.isDirectory() || fileData.isModulesEntry())) {
			props.put(moduleKey, fileData.getPath());
		}
	}

	static Class wizardClass;

	/**
	 * Initializes the wizard resource proxy
	 */
	static {
		// This runs once, at class initialization. wizardClass is still null then, so the class is
		// always loaded by name here.
		Class cls = wizardClass;
		if (cls == null) {
			cls = loadClass("oracle.jdevimpl.vcs.cvs.wiz.checkout.CVSCheckoutWizard");
			wizardClass = cls;
		}
		// One resource proxy is registered for this class's package.
		CVSResourceProxy.register(cls.getPackage(), new CVSResourceProxy());
	}

	/**
	 * Loads a class.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException x) {
			// Class.forName throws a checked exception, and a static initializer cannot throw one.
			// It is turned into an error instead.
			throw new NoClassDefFoundError(x.getMessage());
		}
	}
}
