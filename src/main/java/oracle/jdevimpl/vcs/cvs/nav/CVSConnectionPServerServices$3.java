package oracle.jdevimpl.vcs.cvs.nav;

/**
 * Sets the shared flag to true, so a loop polling exit[0] stops at its next check.
 */
final class CVSConnectionPServerServices$3 implements Runnable {

    public void run() {
        exit[0] = true;
    }

    public CVSConnectionPServerServices$3(CVSConnectionPServerServices outer, boolean[] exitFlag) {
super();
        exit = exitFlag;
        services = outer;
    }

    private final boolean exit[];
    final CVSConnectionPServerServices services;
    
}
