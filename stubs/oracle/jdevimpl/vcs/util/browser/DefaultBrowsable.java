// Stands in for the IDE host's class oracle.jdevimpl.vcs.util.browser.DefaultBrowsable: only the members this project calls.
package oracle.jdevimpl.vcs.util.browser;

public class DefaultBrowsable
{
}
