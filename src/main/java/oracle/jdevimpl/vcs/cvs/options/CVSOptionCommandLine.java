/*
 * Turns a customizer options map into the argument tokens of a CVS command. A flag is emitted only
 * when its CVSOptionId key maps to the Boolean.TRUE instance, and the values that go with it are
 * read from CVSOptionArgument keys. The watch subcommand is inserted at the front, so for example
 * WATCH_COMMAND_TYPE on with ON, plus COMMON_LOCAL_FOLDER_ONLY on, gives ["on", "-l"]. The other
 * tokens keep the order of the checks below.
 */
package oracle.jdevimpl.vcs.cvs.options;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import oracle.jdevimpl.vcs.cvs.util.date.CVSISODateFormat;

public class CVSOptionCommandLine {

    /**
     * Keys are a mix of option ids and option arguments; one letter can serve two keys, as 'f'
     * does for FORCE_MATCH and COMMIT_FORCE_COMMIT.
     */
    private static final Map _optionChars = new HashMap();
    static {
        _optionChars.put(CVSOptionArgument.REVISION_NAME, new Character('r'));
        _optionChars.put(CVSOptionArgument.REVISION_DATE, new Character('D'));
        _optionChars.put(CVSOptionArgument.FORCE_MATCH, new Character('f'));
        _optionChars.put(CVSOptionId.COMMON_LOCAL_FOLDER_ONLY, new Character('l'));
        _optionChars.put(CVSOptionId.COMMON_NO_MODULE_PROGRAMS, new Character('n'));
        _optionChars.put(CVSOptionId.TAG_CHECK_FOR_CHANGES, new Character('c'));
        _optionChars.put(CVSOptionId.TAG_FORCE_TAG_MOVE, new Character('F'));
        _optionChars.put(CVSOptionId.UPDATE_RESET_TAGS, new Character('A'));
        _optionChars.put(CVSOptionId.UPDATE_CREATE_FOLDERS, new Character('d'));
        _optionChars.put(CVSOptionId.UPDATE_PRUNE_FOLDERS, new Character('P'));
        _optionChars.put(CVSOptionArgument.WATCH_ACTION, new Character('a'));

        _optionChars.put(CVSOptionId.COMMIT_FORCE_COMMIT, new Character('f'));
    } // static


    /**
     * Returns null for ids with no letter mapped.
     */
    public static final Character lookupOptionChar(final CVSOptionId id) {
        return (Character)_optionChars.get(id);
    } // lookupOptionChar(CVSOptionId)
    public static final Character lookupOptionChar(final CVSOptionArgument argument) {
        return (Character)_optionChars.get(argument);
    } // lookupOptionChar(CVSOptionArgument)

    public static final String[] createOptionsCommandLine(final Map customizerOptions) {
        final ArrayList cmd = new ArrayList();

        if (customizerOptions.get(CVSOptionId.COMMON_USE_REVISION) == Boolean.TRUE) {
            final Object revisionName = customizerOptions.get(CVSOptionArgument.REVISION_NAME);
            if (revisionName != null) {
                // The name is joined to the flag with no space, so "REL_1" becomes the single
                // token "-rREL_1".
                cmd.add(createOptionString(CVSOptionArgument.REVISION_NAME) + (String)revisionName);
            }
        }
        if (customizerOptions.get(CVSOptionId.COMMON_USE_REVISION_OR_DATE) == Boolean.TRUE ||
            customizerOptions.get(CVSOptionId.COMMON_USE_REVISION_OR_DATE_AND_FORCE) == Boolean.TRUE) {

            final Object revisionName = customizerOptions.get(CVSOptionArgument.REVISION_NAME);
            if (revisionName != null) {
                cmd.add(createOptionString(CVSOptionArgument.REVISION_NAME) + (String)revisionName);
            }
            final Object revisionDate = customizerOptions.get(CVSOptionArgument.REVISION_DATE);
            if (revisionDate != null) {
                // Unlike the revision, the date is a separate token after "-D", formatted by
                // CVSISODateFormat.
                cmd.add(createOptionString(CVSOptionArgument.REVISION_DATE));
                cmd.add(new CVSISODateFormat().format((Date)revisionDate));
            }

            final Object forceMatch = customizerOptions.get(CVSOptionArgument.FORCE_MATCH);
            // The value must be a Boolean; it is unboxed and only true adds "-f".
            if (forceMatch != null && ((Boolean)forceMatch) == true) {
                cmd.add(createOptionString(CVSOptionArgument.FORCE_MATCH));
            }
        }
        if (customizerOptions.get(CVSOptionId.COMMON_LOCAL_FOLDER_ONLY) == Boolean.TRUE) {
            cmd.add(createOptionString(CVSOptionId.COMMON_LOCAL_FOLDER_ONLY));
        }
        if (customizerOptions.get(CVSOptionId.COMMON_NO_MODULE_PROGRAMS) == Boolean.TRUE) {
            cmd.add(createOptionString(CVSOptionId.COMMON_NO_MODULE_PROGRAMS));
        }
        if (customizerOptions.get(CVSOptionId.TAG_CHECK_FOR_CHANGES) == Boolean.TRUE) {
            cmd.add(createOptionString(CVSOptionId.TAG_CHECK_FOR_CHANGES));
        }
        if (customizerOptions.get(CVSOptionId.TAG_FORCE_TAG_MOVE) == Boolean.TRUE) {
            cmd.add(createOptionString(CVSOptionId.TAG_FORCE_TAG_MOVE));
        }
        if (customizerOptions.get(CVSOptionId.TAG_TAG_NAME) == Boolean.TRUE ||
            customizerOptions.get(CVSOptionId.TAG_TAG_NAME_CHOICE) == Boolean.TRUE) {
            final Object tagName = customizerOptions.get(CVSOptionArgument.TAG_NAME);
            if (tagName != null) {
                // The tag name goes in as a bare token with no flag before it.
                cmd.add((String)tagName);
            }
        }
        if (customizerOptions.get(CVSOptionId.UPDATE_RESET_TAGS) == Boolean.TRUE) {
            cmd.add(createOptionString(CVSOptionId.UPDATE_RESET_TAGS));
        }
        if (customizerOptions.get(CVSOptionId.UPDATE_CREATE_FOLDERS) == Boolean.TRUE) {
            cmd.add(createOptionString(CVSOptionId.UPDATE_CREATE_FOLDERS));
        }
        if (customizerOptions.get(CVSOptionId.UPDATE_PRUNE_FOLDERS) == Boolean.TRUE) {
            cmd.add(createOptionString(CVSOptionId.UPDATE_PRUNE_FOLDERS));
        }

        if (customizerOptions.get(CVSOptionId.WATCH_COMMAND_TYPE) == Boolean.TRUE) {
            final Object commandType = customizerOptions.get(CVSOptionArgument.WATCH_COMMAND);
            // Index 0 puts the subcommand ahead of any flags already added, such as "-l".
            if (commandType == CVSWatchCommand.ON)
                cmd.add(0, "on");
            if (commandType == CVSWatchCommand.OFF)
                cmd.add(0, "off");
            if (commandType == CVSWatchCommand.ADD)
                cmd.add(0, "add");
            if (commandType == CVSWatchCommand.REMOVE)
                cmd.add(0, "remove");
        }
        // The flag and the action name are separate tokens, so ADD with ALL yields ["add", "-a",
        // "all"]; an action other than the five listed adds "-a" with no name after it.
        if (customizerOptions.get(CVSOptionId.WATCH_SET_WATCH_ACTIONS) == Boolean.TRUE) {
            final Object watchAction = customizerOptions.get(CVSOptionArgument.WATCH_ACTION);
            if (watchAction != null) {
                cmd.add(createOptionString(CVSOptionArgument.WATCH_ACTION));
            }
            if (watchAction == CVSWatchAction.ALL)
                cmd.add("all");
            if (watchAction == CVSWatchAction.COMMITS)
                cmd.add("commit");
            if (watchAction == CVSWatchAction.EDITS)
                cmd.add("edit");
            if (watchAction == CVSWatchAction.UNEDITS)
                cmd.add("unedit");
            if (watchAction == CVSWatchAction.NONE)
                cmd.add("none");
        }

        // Checked last, so "-f" for a forced commit follows every other token.
        if (customizerOptions.get(CVSOptionId.COMMIT_FORCE_COMMIT) == Boolean.TRUE) {
            cmd.add(createOptionString(CVSOptionId.COMMIT_FORCE_COMMIT));
        }

        return (String[])cmd.toArray(new String[0]);
    } // createOptionsCommandLine(final Map)
    /**
     * Callers must pass only mapped keys; an unmapped key gives a NullPointerException when the
     * missing Character is unboxed.
     */
    private static final String createOptionString(final Object id) {
        return "-" + ((Character)_optionChars.get(id)).charValue();
    } // createOptionString(Object)

}
