/*
 * Keeps pserver passwords as string values under the current user's registry key
 * Software\Cvsnt\cvspass, with each value named by a CVS root. Lookups and deletes compare names
 * as CVSRootString against both the given root and that root with its method fields removed.
 * Writes store the password under both the canonical root and the stripped form, so either
 * spelling finds it later. Registry errors are swallowed: reads then return null, and writes and
 * deletes do nothing.
 */
package oracle.jdevimpl.vcs.cvs.client;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import oracle.ide.natives.NativeHandler;
import oracle.ide.natives.registry.RegistryException;
import oracle.ide.natives.registry.RegistryKey;

/**
 * Handles password file operations for NT platforms
 */
class CVSAccessPServerNT extends CVSAccessPServer
{
	protected CVSAccessPServerNT()
	{
	}

	/**
	 * Matching value names are collected first under one access value; the key is then closed and
	 * reopened with another access value for the deletes, so no value is removed while its list is
	 * being iterated. Every matching name is removed, covering both stored forms.
	 */
	public void deletePassFileRoot(String aRoot)
	{
		CVSRootString rootstr = new CVSRootString(aRoot);
		CVSRootString rootstrMinusFields = rootstr.removeMethodFields();
		Collection rootValues;

		RegistryKey key = null;
		try
		{
			key = getCVSRegistryKey(131097L);

			rootValues = new ArrayList();

			for (Iterator itr = key.iterateValues(); itr.hasNext(); )
			{
				String currentRoot = itr.next().toString();
				CVSRootString currentRootstr = new CVSRootString(currentRoot);
				if (currentRootstr.equals(rootstr) || currentRootstr.equals(rootstrMinusFields))
					rootValues.add(currentRoot);
			}

			key.close();
			key = getCVSRegistryKey(131078L);
			for (Iterator itr = rootValues.iterator(); itr.hasNext(); )
				key.deleteValue(itr.next().toString());

		} catch (RegistryException re)
		{
		} finally
		{
			try
			{
				if (key != null)
					key.close();
			} catch (RegistryException re)
			{
			}
		}
	}

	public boolean searchPassFileRoot(String aRoot)
	{
		return (readPassFileRoot(aRoot) != null);
	}

	/**
	 * ensureKeyCreated runs first so that the openKey in setKeyValue finds the key on a first-ever
	 * write.
	 */
	public void writePassFileRoot(String aRoot, String aPass)
	{
		ensureKeyCreated();
		try
		{
			setKeyValue(aRoot.toString(), aPass);
		} catch (RegistryException re)
		{
		}
	}

	/**
	 * Returns the stored password, or null when no name matches or the registry fails; an empty
	 * stored password still counts as found in searchPassFileRoot.
	 */
	public String readPassFileRoot(String aRoot)
	{
		try
		{
			return getKeyValue(aRoot.toString());
		} catch (RegistryException re)
		{
			return null;
		}
	}

	/**
	 * Removes every value under the cvspass key but leaves the key itself in place.
	 */
	public void deletePassFile()
	{
		RegistryKey key = null;

		Collection rootValues;

		try
		{
			key = getCVSRegistryKey(131097L);

			rootValues = new ArrayList();

			for (Iterator itr = key.iterateValues(); itr.hasNext(); )
				rootValues.add(itr.next().toString());

			key.close();
			key = getCVSRegistryKey(131078L);
			for (Iterator itr = rootValues.iterator(); itr.hasNext(); )
				key.deleteValue(itr.next().toString());

		} catch (RegistryException rke)
		{
		} finally
		{
			try
			{
				if (key != null)
					key.close();
			} catch (RegistryException re)
			{
			}
		}

	}

	private final void ensureKeyCreated()
	{
		try
		{
			RegistryKey rCurrentUser = NativeHandler.getRegistry().getCurrentUserKey();
			RegistryKey rSoftware = rCurrentUser.openKey("Software", 131078L);
			RegistryKey rCVSNT = rSoftware.createKey("Cvsnt\\cvspass", false, 131097L);
			rCVSNT.close();
			rSoftware.close();
		} catch (RegistryException re)
		{
		}
	}

	private RegistryKey getCVSRegistryKey(long aAccess) throws RegistryException
	{
		return NativeHandler.getRegistry().getCurrentUserKey().openKey("Software\\Cvsnt\\cvspass", aAccess);
	}

	/**
	 * Returns the value of the first name in iteration order that equals the root or its stripped
	 * form; the finally closes the key on both the return and the fall-through path.
	 */
	private String getKeyValue(String aRoot) throws RegistryException
	{
		CVSRootString rootstr = new CVSRootString(aRoot);
		CVSRootString rootstrMinusFields = rootstr.removeMethodFields();

		RegistryKey key = null;

		try
		{
			key = getCVSRegistryKey(131097L);

			String currentRoot;
			CVSRootString currentRootstr;
			for (Iterator itr = key.iterateValues(); itr.hasNext(); )
			{
				currentRoot = itr.next().toString();
				currentRootstr = new CVSRootString(currentRoot);
				if (currentRootstr.equals(rootstr) || currentRootstr.equals(rootstrMinusFields))
					return key.getStringValue(currentRoot);
			}
		} finally
		{
			if (key != null)
				key.close();
		}

		return null;
	}

	/**
	 * Canonicalizing first makes the stored names consistent, e.g. both the full canonical root
	 * and the root without method fields get the same password.
	 */
	private void setKeyValue(String aRoot, String aValue)
			throws RegistryException
	{
		CVSRootString rootstr = (new CVSRootString(aRoot)).canonicalize();
		CVSRootString rootstrMinusFields = rootstr.removeMethodFields();

		RegistryKey key = null;
		try
		{
			key = getCVSRegistryKey(131078L);

			_setKeyValue(key, rootstr.toString(), aValue);
			_setKeyValue(key, rootstrMinusFields.toString(), aValue);
		} finally
		{
			if (key != null)
				key.close();
		}
	}

	private void _setKeyValue(RegistryKey key, String aRoot, String aValue)
			throws RegistryException
	{
		// Deleting before setting replaces any existing value; a failed delete, e.g. when the name
		// is absent, is ignored.
		try
		{
			key.deleteValue(aRoot);
		} catch (RegistryException re)
		{
		}

		key.setStringValue(aRoot, aValue);
	}
}
