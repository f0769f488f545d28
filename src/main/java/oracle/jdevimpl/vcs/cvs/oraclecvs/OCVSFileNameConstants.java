package oracle.jdevimpl.vcs.cvs.oraclecvs;

/**
 * Names of the CVS administrative files, relative to the directory they describe.
 */
public interface OCVSFileNameConstants
{
  String CVSADM_ENT = "CVS/Entries";
  String CVSADM_ENTSTAT = "CVS/Entries.Static";
  String CVSADM_REP = "CVS/Repository";
  String CVSADM_ROOT = "CVS/Root";
  String CVSADM_TAG = "CVS/Tag";
  String CVSADM_TEMPLATE = "CVS/Template";
}
