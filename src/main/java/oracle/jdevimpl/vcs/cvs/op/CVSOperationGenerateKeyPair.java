/*
 * Generates an SSH2 key pair through the internal CVS client. A dialog asks for the key file name,
 * the algorithm and a comment, and checks the name before it may close. The code then runs the
 * client's "keygen" command in the user's home directory and shows the private and public key
 * paths. On the event dispatch thread the whole sequence moves to a new thread. The chosen private
 * key URL is kept in a field that is cleared at each run and read back through
 * getGeneratedPrivateKeyURL.
 */
package oracle.jdevimpl.vcs.cvs.op;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Insets;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.dialogs.SimpleInputDialog;
import oracle.ide.help.HelpSystem;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.util.IdeUtil;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.columnlayout.LayoutBuilder;
import oracle.javatools.dialogs.MessageDialog;
import oracle.jdeveloper.vcs.spi.VCSDialogCommitter;
import oracle.jdeveloper.vcs.spi.VCSWaitRunnable;
import oracle.jdeveloper.vcs.util.VCSWindowUtils;
import oracle.jdevimpl.vcs.cvs.CVSAbstractCommand;
import oracle.jdevimpl.vcs.cvs.CVSClient;
import oracle.jdevimpl.vcs.cvs.CVSCommandConstants;
import oracle.jdevimpl.vcs.cvs.CVSUtil;
import oracle.jdevimpl.vcs.cvs.error.CVSProcessException;
import oracle.jdevimpl.vcs.cvs.error.CVSValidationException;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;
import oracle.jdevimpl.vcs.cvs.runner.CVSInternalClientRunner;
import oracle.jdevimpl.vcs.cvs.runner.CVSRunner;
import oracle.jdevimpl.vcs.cvs.util.CVSDialogRunner;

public class CVSOperationGenerateKeyPair
  extends CVSAbstractCommand
{
  /**
   * The default key file is the home directory plus "id_" and the lowercased user name, so user
   * "Alice" gets id_alice.
   */
  public static final URL DEFAULT_KEYFILE_URL = CVSOperationGenerateKeyPair.createDefaultKeyURL();
  /**
   * Built from resource 150 with the user name and program name, and also used when the user
   * clears the comment field.
   */
  private static final String DEFAULT_COMMENT = CVSArb.format(150, new Object[]{System.getProperty("user.name"), IdeUtil.getProgramName()});
  private static final URL USER_HOME_URL = URLFactory.newDirURL(System.getProperty("user.home"));
  /**
   * Set as soon as the dialog is accepted, even if keygen then fails, and null after a cancel.
   */
  private URL _privateKeyUrl;
  public CVSOperationGenerateKeyPair() {
    super(CVSCommandConstants.OPERATION_GENERATE_KEY_PAIR_CMD_ID);
  }


  /**
   * The command is offered only when advanced mode and the internal client are both on, because
   * keygen runs through CVSInternalClientRunner.
   */
  protected boolean isAvailableImpl() throws Exception {
    return (CVSClient.getInstance().isAdvancedModeSet() && CVSClient.getInstance().isUsingInternalClient());
  }


  /**
   * The result is cleared first so a caller never reads a URL from an earlier run. On the dispatch
   * thread this returns 0 at once, while the dialog is still open, so neither the return value nor
   * the key URL reflects the outcome; exceptions then go to the handler from getExceptionHandler.
   */
  protected int doitImpl() throws Exception {
    this._privateKeyUrl = null;
    if (!EventQueue.isDispatchThread()) {
      return _doitImpl();
    }
    Runnable r = new VCSWaitRunnable(getExceptionHandler()) {
        protected void runImpl() throws Exception
        {
          CVSOperationGenerateKeyPair.this._doitImpl();
        }
      };
    (new Thread(r)).start();

    return 0;
  }




  /**
   * Returns 1 on cancel and 0 on success, and throws CVSProcessException when keygen exits nonzero
   * or reports no exit code.
   */
  private int _doitImpl() throws Exception {
    CVSOperationGenerateKeyPair.OperationGenerateKeyPairUI ui = new OperationGenerateKeyPairUI();
    ui.getRSARadioButton().setSelected(true);
    ui.getCommentTextField().setText(DEFAULT_COMMENT);
    // Only the file name is shown, because the key is always placed in the home directory.
    ui.getOutputKeyfileTextField().setText(URLFileSystem.getFileName(DEFAULT_KEYFILE_URL));


    JEWTDialog dialog = CVSUtil.createJEWTDialog(VCSWindowUtils.getCurrentWindow(), createMinimumWidthComponent((Component)ui, 400), CVSArb.getString(144), 3);


    HelpSystem.getHelpSystem().registerTopic((JComponent)dialog.getContent(), "f1_cvsgeneratessh2keypair_html");



    // The committer vetoes closing with a validation message unless the name is non-empty and has
    // no directory part. For example, "keys/id" has a parent and is rejected, while "id_rsa"
    // passes.
    dialog.addVetoableChangeListener(new VCSDialogCommitter() {
          protected boolean doCommitOperation() throws Exception {
            String keyName = ui.getOutputKeyfileTextField().getText();
            if (keyName.equals("")) {
              throw new CVSValidationException(CVSArb.getString(151));
            }
            File privateKeyFile = new File(keyName);
            if (privateKeyFile.getParentFile() != null) {
              throw new CVSValidationException(CVSArb.getString(152));
            }
            // The canonical path is discarded; the call only detects names the file system cannot
            // resolve under the home directory.
            try {
              (new File(URLFileSystem.getPlatformPathName(CVSOperationGenerateKeyPair.createKeyURL(keyName)))).getCanonicalPath();
            }
            catch (IOException ioe) {
              throw new CVSValidationException(CVSArb.getString(152));
            }
            return true;
          }
        });

    if (!CVSDialogRunner.runDialog(dialog)) {
      return 1;
    }

    // The field is read again after the dialog closes, and the committer has already checked it.
    String keyName = ui.getOutputKeyfileTextField().getText();
    String comment = ui.getCommentTextField().getText();
    if (comment.equals("")) {
      comment = DEFAULT_COMMENT;
    }

    this._privateKeyUrl = createKeyURL(keyName);

    CVSRunner runner = new CVSInternalClientRunner();
    ((CVSInternalClientRunner)runner).setPrompter(new CVSInternalClientRunner.Ssh2Prompter() {
          protected String promptSsh2PassphraseImpl(String message, SimpleInputDialog inputDialog) {
            inputDialog.setButtonMask(1);



            return super.promptSsh2PassphraseImpl(message, inputDialog);
          }
        });


    // The order of options is algorithm, key name, comment; for example, "rsa", "id_alice", then
    // the comment.
    Collection options = new ArrayList();
    options.add(ui.getRSARadioButton().isSelected() ? "rsa" : "dsa");
    options.add(keyName);
    options.add(comment);
    // Running in the home directory makes the relative key name land where createKeyURL points.
    runner.setDirURL(USER_HOME_URL);
    runner.setCommand("keygen");
    runner.getParameters().setOptions(options);
    runner.exec();
    // A missing exit code counts as failure, the same as a nonzero one.
    if (runner.getExitCode() == null || runner.getExitCode().intValue() != 0) {
      throw new CVSProcessException(CVSArb.getString(144), runner.getErrorText());
    }

    // The public key path is the private key path plus ".pub" in the same directory, for example
    // id_alice.pub.
    URL publicKeyUrl = URLFactory.newURL(URLFileSystem.getParent(this._privateKeyUrl), URLFileSystem.getFileName(this._privateKeyUrl) + ".pub");


    MessageDialog.information(VCSWindowUtils.getCurrentWindow(), CVSArb.format(154, new Object[]{URLFileSystem.getPlatformPathName(this._privateKeyUrl), URLFileSystem.getPlatformPathName(publicKeyUrl)}), CVSArb.getString(153), null);




    return 0;
  }




  /**
   * Returns null until a dialog is accepted; after a start on the dispatch thread it may still be
   * null while the worker thread runs.
   */
  public URL getGeneratedPrivateKeyURL() {
    return this._privateKeyUrl;
  }

  private static final URL createDefaultKeyURL() {
    StringBuffer nameBuffer = new StringBuffer();
    nameBuffer.append("id_");
    nameBuffer.append(System.getProperty("user.name"));
    return createKeyURL(nameBuffer.toString().toLowerCase());
  }

  /**
   * Resolves a bare file name against the user's home directory URL.
   */
  private static final URL createKeyURL(String name) {
    return URLFactory.newURL(URLFactory.newDirURL(URLFactory.newFileURL(System.getProperty("user.home")), ""), name);
  }


  /**
   * The horizontal strut in the North slot keeps the panel at least width pixels wide (400 here),
   * whatever the form's own width.
   */
  private Component createMinimumWidthComponent(Component c, int width) {
    JPanel panel = new JPanel(new BorderLayout());
    panel.add(Box.createHorizontalStrut(width), "North");
    panel.add(c, "Center");

    return panel;
  }

  /**
   * The form holds the key file name, the RSA/DSA choice and the comment, in that order from top
   * to bottom.
   */
  private class OperationGenerateKeyPairUI
    extends JPanel
  {
    private final JLabel _keyAlgorithmLabel = new JLabel();
    private final JRadioButton _rsaRadioButton = new JRadioButton();
    private final JRadioButton _dsaRadioButton = new JRadioButton();
    private final JLabel _outputKeyfileLabel = new JLabel();
    private final JTextField _outputKeyfileTextField = new JTextField();
    private final JLabel _commentLabel = new JLabel();
    private final JTextField _commentTextField = new JTextField();

    OperationGenerateKeyPairUI() {
      Insets i = new Insets(2, 2, 2, 2);
      LayoutBuilder layoutBuilder = new LayoutBuilder();
      // Each row pair places a label, then an indented control on the next line.
      layoutBuilder.add((Component)this._outputKeyfileLabel, i, 4, false, true);
      layoutBuilder.nl();
      layoutBuilder.addHGap();
      layoutBuilder.add((Component)this._outputKeyfileTextField, i, 2, false, false);
      layoutBuilder.addHFiller();
      layoutBuilder.nl();
      layoutBuilder.add((Component)this._keyAlgorithmLabel, i, 4, false, true);
      layoutBuilder.nl();
      layoutBuilder.addHGap();
      layoutBuilder.add((Component)this._rsaRadioButton, i, 1, false, false);
      layoutBuilder.add((Component)this._dsaRadioButton, i, 1, false, false);
      layoutBuilder.addHFiller();
      layoutBuilder.nl();
      layoutBuilder.add((Component)this._commentLabel, i, 4, false, true);
      layoutBuilder.nl();
      layoutBuilder.addHGap();
      layoutBuilder.add((Component)this._commentTextField, i, 3, false, true);
      layoutBuilder.nl();
      layoutBuilder.addToPanel(this);
      this._outputKeyfileTextField.setColumns(20);
      // The ButtonGroup makes the two radio buttons mutually exclusive; dropping the local
      // reference afterwards does not undo that.
      ButtonGroup bg = new ButtonGroup();
      bg.add(this._rsaRadioButton);
      bg.add(this._dsaRadioButton);
      bg = null;
      ResourceUtils.resLabel((JLabel)this._keyAlgorithmLabel, this._keyAlgorithmLabel, CVSArb.getString(145));
      ResourceUtils.resButton(this._rsaRadioButton, CVSArb.getString(146));
      ResourceUtils.resButton(this._dsaRadioButton, CVSArb.getString(147));
      // Linking the label to the text field lets the label's mnemonic move focus to the field.
      ResourceUtils.resLabel((JLabel)this._outputKeyfileLabel, this._outputKeyfileTextField, CVSArb.getString(148));
      ResourceUtils.resLabel((JLabel)this._commentLabel, this._commentTextField, CVSArb.getString(149));
    }

    public JRadioButton getRSARadioButton() {
      return this._rsaRadioButton;
    }

    public JRadioButton getDSARadioButton() {
      return this._dsaRadioButton;
    }

    public JTextField getOutputKeyfileTextField() {
      return this._outputKeyfileTextField;
    }

    public JTextField getCommentTextField() {
      return this._commentTextField;
    }
  }
}
