package oracle.jdevimpl.vcs.cvs.wiz.checkout;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JPanel;

import oracle.jdeveloper.vcs.spi.VCSException;
import oracle.jdevimpl.vcs.cvs.CVSClient;
import oracle.jdevimpl.vcs.cvs.CVSResourcePicker;
import oracle.jdevimpl.vcs.cvs.control.CVSHintContainer;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionArgument;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionCategory;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionDirector;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionId;
import oracle.jdevimpl.vcs.cvs.options.CVSOptionsCustomizer;
import oracle.jdevimpl.vcs.cvs.ui.CVSCheckoutOptionsPageUI;
import oracle.jdevimpl.vcs.cvs.ui.CVSCheckoutOptionsUI;
import oracle.jdevimpl.vcs.cvs.util.CVSResourceProxy;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardException;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardPage;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardValidationException;

/**
 * Allows the user to specify options for the checkout.  If client is not in
 * advanced mode, the the local folder only check box is not shown.
 * @keywords checkout, options page
 */
public class CVSCheckoutOptionsPage extends CVSWizardPage
         implements CVSCheckoutModelKey {
	private JComponent _panel;
	private CVSCheckoutOptionsPageUI _ui;
	private CVSCheckoutOptionsUI _optionsUi;

	private CVSOptionsCustomizer _customizer;

/**
 * Called from constructor.
 */
	private void initFields() {
		_panel = null;
		_ui = new CVSCheckoutOptionsPageUI();
		_optionsUi = new CVSCheckoutOptionsUI();
	}

/**
 * Constructor ensures fields are in proper state and creates the
 * panel.
 */
	protected CVSCheckoutOptionsPage() {
		super();
		initFields();
		createPanel();
	}

/**
 * Creates the configuration panel.
 */
	private void createPanel() {
		// Both UI objects must be started before the options panel is read or rebuilt below.
		CVSResourcePicker.getPicker(getClass()).start(_ui);
		CVSResourcePicker.getPicker(getClass()).start(_optionsUi);

		// add the prune panel to the options panel if it is used
		_ui.getOptionsPanel().removeAll();
		// BorderLayout lets the prune panel take NORTH and the customizer take CENTER, so each
		// keeps its own slot.
		_ui.getOptionsPanel().setLayout(new BorderLayout());
		if (hasPruneOption()) {
			_ui.getOptionsPanel().add(_optionsUi, BorderLayout.NORTH);
		}

		String hint = CVSResourceProxy.getProxy(getClass()).getString(507);
		_customizer = createOptionsCustomizer();
		// A hidden customizer component is never added, but _customizer is still assigned and used
		// by the other page methods.
		if (_customizer.getComponent().isVisible()) {
			if (hasPruneOption()) {
				// only use extra layers if there is some content
				JPanel container = new JPanel(new BorderLayout());
				// The 10 pixel strut separates the prune check box from the customizer. It is
				// added only when both are present.
				container.add(Box.createVerticalStrut(10), BorderLayout.NORTH);
				container.add(_customizer.getComponent(), BorderLayout.CENTER);
				_ui.getOptionsPanel().add(container, BorderLayout.CENTER);
			} else {
				_ui.getOptionsPanel().add(_customizer.getComponent(), BorderLayout.CENTER);
			}
		}

		// The hint container wraps _ui, so everything added to the options panel above is shown
		// inside it.
		_panel = new CVSHintContainer(hint, _ui);
	}

	private CVSOptionsCustomizer createOptionsCustomizer() {
		CVSOptionDirector optionDirector = createOptionDirector();
		// Unless the client is in advanced mode, the ADVANCED category is dropped. Its two options
		// then get no components.
		if (!CVSClient.getInstance().isAdvancedModeSet()) {
			optionDirector.deregisterCategoryOptions(CVSOptionCategory.ADVANCED);
		}
		// Components are built from whatever is still registered, so deregistration has to happen
		// before this call.
		CVSOptionsCustomizer customizer = new CVSOptionsCustomizer(optionDirector.constructOptionComponents());
		customizer.setLayoutColumns(1);
		// The defaults come from the same overridable method that populatePage uses.
		customizer.setDefaultOptionValues(createDefaultOptionsValues());
		return customizer;
	}

/**
 * Construct the option director for the customizer.
 */
	protected CVSOptionDirector createOptionDirector() {
		CVSOptionDirector optionDirector = new CVSOptionDirector();
		optionDirector.registerCategoryOptions(CVSOptionCategory.BASIC, new CVSOptionId[] {
				CVSOptionId.COMMON_USE_REVISION_OR_DATE_AND_FORCE
				}
			);
		optionDirector.registerCategoryOptions(CVSOptionCategory.ADVANCED, new CVSOptionId[] {
				CVSOptionId.COMMON_LOCAL_FOLDER_ONLY,
				CVSOptionId.COMMON_NO_MODULE_PROGRAMS
				}
			);
		return optionDirector;
	}

/**
 * Returns the help topic associated with this wizard page.
 */
	public String getHelpTopic() {
		return "f1_cvschkoutwoptions_html";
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
		// The prune check box takes focus when it is shown. Otherwise the customizer chooses the
		// focus component.
		return hasPruneOption() ? _optionsUi.getPruneFolderCheckBox() : _customizer.getInitialFocusComponent();
	}

/**
 * Returns a label for the page.  The label is used in the wizard's page chooser.
 */
	public String getLabel() {
		return CVSResourceProxy.getProxy(getClass()).getString(504);
	}

/**
 * Returns an array of model keys needed by this component to populate data.
 */
	public Object[] getPropertyKeys() {
		List options = new ArrayList();
		// The revision name, date and force arguments are requested as separate keys alongside
		// their option id, so the customizer can be filled from them.
		options.addAll(Arrays.asList(new Object[] {
			CVSOptionId.COMMON_USE_REVISION_OR_DATE_AND_FORCE,
			CVSOptionArgument.REVISION_NAME, CVSOptionArgument.REVISION_DATE, CVSOptionArgument.FORCE_MATCH,
			CVSOptionId.COMMON_LOCAL_FOLDER_ONLY,
			CVSOptionId.COMMON_NO_MODULE_PROGRAMS
		}));
		if (hasPruneOption()) {
			options.add(KEY_CHECKOUT_PRUNE_FOLDERS);
		}
		return options.toArray();
	}

/**
 * Populates the previously constructed GUI using the model data associated
 * with keys obtained from getPropertyKeys().
 */
	public void populatePage(Map props) {
		// initialize all the null values with their defaults since
		// always enabling/disabling all values
		Map defaults = createDefaultOptionsValues();
		// Values in props override the defaults, and defaults only fill keys that props lacks. The
		// caller's map is not modified.
		defaults.putAll(props);
		props = defaults;

		if (props.containsKey(KEY_CHECKOUT_PRUNE_FOLDERS)) {
			// The stored value must be a Boolean.
			_optionsUi.getPruneFolderCheckBox().setSelected(
				((Boolean)props.get(KEY_CHECKOUT_PRUNE_FOLDERS)).booleanValue()
			);
		}

		if (_customizer != null) {
			_customizer.setOptions(props);
		}

		updateEnabledComponents();
	}

/**
 * Validated the page bean properties before proceeding.
 * Any errors are reported by throwing an appropriate exception.
 * @exception CVSWizardException thrown to provide error feedback
 */
	public void validatePage() throws CVSWizardException {
		if (_customizer == null) {
			return;
		}
		try {
			// A VCSException is rethrown as a wizard validation error with the same message.
			_customizer.validateOptions();
		} catch (VCSException vcse) {
			throw new CVSWizardValidationException(vcse.getMessage());
		}

		// check date or tag was provided if it is required
		if (!isDateOrTagRequired()) {
			return;
		}

		Map common = _customizer.getOptions();
		// An absent option gives null and passes. Only an explicit false fails validation.
		Boolean useRevisionOrDate = common.containsKey(CVSOptionId.COMMON_USE_REVISION_OR_DATE_AND_FORCE)
			? (Boolean)common.get(CVSOptionId.COMMON_USE_REVISION_OR_DATE_AND_FORCE) : null;

		if (useRevisionOrDate != null && !useRevisionOrDate) {
			throw new CVSWizardValidationException(CVSResourceProxy.getProxy(getClass()).getString(514));
		}
	}

/**
 * Applies the new setting by storing the new (user-made) values
 * in the given map.
 */
	public void applyPage(Map props) {
		if (hasPruneOption()) {
			props.put(
				KEY_CHECKOUT_PRUNE_FOLDERS,
				new Boolean(_optionsUi.getPruneFolderCheckBox().isSelected())
			);
		}

		if (_customizer == null) {
			return;
		}
		// Customizer values are copied after the prune flag.
		props.putAll(_customizer.getOptions());
	}

/**
 * Cleans up the panel when it is no longer necessary.
 */
	public void disposePage() {
		if (_customizer != null) {
			_customizer.dispose();
		}
	}

/**
 * Called from any UI change that could lead to and enabling/disabling
 * of any other components.
 */
	private final void updateEnabledComponents() {
		// The enabled state follows hasPruneOption only, not any other control.
		_optionsUi.getPruneFolderCheckBox().setEnabled(hasPruneOption());
	}

/**
 * @return true to show the join option
 */
	protected boolean hasJoinOption() {
		return true;
	}

/**
 * @return true to show the prune folders option
 */
	protected boolean hasPruneOption() {
		return true;
	}

/**
 * @return true to force at least date or tag to be input for the
 * checkout
 */
	protected boolean isDateOrTagRequired() {
		return false;
	}

/**
 * Retrieves the default form values to use for a new wizard regardless
 * of the advanced mode setting
 * @return a map with default property key/values for this wizard
 */
	protected Map createDefaultOptionsValues() {
		// A new mutable map is returned on every call, because populatePage adds the page values
		// into it.
		return new HashMap();
	}
}
