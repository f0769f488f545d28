package oracle.jdevimpl.vcs.cvs.client;

import java.text.ParseException;
import java.util.Iterator;
import java.util.Map;

import oracle.jdevimpl.vcs.cvs.oraclecvs.OCVSRoot;

/**
 * Turns the IDE's roots into roots of the internal client.
 */
public final class CVSRootConversion
{
	private CVSRootConversion()
	{
	}

	/**
	 * ":pserver;k=v:user:password@host:port/repo" gives ":pserver#k=v:user@host:port:/repo"; the
	 * password is not part of an internal client root.
	 */
	public static OCVSRoot convertExtensionToClientRootPServer(CVSRootString root)
		throws ParseException
	{
		StringBuffer sb = new StringBuffer(":pserver");
		Map fields = root.getRootSpecifier().getMethodSpecifier().getFieldMap();
		if (fields != null)
		{
			for (Iterator itr = fields.entrySet().iterator(); itr.hasNext(); )
			{
				Map.Entry entry = (Map.Entry)itr.next();
				sb.append('#').append(entry.getKey()).append('=').append(entry.getValue());
			}
		}
		sb.append(':').append(root.getUserName() != null ? root.getUserName() : "");
		sb.append('@').append(root.getServerLocation() != null ? root.getServerLocation() : "");
		if (root.getPort() != null)
			sb.append(':').append(root.getPort());
		sb.append(':').append(root.getRepository());
		return OCVSRoot.parseRootSpec(sb.toString());
	}

	/**
	 * A local root is served by a local "cvs server" process: ":local:/repo" gives ":fork:/repo".
	 */
	public static OCVSRoot convertExtensionToClientRootLocal(CVSRootString root)
		throws ParseException
	{
		return OCVSRoot.parseRootSpec(":fork:" + root.getRepository());
	}
}
