package oracle.jdevimpl.vcs.cvs.oraclecvs;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

// --------------------------------------------------------------------------------------------------------------------

// OCVSMain
public final class OCVSMain {

  // Disabled ("false") for production release, Enabled ("true") for development debugging.
  private static final boolean       DEBUG                           = false;
  
  /**
   * The option specification for global options (options that are entered before the command token).
   */
  public static final String         GLOBAL_OPTION_SPEC              = "Hz.d.QqwnEC.";

  /**
   * The Collection of OCVSCommandSpecs for each command spec instance registered in this class.
   */
  private static       Collection    _commandSpecs                   = new ArrayList();

  /**
   * Static initializers run in textual order, so these fields are loaded before the static block
   * below registers the command specs. If they were declared after that block, they would still be
   * null during registration. A missing class makes loadClass throw NoClassDefFoundError, which
   * leaves OCVSMain itself uninitialized.
   */
  private static Class cachedAddClass = loadClass("oracle.jdevimpl.vcs.cvs.oraclecvs.OCVSAdd");    
  private static Class cachedCheckoutClass = loadClass("oracle.jdevimpl.vcs.cvs.oraclecvs.OCVSCheckout"); 
  private static Class cachedCommitClass = loadClass("oracle.jdevimpl.vcs.cvs.oraclecvs.OCVSCommit"); 
  private static Class cachedDiffClass = loadClass("oracle.jdevimpl.vcs.cvs.oraclecvs.OCVSDiff"); 
  private static Class cachedImportClass = loadClass("oracle.jdevimpl.vcs.cvs.oraclecvs.OCVSImport"); 
  private static Class cachedKeyGenClass = loadClass("oracle.jdevimpl.vcs.cvs.oraclecvs.OCVSKeyGen"); 
  private static Class cachedLogClass = loadClass("oracle.jdevimpl.vcs.cvs.oraclecvs.OCVSLog");     
  private static Class cachedLoginClass = loadClass("oracle.jdevimpl.vcs.cvs.oraclecvs.OCVSLogin"); 
  private static Class cachedLogoutClass = loadClass("oracle.jdevimpl.vcs.cvs.oraclecvs.OCVSLogout");     
  private static Class cachedLsClass = loadClass("oracle.jdevimpl.vcs.cvs.oraclecvs.OCVSLs"); 
  private static Class cachedPatchClass = loadClass("oracle.jdevimpl.vcs.cvs.oraclecvs.OCVSPatch");       
  private static Class cachedReleaseClass = loadClass("oracle.jdevimpl.vcs.cvs.oraclecvs.OCVSRelease"); 
  private static Class cachedRemoveClass = loadClass("oracle.jdevimpl.vcs.cvs.oraclecvs.OCVSRemove");      
  private static Class cachedRTagClass = loadClass("oracle.jdevimpl.vcs.cvs.oraclecvs.OCVSRTag");       
  private static Class cachedStatusClass = loadClass("oracle.jdevimpl.vcs.cvs.oraclecvs.OCVSStatus");    
  private static Class cachedTagClass = loadClass("oracle.jdevimpl.vcs.cvs.oraclecvs.OCVSTag");     
  private static Class cachedUpdateClass = loadClass("oracle.jdevimpl.vcs.cvs.oraclecvs.OCVSUpdate"); 

  // -----------------------------------------------------------------------------------------------------------------

  static {

    // Register all available CVS command specs.
    _commandSpecs.add(new OCVSCommandSpec("add|ad|new", cachedAddClass, "k."));
    _commandSpecs.add(new OCVSCommandSpec("checkout|co|get", cachedCheckoutClass, "lRr.D.k.nfPcsd.N") {
      protected void populateOption(Map options, OCVSCommandOption cmdOption) {
        if (cmdOption.getId() == 'P') options.put(OCVSCheckout.OPTION_PRUNE_EMPTY_DIRECTORIES, null);
        if (cmdOption.getId() == 'c') options.put(OCVSCheckout.OPTION_CAT_MODULE_DATABASE, null);
        if (cmdOption.getId() == 's') options.put(OCVSCheckout.OPTION_CAT_MODULE_DATABASE_WITH_STATUS, null);
        if (cmdOption.getId() == 'd') options.put(OCVSCheckout.OPTION_CHECK_OUT_INTO_DIR, cmdOption.getArgument());
        if (cmdOption.getId() == 'N') options.put(OCVSCheckout.OPTION_DO_NOT_SHORTEN_PATHNAMES, null);
      } // populateOption
    });
    _commandSpecs.add(new OCVSCommandSpec("commit|ci|com", cachedCommitClass, "lRm.r.F.nf") {
      protected void populateOption(Map options, OCVSCommandOption cmdOption) {
        if (cmdOption.getId() == 'm') options.put(OCVSCommit.OPTION_LOG_MESSAGE, cmdOption.getArgument());
        if (cmdOption.getId() == 'F') options.put(OCVSCommit.OPTION_READ_MESSAGE_FROM_FILE, cmdOption.getArgument());
        if (cmdOption.getId() == 'f') options.put(OCVSCommit.OPTION_FORCE_COMMIT, null);
      } // populateOption
    });
    _commandSpecs.add(new OCVSCommandSpec("diff|di|dif", cachedDiffClass, "lRr.D.k.Ncuw") {
      protected void populateOption(Map options, OCVSCommandOption cmdOption) {
        // Only the second -r is mapped in this method; a first -r, with occurrence 1, produces no
        // entry here. The same applies to -D below.
        if (cmdOption.getId() == 'r' && cmdOption.getOccurrence() == 2) options.put(OCVSDiff.OPTION_USE_SECOND_FILE_REVISION, cmdOption.getArgument());
        if (cmdOption.getId() == 'D' && cmdOption.getOccurrence() == 2) options.put(OCVSDiff.OPTION_USE_SECOND_DATE, cmdOption.getArgument());
        if (cmdOption.getId() == 'N') options.put(OCVSDiff.OPTION_INCLUDE_DIFFS_FOR_ADDED_AND_REMOVED, null);
        if (cmdOption.getId() == 'c') options.put(OCVSDiff.OPTION_CONTEXT_DIFFS, null);
        if (cmdOption.getId() == 'u') options.put(OCVSDiff.OPTION_UNIDIFF_FORMAT, null);
        if (cmdOption.getId() == 'w') options.put(OCVSDiff.OPTION_IGNORE_WHITESPACE, null);
      } // populateOption
    });
    _commandSpecs.add(new OCVSCommandSpec("import|im|imp", cachedImportClass, "m.I.W.b.F.") {
      protected void populateOption(Map options, OCVSCommandOption cmdOption) {
        if (cmdOption.getId() == 'm') options.put(OCVSImport.OPTION_LOG_MESSAGE, cmdOption.getArgument());
        // Every -I puts a fresh clone of the key. Putting the shared constant twice would let a
        // second -I replace the first one's argument. -W is handled the same way.
        if (cmdOption.getId() == 'I') options.put(OCVSImport.OPTION_MORE_FILES_TO_IGNORE.clone(), cmdOption.getArgument());
        if (cmdOption.getId() == 'W') options.put(OCVSImport.OPTION_WRAPPERS_SPECIFICATION_LINE.clone(), cmdOption.getArgument());
        if (cmdOption.getId() == 'b') options.put(OCVSImport.OPTION_VENDOR_BRANCH_ID, cmdOption.getArgument());
        if (cmdOption.getId() == 'F') options.put(OCVSImport.OPTION_READ_MESSAGE_FROM_FILE, cmdOption.getArgument());
      } // populateOption
    });
    _commandSpecs.add(new OCVSCommandSpec("keygen", cachedKeyGenClass, ""));
    _commandSpecs.add(new OCVSCommandSpec("log|lo", cachedLogClass, "lRh") {
      protected void populateOption(Map options, OCVSCommandOption cmdOption) {
        if (cmdOption.getId() == 'h') options.put(OCVSLog.OPTION_ONLY_PRINT_HEADER, null);
      } // populateOption
    });
    _commandSpecs.add(new OCVSCommandSpec("login|logon|lgn", cachedLoginClass, "", false));
    _commandSpecs.add(new OCVSCommandSpec("logout", cachedLogoutClass, "", false));
    _commandSpecs.add(new OCVSCommandSpec("ls|list|dir", cachedLsClass, "eR") {
      protected void populateOption(Map options, OCVSCommandOption cmdOption) {
        if (cmdOption.getId() == 'e') options.put(OCVSLs.OPTION_DISPLAY_IN_CVS_ENTRIES_FORMAT, null);
        if (cmdOption.getId() == 'R') options.put(OCVSLs.OPTION_LIST_RECURSIVELY, null);
      } // populateOption
    });
    _commandSpecs.add(new OCVSCommandSpec("rdiff|patch|pa", cachedPatchClass, "lRr.D.fcus") {
      protected void populateOption(Map options, OCVSCommandOption cmdOption) {
        if (cmdOption.getId() == 'r' && cmdOption.getOccurrence() == 2) options.put(OCVSPatch.OPTION_USE_SECOND_FILE_REVISION, cmdOption.getArgument());
        if (cmdOption.getId() == 'D' && cmdOption.getOccurrence() == 2) options.put(OCVSPatch.OPTION_USE_SECOND_DATE, cmdOption.getArgument());
        if (cmdOption.getId() == 'c') options.put(OCVSPatch.OPTION_CONTEXT_DIFFS, null);
        if (cmdOption.getId() == 'u') options.put(OCVSPatch.OPTION_UNIDIFF_FORMAT, null);
        if (cmdOption.getId() == 's') options.put(OCVSPatch.OPTION_SHORT_PATCH, null);
      } // populateOption
    });
    _commandSpecs.add(new OCVSCommandSpec("release|re|rel", cachedReleaseClass, "d") {
      protected void populateOption(Map options, OCVSCommandOption cmdOption) {
        if (cmdOption.getId() == 'd') options.put(OCVSRelease.OPTION_DELETE_THE_GIVEN_DIRECTORY, null);
      } // populateOption
    });
    _commandSpecs.add(new OCVSCommandSpec("remove|rm|delete", cachedRemoveClass, "lR"));
    _commandSpecs.add(new OCVSCommandSpec("rtag|rt|rfreeze", cachedRTagClass, "lRdr.D.f") {
      protected void populateOption(Map options, OCVSCommandOption cmdOption) {
        if (cmdOption.getId() == 'd') options.put(OCVSRTag.OPTION_DELETE_THE_GIVEN_TAG, null);
      } // populateOption
    });
    _commandSpecs.add(new OCVSCommandSpec("status|st|stat", cachedStatusClass, "lRv") {
      protected void populateOption(Map options, OCVSCommandOption cmdOption) {
        if (cmdOption.getId() == 'v') options.put(OCVSStatus.OPTION_VERBOSE_FORMAT, null);
      } // populateOption
    });
    _commandSpecs.add(new OCVSCommandSpec("tag|ta|freeze", cachedTagClass, "lRdr.D.f") {
      protected void populateOption(Map options, OCVSCommandOption cmdOption) {
        if (cmdOption.getId() == 'd') options.put(OCVSTag.OPTION_DELETE_THE_GIVEN_TAG, null);
      } // populateOption
    });
    _commandSpecs.add(new OCVSCommandSpec("update|up|upd", cachedUpdateClass, "lRdr.D.k.AfPpC") {
      protected void populateOption(Map options, OCVSCommandOption cmdOption) {
        if (cmdOption.getId() == 'd') options.put(OCVSUpdate.OPTION_CREATE_AND_UPDATE_NEW_DIRS, null);
        if (cmdOption.getId() == 'A') options.put(OCVSUpdate.OPTION_RESET_STICKY_OPTIONS, null);
        if (cmdOption.getId() == 'P') options.put(OCVSUpdate.OPTION_PRUNE_EMPTY_DIRECTORIES, null);
        if (cmdOption.getId() == 'p') options.put(OCVSUpdate.OPTION_SEND_UPDATES_TO_STANDARD_OUTPUT, null);
        if (cmdOption.getId() == 'C') options.put(OCVSUpdate.OPTION_OVERWRITE_FILES_WITH_CLEAN_COPIES, null);
      } // populateOption
    });

  } // static


  private OCVSMain() {
  } // OCVSMain


  // ----------------------------------------------------------------------------------------------
  // main method
  // ----------------------------------------------------------------------------------------------

  public static final void main(String argv[]) {
    if (argv.length <= 0) {
      printUsage();
      System.exit(1);
    }
    // The "--help-c" and "--help-s" prefixes must be tested before plain "--help", which would
    // also match them.
    if (argv.length >= 1 && argv[0].startsWith("--help-c")) {
      printCommands();
      System.exit(0);
    }
    if (argv.length >= 1 && argv[0].startsWith("--help-s")) {
      printSyntax();
      System.exit(0);
    }
    // "--help" becomes the global -H option. So "--help co" prints the checkout syntax line, and a
    // bare "--help" finds no command and prints the general usage.
    if (argv.length >= 1 && argv[0].startsWith("--help")) {
      argv[0] = "-H";
    }
    // This runs after the --help rewrite, so "-H" never reaches it. Any first argument starting
    // with "-v" or "--v", such as "--version", prints the version.
    if (argv.length >= 1 && (argv[0].startsWith("-v") || argv[0].startsWith("--v"))) {
      printVersion();
      System.exit(0);
    }

    // When CVS_CLIENT_LOG is set, traffic logs go to "<value>.in" and "<value>.out", a relative
    // value resolved against the working directory. For example, CVS_CLIENT_LOG=trace gives
    // trace.in and trace.out. A name that is an existing directory skips that log.
    final File dir = new File(System.getProperty("user.dir"));
    final Map envpMap = OCVSRuntimeUtil.getEnvironmentVariableMap();
    final String clientLog = (String)envpMap.get("CVS_CLIENT_LOG");
    final File clientLogFile = clientLog != null ? dir.toPath().resolve(clientLog + ".in").toFile() : null;
    final File serverLogFile = clientLog != null ? dir.toPath().resolve(clientLog + ".out").toFile() : null;
    try {
      if (clientLogFile != null && !clientLogFile.isDirectory()) {
        OCVSLogStream._clientStream = new FileOutputStream(clientLogFile);
      }
      if (serverLogFile != null && !serverLogFile.isDirectory()) {
        OCVSLogStream._serverStream = new FileOutputStream(serverLogFile);
      }
    }
    catch (FileNotFoundException fnfe) {
      // A log file that cannot be opened aborts with exit status 1 before any command runs.
      fnfe.printStackTrace();
      System.exit(1);
    }

    // Execute the desired CVS command in the current (Java) thread.
    int exitCode = -1;
    try {
      // exec receives the environment as "key=value" strings and converts them back to a map, so
      // variables with empty values are dropped on the way.
      exitCode = exec(new OCVSProcessIO(System.in, System.out, System.err), dir, convertMapToEnvp(envpMap), /*responseRegistry*/null, argv);
    }
    catch (OCVSUsageException ue) {
      // A usage error leaves exitCode at -1, which POSIX systems report as exit status 255.
      if (ue.getMessage() != null) {
        System.err.println(ue.getMessage());
        System.err.println();
      }
      // Errors found before a command was identified carry no spec and get the general usage.
      // Errors in command options, and -H, carry the matched spec and print its syntax line.
      if (ue.getCommandSpec() == null) {
        printUsage();
      }
      else {
        printSyntax(ue.getCommandSpec());
      }
    }
    finally {
      // The finally block also runs when exec throws something other than a usage error. The log
      // streams are then closed and empty log files removed before the exception leaves main.
      if (OCVSLogStream._clientStream != null) tryCloseOutputStream(OCVSLogStream._clientStream);
      if (OCVSLogStream._serverStream != null) tryCloseOutputStream(OCVSLogStream._serverStream);
      // A log that received no bytes has length 0 and is deleted, so a run without traffic leaves
      // no files behind.
      if (clientLogFile != null && clientLogFile.length() <= 0) clientLogFile.delete();
      if (serverLogFile != null && serverLogFile.length() <= 0) serverLogFile.delete();
    }

    System.exit(exitCode);

  } // main


  // ----------------------------------------------------------------------------------------------
  // private helper methods
  // ----------------------------------------------------------------------------------------------

  /**
   * Prints out usage information for the CVS client.
   */
  private static final void printUsage() {
    System.err.println("Usage: ocvs [cvs-options] command [command-options-and-arguments]");
    System.err.println("  specify --help-commands for a list of commands");
    System.err.println("  specify --help-syntax for command syntax, including options");
    System.err.println();
    System.err.println("The Concurrent Versions System (CVS) is a tool for version control.");
  } // printUsage

  /**
   * Prints out syntax information for all registered OCVSCommandSpec definitions, sorted.
   */
  private static final void printSyntax() {
    // All lines share the same "Usage: ocvs [-...] " prefix, so sorting the lines orders them by
    // token spec.
    ArrayList usageLines = new ArrayList();
    Iterator itr = _commandSpecs.iterator();
    while (itr.hasNext()) {
      usageLines.add(createUsageLine((OCVSCommandSpec)itr.next()));
    }
    // sort using the String comparator
    Collections.sort(usageLines);
    itr = usageLines.iterator();
    while (itr.hasNext()) {
      System.err.println((String)itr.next());
    }
  } // printSyntax

  /**
   * Prints out syntax information for the CVS client and for a given OCVSCommandSpec.
   * @param commandSpec The OCVSCommandSpec for which the syntax is to be printed.
   */
  private static final void printSyntax(OCVSCommandSpec commandSpec) {
    System.err.println(createUsageLine(commandSpec));
  } // printSyntax

  /**
   * Prints out the list of available CVS commands with a short description of each.
   */
  private static final void printCommands() {
    System.err.println("CVS commands are:");
    System.err.println("        add          Add a new file/directory to the repository");
    System.err.println("        checkout     Checkout sources for editing");
    System.err.println("        commit       Check files into the repository");
    System.err.println("        diff         Show differences between revisions");
    System.err.println("        import       Import sources into CVS, using vendor branches");
    System.err.println("        keygen       Generate public & private key pair for SSH2");
    System.err.println("        log          Print out history information for files");
    System.err.println("        login        Prompt for password for authenticating server");
    System.err.println("        logout       Removes entry in .cvspass for remote repository");
    System.err.println("        ls           List files in the repository");
    System.err.println("        rdiff        Create 'patch' format diffs between releases");
    System.err.println("        release      Indicate that a Module is no longer in use");
    System.err.println("        remove       Remove an entry from the repository");
    System.err.println("        rtag         Add a symbolic tag to a module");
    System.err.println("        status       Display status information on checked out files");
    System.err.println("        tag          Add a symbolic tag to checked out version of files");
    System.err.println("        update       Bring work tree in sync with repository");
  } // printCommands

  /**
   * Prints out information about OCVS, w.r.t. to the underlying CVS version and JSch version.
   */
  private static final void printVersion() {
    System.out.println();
    System.out.println("Concurrent Versions System (OCVS) 1.10.1 (client)");
    System.out.println();
    System.out.println("Copyright (c) 2004 Oracle. All Rights Reserved.");
    System.out.println();
    System.out.println("SSH2 connectivity provided by JSch (Java Secure Channel):");
    System.out.println("  JSch is Copyright (c) 2002-2004 devuser, JCraft,Inc");
    System.out.println("  See http://www.jcraft.com/jsch/");
  } // printVersion

  /**
   * Builds lines such as "Usage: ocvs [-C.dEHnQqwz.] add|ad|new [-k.]", with " arguments" appended
   * when the spec uses arguments. The token spec is printed as its raw regular expression.
   */
  private static final String createUsageLine(OCVSCommandSpec commandSpec) {
    StringBuffer usageLineBuffer = new StringBuffer();
    usageLineBuffer.append("Usage: ocvs ");
    usageLineBuffer.append("[-");
    // cvs-options
    usageLineBuffer.append(createReadableOptions(GLOBAL_OPTION_SPEC));
    usageLineBuffer.append("] ");
    // command token spec
    usageLineBuffer.append(commandSpec.getTokenSpec());
    // command options
    String optionSpec = commandSpec.getOptionSpec();
    // An empty option spec, as for keygen, login and logout, omits the option bracket entirely.
    if (optionSpec != null && !optionSpec.equals("")) {
      usageLineBuffer.append(" [-");
      usageLineBuffer.append(createReadableOptions(optionSpec));
      usageLineBuffer.append(']');
    }
    if (commandSpec.getUseArguments()) {
      usageLineBuffer.append(" arguments");
    }

    return usageLineBuffer.toString();
  } // createUsageLine

  /**
   * Worked example: "Hz.d.QqwnEC." becomes "C.dEHnQqwz.". Letters are ordered ignoring case, and
   * an uppercase letter sorts before the same lowercase one (Q before q).
   */
  private static final String createReadableOptions(String optionSpec) {
    // Orders options alphabetically ignoring case; on ties, by character value.
    Comparator comparator = new Comparator() {
      public int compare(Object o1, Object o2) {
        Character c1 = (Character)o1;
        Character c2 = (Character)o2;
        int result = String.valueOf(c1).toUpperCase().compareTo(String.valueOf(c2).toUpperCase());
        return result != 0 ? result : c1.compareTo(c2);
      } // compare(Object, Object)
    };
    // 1. Strip all non-word characters (the argument markers) from optionSpec.
    String s = optionSpec.replaceAll("[^\\w]", "");
    // 2. Create an ArrayList to store each option (Character) from optionSpec.
    ArrayList l = new ArrayList();
    // 3. Initialize the ArrayList from the stripped optionSpec.
    for (int i = 0; i < s.length(); i++) {
      l.add(new Character(s.charAt(i)));
    }
    // 4. Sort the options, then re-insert each option's argument marker
    //    immediately after the option.
    Collections.sort(l, comparator);
    // indexOf finds the option's first position in the original spec, and a non-letter right after
    // it is its marker. The i++ steps over the inserted marker so it is never looked up as an
    // option itself.
    for (int i = 0; i < l.size(); i++) {
      Character optionChar = (Character)l.get(i);
      int j = optionSpec.indexOf(optionChar.charValue());
      int k = j + 1;
      if (k < optionSpec.length()) { // a marker may follow the option
        char nextChar = optionSpec.charAt(k);
        if (!Character.isLetter(nextChar)) {
          i++;
          l.add(i, new Character(nextChar));
        }
      }
    }
    // 5. Join the characters into the readable option string.
    StringBuffer optionSpecBuffer = new StringBuffer();
    Iterator itr = l.iterator();
    while (itr.hasNext()) {
      optionSpecBuffer.append(((Character)itr.next()).charValue());
    }
    return optionSpecBuffer.toString();
  } // createReadableOptions

  /**
   * Tries to cleanly close a given output stream.
   * @param out The stream to close, which must NOT be null.
   */
  private static final void tryCloseOutputStream(OutputStream out) {
    try {
      // A close failure is ignored so that the rest of main's cleanup still runs.
      out.close();
    }
    catch (IOException ioe) {
      // do nothing
    }
  } // tryCloseOutputStream

  /**
   * Converts a given environment Map to a String[] array of "key=value" entries; entries with a null value are skipped.
   * @param envpMap The environment Map to be converted.
   * @return A String[] array, each element of which containing a key & value pair.
   */
  public static final String[] convertMapToEnvp(Map envpMap) {
    // Null values are skipped, but an empty string is kept as "KEY=".
    Collection envpList = new ArrayList();
    Iterator itr = envpMap.keySet().iterator();
    while (itr.hasNext()) {
      Object key = itr.next();
      Object value = envpMap.get(key);
      if (value == null) continue;
      StringBuffer envpBuffer = new StringBuffer();
      envpBuffer.append(key.toString());
      envpBuffer.append('=');
      envpBuffer.append(value.toString());
      envpList.add(envpBuffer.toString());
    }
    return (String[])envpList.toArray(new String[0]);
  } // convertMapToEnvp

  /**
   * Converts a given String[] array to an environment Map.
   * @param envp The String[] array to be converted, each element being a String containing a "key=value" pair.
   * @return The environment Map with the converted keys and values, or an empty Map if envp is null.
   */
  public static final Map convertEnvpToMap(String[] envp) {
    // The empty map returned for null is immutable, so callers must not add to it.
    if (envp == null) return Collections.EMPTY_MAP;
    Map envpMap = new HashMap();
    for (int i = 0; i < envp.length; i++) {
      int j = envp[i].indexOf('=');
      // A non-empty key and a non-empty value are both required: "A=1" is kept, while "=1", "A="
      // and "A" are skipped. The split is at the first '=', so "A=b=c" gives key A and value
      // "b=c". A repeated key keeps its last value.
      if (j > 0 && j < envp[i].length() - 1) {
        String key = envp[i].substring(0, j);
        String value = envp[i].substring(j + 1);
        envpMap.put(key, value);
      }
    }
    return envpMap;
  } // convertEnvpToMap

  public static final OCVSCommandSpec[] getRegisteredCommandSpecs() {
    // A new array is returned on each call, in registration order.
    return (OCVSCommandSpec[])_commandSpecs.toArray(new OCVSCommandSpec[0]);
  } // getRegisteredCommandSpecs

  /**
   * Execute CVS with the given command string encoded in the given string array
   * elements.
   * @return The process exit status, or -1 upon failure.
   */
  public static final int exec(OCVSProcessIO io, File dir, String[] envp, OCVSResponseRegistry responseRegistry, String[] cmdArray) {

    // Create readable versions from the String[] global environment variables and command array arguments.
    final Map envpMap = OCVSMain.convertEnvpToMap(envp);
    final char[] cmdString = createCommandString(cmdArray);

    // Attempt to parse the given CVS command string into its components (command, options and arguments).
    // If the command string is corrupt in any way, a (RuntimeException) OCVSUsageException will be thown.
    int i = 0; // cmdString current index

    // 1. Parse the global command options from cmdString.
    Collection cmdOptions = new ArrayList();
    // Global options stop at the first token not starting with '-', which is taken as the command.
    i = scanCommandOptions(i, cmdString, cmdOptions, GLOBAL_OPTION_SPEC);
    if (i >= cmdString.length) {
      // no command follows the global options
      throw new OCVSUsageException();
    }
    // Insertion order is kept: global options first, then command options, each in the order
    // given.
    LinkedHashMap options = new LinkedHashMap();
    boolean helpOptionSet = false;
    // populate the options from the global option definitions
    Iterator itr = cmdOptions.iterator();
    while (itr.hasNext()) {
      OCVSCommandOption cmdOption = (OCVSCommandOption)itr.next();
      // -H only sets a flag here. It is acted on after the command is identified, so the usage
      // error can carry that command's spec.
      if (cmdOption.getId() == 'H') helpOptionSet = true;
      if (cmdOption.getId() == 'z') options.put(OCVSCommand.OPTION_USE_COMPRESSION, cmdOption.getArgument());
      if (cmdOption.getId() == 'd') options.put(OCVSCommand.OPTION_OVERRIDE_CVSROOT, cmdOption.getArgument());
      if (cmdOption.getId() == 'Q') options.put(OCVSCommand.OPTION_BE_REALLY_QUIET, null);
      if (cmdOption.getId() == 'q') options.put(OCVSCommand.OPTION_BE_SOMEWHAT_QUIET, null);
      if (cmdOption.getId() == 'w') { } // accepted, but has no effect
      if (cmdOption.getId() == 'n') options.put(OCVSCommand.OPTION_DO_NOT_EXEC_DISK, null);
      if (cmdOption.getId() == 'E') options.put(OCVSCommand.OPTION_DO_NOT_CONVERT_EOLS, null);
      if (cmdOption.getId() == 'C') options.put(OCVSCommand.OPTION_USE_OUTPUT_ENCODING, cmdOption.getArgument());
    }

    // 2. Parse the command token from cmdString.
    cmdOptions.clear();
    char c;
    StringBuffer commandBuffer = new StringBuffer();
    // Because i is below the length and every token ends with '\n', this loop stays inside the
    // array and leaves i just past the newline.
    while ((c = cmdString[i++]) != '\n') {
      commandBuffer.append(c);
    }
    String command = commandBuffer.toString();

    // 3. Find the registered command spec whose token regular expression matches the
    // parsed-out command.
    OCVSCommandSpec commandSpec = null;
    itr = _commandSpecs.iterator();
    while (itr.hasNext()) {
      OCVSCommandSpec currentCommandSpec = (OCVSCommandSpec)itr.next();
      // The whole token must match one alternative: "co" selects checkout, while "cox" matches
      // nothing. Specs are tried in registration order and the first match wins.
      if (Pattern.matches(currentCommandSpec.getTokenSpec(), command)) {
        commandSpec = currentCommandSpec;
        break;
      }
    }
    if (commandSpec == null) {
      throw new OCVSUsageException(MessageFormat.format("Unknown command: `{0}''", new Object[] { command }));
    }

    try {
      // This is thrown inside the try so that the catch attaches the spec, and main then prints
      // this command's syntax.
      if (helpOptionSet) {
        throw new OCVSUsageException();
      }
      i = scanCommandOptions(i, cmdString, cmdOptions, commandSpec.getOptionSpec());
    }
    catch (OCVSUsageException ue) {
      ue.setCommandSpec(commandSpec);
      throw ue;
    }
    // Options end at the first token without a leading '-'. Every later token, even one starting
    // with '-', becomes an argument. When the spec takes no arguments, the remaining tokens are
    // ignored and null is passed.
    String[] arguments = commandSpec.getUseArguments() ? scanCommandArguments(i, cmdString) : null;
    commandSpec.populateOptions(options, cmdOptions);

    // Perform the command.
    try {
      // Class.newInstance needs an accessible no-argument constructor. When construction fails,
      // the stack trace is printed and -1 is returned.
      OCVSCommand commandObject = (OCVSCommand)commandSpec.getCommandClass().newInstance();
      commandObject.setEnvironmentParams(envpMap);
      if (responseRegistry != null) commandObject.setResponseRegistry(responseRegistry);      
      return doCommand(commandObject, io, dir, options, arguments);
    }
    catch (IllegalAccessException iae) {
      iae.printStackTrace();
    }
    catch (InstantiationException ie) {
      ie.printStackTrace();
    }

    return -1;

  } // exec

  /**
   * Every token ends with '\n', so the scanners can always read one character past an option
   * letter and stop at a newline without running off the array. For example, {"-d","root","co"}
   * gives "-d\nroot\nco\n", with length 2+4+2 plus 3 newlines, which is 11.
   */
  private static final char[] createCommandString(String[] cmdArray) {
    // compute total string length
    int totalLength = 0;
    for (int i = 0; i < cmdArray.length; i++) {
      totalLength += cmdArray[i].length() + 1; // one for '\n'
    }
    // declare the command string of the computed length and copy command array into it
    char[] cmdString = new char[totalLength];
    int pos = 0;
    for (int i = 0; i < cmdArray.length; i++) {
      for (int k = 0; k < cmdArray[i].length(); k++) {
        cmdString[pos++] = cmdArray[i].charAt(k);
      }
      cmdString[pos++] = '\n'; // end of line
    }
    return cmdString;
  } // createCommandString

  private static final int scanCommandOptions(int i, char[] cmdString, Collection cmdOptions, String optionSpec) {
    // Process options whilst they are encountered ('-' prefix).
    while (i < cmdString.length && cmdString[i] == '-') {
      i = scanCommandOption(i, cmdString, cmdOptions, optionSpec);
    }
    return i;
  } // scanCommandOptions

  /**
   * Option spec syntax: each letter is an accepted option. A '.' after the letter means it
   * requires an argument, which may be attached ("-mmsg") or be the next token ("-m" "msg"). A '<'
   * after the letter means it takes an argument only when attached, as in "-z9". Bundled letters
   * such as "-lR" are scanned one after another. A lone "-" is a usage error.
   */
  private static final int scanCommandOption(int i, char[] cmdString, Collection cmdOptions, String optionSpec) {
    if (cmdString[i + 1] == '\n') {
      // Invalid option magic.
      throw new OCVSUsageException();
    }
    i++; // skip past option magic
    // valid OCVSCommandOption magic
    char optionId = cmdString[i];
    // The occurrence is 1 for the first use of a letter in this collection, 2 for the second, and
    // so on. Diff and rdiff rely on this to pick out the second -r or -D.
    OCVSCommandOption cmdOption = new OCVSCommandOption(optionId, countCommandOptionOccurrences(cmdOptions, optionId) + 1);
    i++; // move on to the next character ('.', '<' or '\n')
    // Check to see whether an option specification follows the dash.
    int j = optionSpec.indexOf(cmdOption.getId());
    cmdOptions.add(cmdOption);
    if (j < 0) {
      // The scanned option does not exist as a supported option for the concerned command.
      throw new OCVSUsageException(MessageFormat.format("invalid option -- {0}", new Object[] { String.valueOf(cmdOption.getId()) }));
    }
    j++; // move on to the next option character
    if (j < optionSpec.length() && optionSpec.charAt(j) == '<' && cmdString[i] != '\n') {
      // Handle argument-accepting options.
      i = scanCommandOptionArgument(i, cmdString, cmdOption);
    }
    if (j < optionSpec.length() && optionSpec.charAt(j) == '.') {
      // Handle argument-requiring options.
      // Look for the option argument, ignoring EOL characters.
      if (cmdString[i] == '\n') {
        // The argument is the next token, and an empty next token yields an empty argument.
        i++;
      }
      // This catches "-m" as the last token, where nothing is left after its newline.
      if (i >= cmdString.length) {
        // We're at the end of the option string and we haven't found the argument.
        throw new OCVSUsageException(MessageFormat.format("option `{0}'' requires an argument", new Object[] { String.valueOf(cmdOption.getId()) }));
      }
      i = scanCommandOptionArgument(i, cmdString, cmdOption);
    }
    // Any other character here is a further bundled option letter. Backing up one position lets it
    // be scanned as if it followed a dash.
    if (cmdString[i] == '\n') {
      i++; // skip past the end of line
    }
    else {
      // back up by one, so that the next bundled option is scanned as if it followed a dash
      return scanCommandOption(--i, cmdString, cmdOptions, optionSpec);
    }
    return i;
  } // scanCommandOption

  private static final int scanCommandOptionArgument(int i, char[] cmdString, OCVSCommandOption cmdOption) {
    char c;
    StringBuffer optionBuffer = new StringBuffer();
    while ((c = cmdString[i]) != '\n') {
      optionBuffer.append(c);
      i++;
    }
    cmdOption.setArgument(optionBuffer.toString());
    return i;
  } // scanCommandOptionArgument

  private static final String[] scanCommandArguments(int i, char[] cmdString) {
    Collection arguments = new ArrayList();
    // populate the command arguments, one per line
    while (i < cmdString.length) {
      char c;
      StringBuffer argumentBuffer = new StringBuffer();
      // Each remaining token, including an empty one, becomes one argument. No remaining tokens
      // gives an empty array.
      while ((c = cmdString[i++]) != '\n') {
        argumentBuffer.append(c);
      }
      arguments.add(argumentBuffer.toString());
    }
    return (String[])arguments.toArray(new String[0]);
  } // scanCommandArguments

  private static final int countCommandOptionOccurrences(Collection cmdOptions, char optionId) {
    int occurrences = 0;
    Iterator itr = cmdOptions.iterator();
    while (itr.hasNext()) {
      if (((OCVSCommandOption)itr.next()).getId() == optionId) {
        occurrences++;
      }
    }
    return occurrences;
  } // countCommandOptionOccurrences
  
  /**
   * Performs the CVS command, with the given command options and arguments,
   * using the given process I/O.
   * @return An exit status code.
   */
  private static final int doCommand(OCVSCommand command, OCVSProcessIO io, File dir, LinkedHashMap options, String[] arguments) {
    try {
      return command.executeCommand(io, dir, options, arguments);
    }
    catch (InterruptedException ie) {
      // A cancelled run ends silently; only an interruption without a cancel is reported.
      // InterruptedIOException is a subclass of IOException and must be caught before it, just as
      // RuntimeException must precede Exception. Every caught exception yields exit status 1.
      if (!io.isCancelled()) {
        printError(io, command, ie.getMessage());
      }
    }
    catch (InterruptedIOException iioe) {
      if (!io.isCancelled()) {
        printError(io, command, iioe.getMessage());
      }
    }
    catch (IOException ioe) {
      printError(io, command, ioe.toString());
    }
    // handle runtime exceptions
    catch (RuntimeException re) {
      // Runtime exceptions get a fixed message, plus their stack trace.
      printError(io, command, "<fatal exception>");
      re.printStackTrace();
    }
    catch (Exception e) {
      printError(io, command, e.getMessage());
    }
    return 1;
  } // doCommand

  private static final void printError(OCVSProcessIO io, OCVSCommand command, String message) {
    io._err.println(MessageFormat.format("cvs [{0} aborted]: {1}", new Object[] { command.getCommandId(), message }));
  } // printError

  /**
   * Loads the named class, reporting a missing class as a NoClassDefFoundError.
   */
  private static Class loadClass(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  } // loadClass

}

// --------------------------------------------------------------------------------------------------------------------
