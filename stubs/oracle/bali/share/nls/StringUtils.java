// Stands in for the IDE host's class oracle.bali.share.nls.StringUtils: only the members this project calls.
package oracle.bali.share.nls;

public class StringUtils
{
}
