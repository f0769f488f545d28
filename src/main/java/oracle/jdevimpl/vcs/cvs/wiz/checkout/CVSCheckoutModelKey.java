package oracle.jdevimpl.vcs.cvs.wiz.checkout;

/**
 * Keys of the checkout wizard's properties. They share the map with the option ids and arguments
 * of the options page, so they are Strings of their own.
 */
public interface CVSCheckoutModelKey {
  public static final String KEY_CHECKOUT_CONNECTION_NAME = "checkout_connection_name";
  public static final String KEY_CHECKOUT_MODULE_NAME = "checkout_module_name";
  /** The target folder as a platform path. */
  public static final String KEY_CHECKOUT_TARGET = "checkout_target";
  /** Boolean. */
  public static final String KEY_CHECKOUT_PRUNE_FOLDERS = "checkout_prune_folders";
  /** Boolean: check out into the target folder itself (-d). */
  public static final String KEY_CHECKOUT_CHECKOUT_TO_DIR = "checkout_checkout_to_dir";
}
