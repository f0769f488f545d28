package oracle.jdevimpl.vcs.cvs.oraclecvs;

/**
 * The pserver password scrambling of the CVS client/server protocol: an 'A', then each printable
 * character replaced through the protocol's fixed table.
 */
public final class OCVSScramble
{
  // The codes of ' ' to '~', in order.
  private static final String TABLE =
    "rx5O`mHlF@LCtJDWo4Kw1\"RQ_ApVvnzi)9S+.f(Y&g-2*{[#}76B|~;/\\GsNXkj8$yuhedEIc?^]'%=0:q Z,b<3!a>MTPU";

  private OCVSScramble() {}

  public static String scramble(String password)
  {
    StringBuffer buffer = new StringBuffer("A");
    for (int i = 0; i < password.length(); i++)
    {
      char c = password.charAt(i);
      buffer.append(c >= ' ' && c <= '~' ? TABLE.charAt(c - ' ') : c);
    }
    return buffer.toString();
  }
}
