package oracle.jdevimpl.vcs.cvs.resource;

import oracle.ide.util.ArrayResourceBundle;

// Japanese CVS resource bundle: integer message keys for the log columns, the checkout, connect,
// export and import wizards, the overlay and encoding labels, and the shared contents table.
public final class CVSArb_ja extends ArrayResourceBundle {

    // Key values
    public static final int LOG_COLUMN_TAGS = 481;
    /**
     * Key values rise by exactly 1 in declaration order, with no gaps, from 481 here to 700 at the
     * end of the list. Every value must stay distinct, because two names sharing one number would
     * fetch the same message. A key appended after the last one would take 701.
     */
    public static final int LOG_COLUMN_TAGS_DESC = 482;
    /**
     * Each log column has a name key followed by a matching _DESC key one higher, for example 481
     * and 482 for tags and 483 and 484 for date. Inserting a key between a pair would break that
     * offset and renumber everything after it.
     */
    public static final int LOG_COLUMN_DATE = 483;
    public static final int LOG_COLUMN_DATE_DESC = 484;
    public static final int LOG_COLUMN_AUTHOR = 485;
    public static final int LOG_COLUMN_AUTHOR_DESC = 486;
    public static final int LOG_COLUMN_STATE = 487;
    public static final int LOG_COLUMN_STATE_DESC = 488;
    public static final int LOG_COLUMN_LINES = 489;
    public static final int LOG_COLUMN_LINES_DESC = 490;
    public static final int ERROR_LOG_NO_ENTRIES = 491;
    public static final int ERROR_LOG_FAILED = 492;
    public static final int FAKE_BUFFER_COMMENT = 493;
    public static final int FAKE_FILE_COMMENT = 494;
    public static final int LOG_FILTER_CVS_REVISIONS = 495;
    public static final int REVISION_DOWNLOAD_FAILED = 496;
    public static final int CHECKOUT_WIZARD_WIZARD_TITLE = 497;
    public static final int CHECKOUT_WIZARD_WELCOME_TITLE = 498;
    public static final int CHECKOUT_WIZARD_SUMMARY_TITLE = 499;
    public static final int CHECKOUT_WIZARD_IMAGE = 500;
    public static final int CHECKOUT_WIZARD_WELCOME_TEXT = 501;
    public static final int CHECKOUT_WIZARD_SUMMARY_TEXT = 502;
    public static final int CHECKOUT_MODULE_PAGE_LABEL = 503;
    public static final int CHECKOUT_OPTIONS_PAGE_LABEL = 504;
    public static final int CHECKOUT_TARGET_PAGE_LABEL = 505;
    public static final int CHECKOUT_MODULE_PAGE_HINT = 506;
    public static final int CHECKOUT_OPTIONS_PAGE_HINT = 507;
    public static final int CHECKOUT_TARGET_PAGE_HINT = 508;
    public static final int CHECKOUT_COMMITTER_TEXT = 509;
    public static final int CHECKOUT_COMMITTER_TITLE = 510;
    public static final int CHECKOUT_MODULE_PAGE_ERROR_1 = 511;
    public static final int CHECKOUT_TARGET_PAGE_ERROR_1 = 512;
    public static final int CHECKOUT_TARGET_PAGE_ERROR_2 = 513;
    public static final int CHECKOUT_GENERAL_PAGE_ERROR_1 = 514;
    public static final int CHECKOUT_TEMPLATE_CONNECTION_NAME = 515;
    public static final int CHECKOUT_TEMPLATE_MODULE_NAME = 516;
    public static final int CHECKOUT_TEMPLATE_TARGET = 517;
    public static final int CHECKOUT_TEMPLATE_PRUNE_FOLDERS = 518;
    public static final int CHECKOUT_TEMPLATE_CHECKOUT_TO_DIR = 519;
    public static final int CHECKOUT_TEMPLATE_NO_SHORT_PATHS = 520;
    public static final int CHECKOUT_COMMIT_ERROR_1 = 521;
    public static final int CHECKOUT_COMMIT_ERROR_2 = 522;
    public static final int CONNECT_WIZARD_WIZARD_TITLE = 523;
    /**
     * The reentrant title is a separate key (524) from the plain connect wizard title (523), so
     * the two texts can differ.
     */
    public static final int CONNECT_WIZARD_WIZARD_TITLE_REENTRANT = 524;
    public static final int CONNECT_WIZARD_WIZARD_NAME = 525;
    public static final int CONNECT_WIZARD_IMAGE = 526;
    public static final int CONNECT_WIZARD_WIZARD_DESCRIPTION = 527;
    public static final int CONNECT_WIZARD_WELCOME_TITLE = 528;
    public static final int CONNECT_WIZARD_SUMMARY_TITLE = 529;
    public static final int CONNECT_WIZARD_WELCOME_TEXT = 530;
    public static final int CONNECT_WIZARD_SUMMARY_TEXT = 531;
    public static final int CONNECT_NAME_PAGE_LABEL = 532;
    public static final int CONNECT_CONNECTION_PAGE_LABEL = 533;
    public static final int CONNECT_ROOT_PAGE_LABEL = 534;
    public static final int CONNECT_TEST_PAGE_LABEL = 535;
    public static final int CONNECT_NAME_PAGE_HINT = 536;
    public static final int CONNECT_CONNECTION_PAGE_HINT = 537;
    public static final int CONNECT_ROOT_PAGE_HINT = 538;
    public static final int CONNECT_TEST_PAGE_HINT = 539;
    public static final int CONNECT_NAME_PAGE_ERROR_1 = 540;
    public static final int CONNECT_ROOT_PAGE_ERROR_1 = 541;
    public static final int CONNECT_ROOT_VALIDATE_ERROR_1 = 542;
    public static final int CONNECT_ROOT_VALIDATE_ERROR_2 = 543;
    public static final int CONNECT_ROOT_VALIDATE_ERROR_3 = 544;
    public static final int CONNECT_ROOT_VALIDATE_ERROR_4 = 545;
    public static final int CONNECT_ROOT_VALIDATE_ERROR_5 = 546;
    public static final int CONNECT_ROOT_VALIDATE_ERROR_6 = 547;
    public static final int CONNECT_NAME_PAGE_ERROR_2 = 548;
    public static final int CONNECT_ROOT_EXISTS_ERROR = 549;
    public static final int CONNECT_RSH_DIALOG_TITLE = 550;
    public static final int CONNECT_RSH_DIALOG_ERROR_TITLE = 551;
    public static final int CONNECT_RSH_DIALOG_ERROR_1 = 552;
    public static final int CONNECT_RSH_DIALOG_ERROR_2 = 553;
    public static final int CONNECT_TEMPLATE_CONNECTION_NAME = 554;
    public static final int CONNECT_TEMPLATE_ACCESS_METHOD = 555;
    public static final int CONNECT_TEMPLATE_USER_NAME = 556;
    public static final int CONNECT_TEMPLATE_SERVER_LOCATION = 557;
    public static final int CONNECT_TEMPLATE_PORT_NUMBER = 558;
    public static final int CONNECT_TEMPLATE_REPOSITORY = 559;
    public static final int CONNECT_TEMPLATE_CONNECTION_ROOT = 560;
    public static final int CONNECT_TEMPLATE_CVS_RSH = 561;
    public static final int CONNECT_TEMPLATE_CVS_SERVER = 562;
    public static final int CONNECT_TEMPLATE_PASSWORD = 563;
    public static final int CONNECT_TEST_OUTPUT_START = 564;
    public static final int CONNECT_TEST_OUTPUT_SUCCESS = 565;
    public static final int CONNECT_TEST_OUTPUT_FAIL = 566;
    public static final int CONNECT_TEST_OUTPUT_CANCEL = 567;
    public static final int CONNECT_TEST_OUTPUT_LOGIN = 568;
    public static final int CONNECT_TEST_OUTPUT_NO_CVS = 569;
    /**
     * The ACCESS_ keys form one block from 570 to 577, one key per access method name, with
     * ACCESS_OTHER (575) in the middle rather than at the end.
     */
    public static final int ACCESS_LOCAL = 570;
    public static final int ACCESS_EXTERNAL = 571;
    public static final int ACCESS_PSERVER = 572;
    public static final int ACCESS_SSPI = 573;
    public static final int ACCESS_SERVER = 574;
    public static final int ACCESS_OTHER = 575;
    public static final int ACCESS_FORK_AS_LOCAL = 576;
    public static final int ACCESS_SSH2 = 577;
    public static final int CONNECT_WIZARD_GALLERY_ICON = 578;
    public static final int EXPORT_WIZARD_WIZARD_TITLE = 579;
    public static final int EXPORT_WIZARD_WELCOME_TITLE = 580;
    public static final int EXPORT_WIZARD_SUMMARY_TITLE = 581;
    public static final int EXPORT_WIZARD_IMAGE = 582;
    public static final int EXPORT_WIZARD_WELCOME_TEXT = 583;
    public static final int EXPORT_WIZARD_SUMMARY_TEXT = 584;
    public static final int EXPORT_GENERAL_PAGE_LABEL = 585;
    public static final int EXPORT_MODULE_PAGE_LABEL = 586;
    public static final int EXPORT_OPTIONS_PAGE_LABEL = 587;
    public static final int EXPORT_TARGET_PAGE_LABEL = 588;
    public static final int EXPORT_GENERAL_PAGE_HINT = 589;
    public static final int EXPORT_MODULE_PAGE_HINT = 590;
    public static final int EXPORT_OPTIONS_PAGE_HINT = 591;
    public static final int EXPORT_TARGET_PAGE_HINT = 592;
    public static final int EXPORT_COMMITTER_TEXT = 593;
    public static final int EXPORT_COMMITTER_TITLE = 594;
    public static final int EXPORT_MODULE_PAGE_ERROR_1 = 595;
    public static final int EXPORT_OPTIONS_PAGE_ERROR_1 = 596;
    public static final int EXPORT_OPTIONS_PAGE_ERROR_2 = 597;
    public static final int EXPORT_TARGET_PAGE_ERROR_1 = 598;
    public static final int EXPORT_TARGET_PAGE_ERROR_2 = 599;
    public static final int EXPORT_GENERAL_PAGE_ERROR_1 = 600;
    public static final int EXPORT_TEMPLATE_CONNECTION_NAME = 601;
    public static final int EXPORT_TEMPLATE_MODULE_NAME = 602;
    public static final int EXPORT_TEMPLATE_TARGET = 603;
    public static final int EXPORT_TEMPLATE_BRANCH_NAME_1 = 604;
    public static final int EXPORT_TEMPLATE_BRANCH_NAME_2 = 605;
    public static final int EXPORT_TEMPLATE_PRUNE_FOLDERS = 606;
    public static final int EXPORT_TEMPLATE_CHECKOUT_TO_DIR = 607;
    public static final int EXPORT_TEMPLATE_NO_SHORT_PATHS = 608;
    public static final int EXPORT_COMMIT_ERROR_1 = 609;
    public static final int EXPORT_COMMIT_ERROR_2 = 610;
    public static final int EXPORT_COMMIT_ERROR_3 = 611;
    /**
     * These WIZARD_ keys (612 to 616) carry no wizard name, unlike the CHECKOUT_, CONNECT_,
     * EXPORT_ and IMPORT_ keys around them.
     */
    public static final int WIZARD_WELCOME_LABEL = 612;
    public static final int WIZARD_SUMMARY_LABEL = 613;
    public static final int WIZARD_TITLE_REENTRANT = 614;
    public static final int WIZARD_TITLE_NORMAL = 615;
    public static final int WIZARD_TITLE_SPECIAL = 616;
    public static final int IMPORT_WIZARD_WIZARD_TITLE = 617;
    public static final int IMPORT_WIZARD_WELCOME_TITLE = 618;
    public static final int IMPORT_WIZARD_SUMMARY_TITLE = 619;
    public static final int IMPORT_WIZARD_IMAGE = 620;
    public static final int IMPORT_WIZARD_WELCOME_TEXT = 621;
    public static final int IMPORT_WIZARD_SUMMARY_TEXT = 622;
    public static final int IMPORT_FILTERS_PAGE_LABEL = 623;
    public static final int IMPORT_MODULE_PAGE_LABEL = 624;
    public static final int IMPORT_OPTIONS_PAGE_LABEL = 625;
    public static final int IMPORT_SOURCES_PAGE_LABEL = 626;
    public static final int IMPORT_TAGS_PAGE_LABEL = 627;
    public static final int IMPORT_FILTERS_PAGE_HINT = 628;
    public static final int IMPORT_MODULE_PAGE_HINT = 629;
    public static final int IMPORT_OPTIONS_PAGE_HINT = 630;
    public static final int IMPORT_SOURCES_PAGE_HINT = 631;
    public static final int IMPORT_TAGS_PAGE_HINT = 632;
    public static final int IMPORT_COMMITTER_TEXT = 633;
    public static final int IMPORT_COMMITTER_TITLE = 634;
    public static final int IMPORT_MODULE_PAGE_ERROR_1 = 635;
    public static final int IMPORT_TAGS_PAGE_ERROR_1 = 636;
    public static final int IMPORT_FILTERS_PAGE_ERROR_1_TITLE = 637;
    public static final int IMPORT_FILTERS_PAGE_ERROR_1 = 638;
    public static final int IMPORT_SOURCES_PAGE_ERROR_1 = 639;
    public static final int IMPORT_SOURCES_PAGE_ERROR_2 = 640;
    public static final int IMPORT_TEMPLATE_CONNECTION_NAME = 641;
    public static final int IMPORT_TEMPLATE_MODULE_NAME = 642;
    public static final int IMPORT_TEMPLATE_VENDOR_TAG = 643;
    public static final int IMPORT_TEMPLATE_RELEASE_TAG = 644;
    public static final int IMPORT_TEMPLATE_SOURCES = 645;
/**
 * This declaration is split over two lines but keeps its place in the sequence, so 646 still
 * follows 645.
 */
public static final int IMPORT_TEMPLATE_USE_TIMESTAMP
            = 646;
    public static final int IMPORT_TEMPLATE_DO_CHECKOUT = 647;
    public static final int IMPORT_TEMPLATE_FILTER_PATTERNS = 648;
    public static final int IMPORT_COMMIT_ERROR = 649;
    public static final int IMPORT_NEW_FILTER = 650;
    public static final int CVSCONNECTIONSIMPORTEXPORT_OVERWRITE_TITLE = 651;
    public static final int CVSCONNECTIONSIMPORTEXPORT_OVERWRITE_TEXT = 652;
    public static final int CVSEXPORTCONNECTIONSCMD_DIALOGTITLE = 653;
    public static final int CVSEXPORTCONNECTIONSCMD_DIALOGHINT = 654;
    public static final int CVSEXPORTCONNECTIONSCMD_DIALOGHELP = 655;
    public static final int CVSIMPORTCONNECTIONSCMD_DIALOGTITLE = 656;
    public static final int CVSIMPORTCONNECTIONSCMD_DIALOGHINT = 657;
    public static final int CVSIMPORTCONNECTIONSCMD_DIALOGHELP = 658;
    public static final int GENERATE_PATCH_TITLE_POSTFIX = 659;
    public static final int GENERATE_PATCH_SUBSTR_REVISION = 660;
    public static final int GENERATE_PATCH_SUBSTR_CURRENT = 661;
    /**
     * The TORTOISE_ and WINDOWS_ overlay blocks have six keys each (662 to 667 and 668 to 673),
     * but their states differ. The TORTOISE_ block splits unmodified into read-write and
     * read-only, while the WINDOWS_ block has a REMOVED key instead. Matching the two blocks by
     * position would therefore pair the wrong labels.
     */
    public static final int TORTOISE_OVERLAY_MODIFIED = 662;
    public static final int TORTOISE_OVERLAY_ADDED = 663;
    public static final int TORTOISE_OVERLAY_UNMODIFIED_READWRITE = 664;
    public static final int TORTOISE_OVERLAY_UNMODIFIED_READONLY = 665;
    public static final int TORTOISE_OVERLAY_CONFLICTS = 666;
    public static final int TORTOISE_OVERLAY_UNADDED = 667;
    public static final int WINDOWS_OVERLAY_MODIFIED = 668;
    public static final int WINDOWS_OVERLAY_REMOVED = 669;
    public static final int WINDOWS_OVERLAY_ADDED = 670;
    public static final int WINDOWS_OVERLAY_UNMODIFIED = 671;
    public static final int WINDOWS_OVERLAY_CONFLICTS = 672;
    public static final int WINDOWS_OVERLAY_UNADDED = 673;
    /**
     * CVS_OVERLAY_SCHEME (674) comes first, followed by one key for each scheme, from 675 to 677.
     */
    public static final int CVS_OVERLAY_SCHEME = 674;
    public static final int CVS_OVERLAY_SCHEME_JDEVELOPER = 675;
    public static final int CVS_OVERLAY_SCHEME_TORTOISE = 676;
    public static final int CVS_OVERLAY_SCHEME_WINDOWS = 677;
    public static final int CVS_RUN_IN_EDIT_MODE = 678;
    public static final int DISPLAY_CONFLICTS_NAME = 679;
    public static final int DISPLAY_CONFLICTS_ICON = 680;
    public static final int CONFIRM_AUTOMATICALLY_ADD_FILES = 681;
    public static final int CONFIRM_AUTOMATICALLY_ADD_FILES_TITLE = 682;
    /**
     * The ENCODING_ keys run from 683 to 688. ENCODING_TITLE and ENCODING_LOADING_ENCODINGS come
     * after the four choice labels, not before them.
     */
    public static final int ENCODING_FILE_CONTENTS = 683;
    public static final int ENCODING_PLATFORM_DEFAULT = 684;
    public static final int ENCODING_IDE_GLOBAL = 685;
    public static final int ENCODING_OTHER = 686;
    public static final int ENCODING_TITLE = 687;
    public static final int ENCODING_LOADING_ENCODINGS = 688;
    public static final int MODULE_LIST_HINT = 689;
    public static final int MODULE_LIST_UNAVAILABLE = 690;
    public static final int UP_TO_DATE_CHECK_FAILED = 691;
    public static final int UP_TO_DATE_CHECK_FAILED_TITLE = 692;
    /**
     * Each CONFIRM_ message key is followed by its _TITLE key one higher, for example 693 and 694.
     * This is the reverse of the UP_TO_DATE_CHECK_FAILED pair just above, which also puts the
     * message first.
     */
    public static final int CONFIRM_IMPORT_ENCODING_CLASH = 693;
    public static final int CONFIRM_IMPORT_ENCODING_CLASH_TITLE = 694;
    public static final int CONFIRM_EDIT = 695;
    public static final int CONFIRM_EDIT_TITLE = 696;
    public static final int FILE_TYPE_CHOICE_TITLE = 697;
    public static final int FILE_TYPE_CHOICE_LABEL = 698;
    public static final int FILE_TYPE_CHOICE_TEXT = 699;
    /**
     * At 700, this is the highest key value in the class.
     */
    public static final int FILE_TYPE_CHOICE_BINARY = 700;

    /**
     * Being static and final, this reference can be assigned only once for the class and never
     * reassigned, though the array's elements remain writable. Being private, it can be reached
     * directly only from inside this class.
     */
    private static final Object[] contents;

}
