/*
 * Shows a dialog that sets the character encoding of the first selected CVS connection and then
 * saves the connection list. The choices are the platform default (stored as null), the IDE global
 * encoding (stored as "ide-encoding") and another encoding picked from a combo box.
 * Encodings.loadEncodings fills that combo box while a background thread checks its
 * "encodings-loaded" client property every 100 ms. Until the property is TRUE, _encodingsLoaded
 * stays false, and the other-encoding controls and the OK button stay disabled. The thread hands
 * each UI update to the event queue, and the radio buttons trigger the same update when they are
 * clicked.
 */
package oracle.jdevimpl.vcs.cvs.nav.cmd;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.InputStreamReader;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.dialogs.OnePageWizardDialogFactory;
import oracle.ide.help.HelpSystem;
import oracle.ide.util.Encodings;
import oracle.ide.util.IdeUtil;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.columnlayout.LayoutBuilder;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionMenuHandler;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionNode;
import oracle.jdevimpl.vcs.cvs.nav.CVSConnectionNodes;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;

public class CVSSetConnectionEncodingCmd
  extends CVSAbstractConnectionCmd
{
  private void initFields()
  {
    _fileContentsLabel = new JLabel();
    _platformDefaultEncodingRadioButton = new JRadioButton();
    _ideGlobalEncodingRadioButton = new JRadioButton();
    _otherEncodingRadioButton = new JRadioButton();
    _otherEncodingComboBox = new JComboBox();
    _loadingEncodingsLabel = new JLabel();
  }

  private JLabel _fileContentsLabel;
  private JRadioButton _platformDefaultEncodingRadioButton;
  private JRadioButton _ideGlobalEncodingRadioButton;
  private JRadioButton _otherEncodingRadioButton;
  private JComboBox _otherEncodingComboBox;
  private JLabel _loadingEncodingsLabel;
  private JEWTDialog _dialog;
  /**
   * Set to true only by the polling thread, and only if the dialog has not been cancelled. Read on
   * the event thread to enable controls.
   */
  private boolean _encodingsLoaded;

  public CVSSetConnectionEncodingCmd()
  {
    super(CVSConnectionMenuHandler.CVS_SET_ENCODING_CMD_ID);
    initFields();
  }


  public int doitImpl()
    throws Exception
  {
    // When several connections are selected, only the first one is read and changed. An empty
    // selection returns -1.
    CVSConnectionNode [] nodes =
      getContextConnectionNodes(getContext());
    if (nodes.length <= 0)
    {
      return -1;
    }

    String charsetName = nodes[0].getConnection().getEncoding();

    // The loading label is made one point smaller than the file-contents label, so 12 pt gives 11
    // pt.
    _loadingEncodingsLabel.setFont(_loadingEncodingsLabel
      .getFont().deriveFont(_fileContentsLabel.getFont().getSize() - 1.0f));

    final ButtonGroup bg = new ButtonGroup();
    bg.add(_platformDefaultEncodingRadioButton);
    bg.add(_ideGlobalEncodingRadioButton);
    bg.add(_otherEncodingRadioButton);

    // The initial choice comes from the stored encoding: null selects the platform default, a
    // value equal to the IDE encoding selects the global option, and any other value selects
    // "other".
    if (charsetName == null)
    {
      _platformDefaultEncodingRadioButton.setSelected(true);
    }
    else if (charsetName.equals(IdeUtil.getIdeEncoding()))
    {
      _ideGlobalEncodingRadioButton.setSelected(true);
    }
    else
    {
      _otherEncodingRadioButton.setSelected(true);
    }

    // The combo box gets a fixed width of 200 and keeps its own preferred height.
    _otherEncodingComboBox
      .setPreferredSize(new Dimension(200,
                                      _otherEncodingComboBox
                                        .getPreferredSize().height));

    JPanel panel = new JPanel();

    LayoutBuilder layoutBuilder = new LayoutBuilder();

    Insets insets = new Insets(2, 2, 2, 2);

    // Builds four rows: the label, then the platform and IDE radio buttons, then the
    // other-encoding button and the combo box on one row, then the loading label pushed right by
    // glue.
    layoutBuilder.add(_fileContentsLabel, insets, 4, false,
                      true);
    layoutBuilder.nl();
    layoutBuilder.addHGap();
    layoutBuilder.add(_platformDefaultEncodingRadioButton, insets,
                      2, false, false);
    layoutBuilder.nl();
    layoutBuilder.addHGap();
    layoutBuilder.add(_ideGlobalEncodingRadioButton, insets,
                      2, false, false);
    layoutBuilder.nl();
    layoutBuilder.addHGap();
    layoutBuilder.add(_otherEncodingRadioButton, insets, 1,
                      false, false);
    layoutBuilder.add(_otherEncodingComboBox, insets, 1,
                      false, false);
    layoutBuilder.nl();
    layoutBuilder.addHGap();
    layoutBuilder.add(Box.createHorizontalGlue(), insets, 1,
                      false, false);
    layoutBuilder.add(_loadingEncodingsLabel, insets, 1,
                      false, false);
    layoutBuilder.nl();

    ResourceUtils.resLabel(_fileContentsLabel, _fileContentsLabel,
                           CVSArb.getString(683));
    ResourceUtils
      .resButton(_platformDefaultEncodingRadioButton,
                 CVSArb.getString(684));
    ResourceUtils
      .resButton(_ideGlobalEncodingRadioButton,
                 CVSArb.getString(685));
    ResourceUtils.resButton(_otherEncodingRadioButton,
                            CVSArb.getString(686));

    layoutBuilder.addToPanel(panel);

    HelpSystem.getHelpSystem().registerTopic(panel, "f1_cvssetencoding_html");

    _dialog =
      OnePageWizardDialogFactory.createJEWTDialog(panel, _platformDefaultEncodingRadioButton,
                                                  CVSArb.getString(687),
                                                  7);

    // Keep the other-encoding controls and the OK button disabled
    // until the encodings have been loaded.
    _otherEncodingRadioButton.setEnabled(false);
    _otherEncodingComboBox.setEnabled(false);
    _dialog.setOKButtonEnabled(false);

    // A one-element array lets the thread see a cancel flag that is set after it starts, since a
    // captured local cannot be reassigned.
    final boolean [] exit = new boolean [1];
    Thread encodingsEnabler = new Thread("CVS Set Encoding Enabler")
      {
        // Makes the thread post one UI update after its first 100 ms sleep, so the loading text
        // appears only when loading takes longer than that.
        private boolean _firstUpdate;

        { initFields(); }

        private void initFields()
        {
          _firstUpdate = true;
        }

        public void run()
        {
          // The loop ends only when the property becomes TRUE. Until then it sleeps and polls
          // again.
          while (true)
          {
            if (Boolean.TRUE.equals(_otherEncodingComboBox
                                      .getClientProperty("encodings-loaded")))
            {
              // If the dialog was cancelled, the loaded flag is left unset and no update is
              // posted.
              if (!exit[0])
              {
                _encodingsLoaded = true;
                EventQueue.invokeLater(new Runnable()
                                       {
                                         public void run()
                                         {
                                           updateEnabledStates();
                                         }
                });
              }
              return;
            }
            try
            {
              Thread.sleep(100);
            }
            catch (InterruptedException ie)
            {
            }

            if (_firstUpdate)
            {
              _firstUpdate = false;
              EventQueue.invokeLater(new Runnable()
                                     {
                                       public void run()
                                       {
                                         updateEnabledStates();
                                       }
                  });
            }
          }
        }
      };
    // Load the encodings
    Encodings.loadEncodings(_otherEncodingComboBox, true, charsetName != null
      ? charsetName : (new InputStreamReader(System.in)).getEncoding().intern());
    // The loader gets the connection's charset, or when it is null the default encoding of a
    // reader on System.in. The polling thread starts only after loading has been asked for.
    encodingsEnabler.start();

    // Set states of controls which are enabled based upon
    // the default encoding selectors
    _updateEnabledStates();

    // A single space keeps the label one line tall while it shows nothing, unlike an empty string.
    _loadingEncodingsLabel.setText(" ");

    // Listen to changes in the default encoding selector
    // radio buttons
    ActionListener updateEnabledStatesActionListener = new ActionListener()
      {
        public void actionPerformed(ActionEvent ae)
        {
          updateEnabledStates();
        }
      };
    _platformDefaultEncodingRadioButton
      .addActionListener(updateEnabledStatesActionListener);
    _ideGlobalEncodingRadioButton
      .addActionListener(updateEnabledStatesActionListener);
    _otherEncodingRadioButton
      .addActionListener(updateEnabledStatesActionListener);

    // Cancel sets the exit flag so the polling thread leaves the fields alone, then returns 1
    // without changing the connection.
    if (!_dialog.runDialog())
    {
      exit[0] = true;
      return 1;
    }

    // The ButtonGroup keeps just one button selected, so exactly one of these three checks sets
    // the value that is stored.
    if (_platformDefaultEncodingRadioButton.isSelected())
    {
      charsetName = null;
    }
    if (_ideGlobalEncodingRadioButton.isSelected())
    {
      charsetName = "ide-encoding";
    }
    if (_otherEncodingRadioButton.isSelected())
    {
      charsetName = _otherEncodingComboBox.getSelectedItem().toString();
    }

    // The new value is set on the first connection only, and then the whole connection list is
    // written out.
    nodes[0].getConnection().setEncoding(charsetName);
    CVSConnectionNodes.saveConnectionList();

    return 0;
  }

  /**
   * Does the same work as _updateEnabledStates and also sets the loading label: a blank space once
   * loading is done, or the loading message before then.
   */
  private void updateEnabledStates()
  {
    _updateEnabledStates();
    if (_encodingsLoaded)
    {
      _loadingEncodingsLabel.setText(" ");
    }
    else
    {
      ResourceUtils
        .resLabel(_loadingEncodingsLabel,
                  _loadingEncodingsLabel,
                  CVSArb.getString(688));
    }
  }

  /**
   * The combo box needs both loaded encodings and the "other" choice. The radio button and OK
   * depend only on loading.
   */
  private void _updateEnabledStates()
  {
    _otherEncodingRadioButton.setEnabled(_encodingsLoaded);
    _otherEncodingComboBox
      .setEnabled(_encodingsLoaded && _otherEncodingRadioButton.isSelected());
    _dialog.setOKButtonEnabled(_encodingsLoaded);
  }
}
