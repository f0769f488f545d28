package oracle.jdevimpl.vcs.cvs.wiz.connect;

import java.net.URL;
import java.util.Collection;
import java.util.Map;
import java.util.regex.Pattern;

import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdevimpl.vcs.cvs.client.CVSClientConstants;
import oracle.jdevimpl.vcs.cvs.client.CVSRootString;
import oracle.jdevimpl.vcs.cvs.resource.CVSArb;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardException;
import oracle.jdevimpl.vcs.cvs.wiz.framework.CVSWizardValidationException;

/**
 * Utility constants and methods pertaining to connections.
 */
public final class CVSConnectRoot
implements CVSClientConstants
{
    // The minimum and maximum port numbers for connection access
    static final int MIN_PORT_NUMBER = 0;
    /**
     * Ports 0 through 65535 inclusive are accepted, the 16-bit TCP port range.
     */
    static final int MAX_PORT_NUMBER = 65535;
    
    // Field name used to specify a key file for ssh2 access
    static final String SSH2_KEY_ACCESS_FIELD = "key"; //$NON-NLS-1$
    
    private CVSConnectRoot()
    {
      // Utility class
    }
    
    // Return the root access method that corresponds to the specified
    // access object, or an empty string if it is not supported
    static final String getSupportedAccessMethodRoot( Object access )
    {
        // Access options that are not offered map to an empty string, the same result as an
        // unknown access.
        Collection accessOptions = CVSConnectAccessMethod.getAccessOptions();
        
        if ( accessOptions.contains( access ) )
        {
            return getAccessMethodRoot( access );
        }
        
        return "";
    }
    
    /**
     * Maps an access constant to its root method keyword, or an empty string if none matches.
     * access must not be null.
     */
    public static final String getAccessMethodRoot( Object access )
    {
        if ( access.equals( CVSConnectAccessMethod.ACCESS_LOCAL ) )
        {
            return "local";
        }
        else if ( access.equals( CVSConnectAccessMethod.ACCESS_EXTERNAL ) )
        {
            return "ext";
        }
        else if ( access.equals( CVSConnectAccessMethod.ACCESS_PSERVER ) )
        {
            return "pserver";
        }
        else if ( access.equals( CVSConnectAccessMethod.ACCESS_SSPI ) )
        {
            return "sspi";
        }
        else if ( access.equals( CVSConnectAccessMethod.ACCESS_SERVER ) )
        {
            return "server";
        }
        else if ( access.equals( CVSConnectAccessMethod.ACCESS_FORK_AS_LOCAL ) )
        {
            return "fork";
        }
        else if ( access.equals( CVSConnectAccessMethod.ACCESS_SSH2 ) )
        {
            return "ssh2";
        }
        return "";
    }
    
    // Return the access object for the specified access method, or
    // ACCESS_OTHER if it is unknown or not supported
    static final String getSupportedAccessMethodName( Object method )
    {
        Collection accessOptions = CVSConnectAccessMethod.getAccessOptions();
        
        String access = getAccessMethodName( method );
        
        // getAccessMethodName returns null for an unknown method, so the null test comes before
        // the contains check. Both cases yield ACCESS_OTHER.
        return access != null && accessOptions.contains( access )
            ? access : CVSConnectAccessMethod.ACCESS_OTHER;
    }
    
    /**
     * Inverse of getAccessMethodRoot; returns null for an unknown method. method must not be null.
     */
    public static final String getAccessMethodName( Object method )
    {
        if ( method.equals( "local" ) )
        {
            return CVSConnectAccessMethod.ACCESS_LOCAL;
        }
        else if ( method.equals( "ext" ) )
        {
            return CVSConnectAccessMethod.ACCESS_EXTERNAL;
        }
        else if ( method.equals( "pserver" ) )
        {
            return CVSConnectAccessMethod.ACCESS_PSERVER;
        }
        else if ( method.equals( "sspi" ) )
        {
            return CVSConnectAccessMethod.ACCESS_SSPI;
        }
        else if ( method.equals( "server" ) )
        {
            return CVSConnectAccessMethod.ACCESS_SERVER;
        }
        else if ( method.equals( "fork" ) )
        {
            return CVSConnectAccessMethod.ACCESS_FORK_AS_LOCAL;
        }
        else if ( method.equals( "ssh2" ) )
        {
            return CVSConnectAccessMethod.ACCESS_SSH2;
        }
        return null;
    }

    // Check that root is a valid cvs root
    static final void validateRoot( CVSRootString root )
    throws CVSWizardException
    {
        // A null root is not validated.
        if ( root == null )
        {
            // A null root passes; callers get no error for it.
            return;
        }
        
        // An empty root is rejected before any field checks.
        if ( root.toString().equals( "" ) )
        {
            throw new CVSWizardValidationException(
                CVSArb.getString( 541 ) );
        }
        
        // Roots with an unknown access method skip every field check below.
        if ( root.hasKnownAccess() )
        {
        
            if ( root.supportsUserName() && isEmpty( root.getUserName() ) )
            {
                throw new CVSWizardValidationException(
                    CVSArb.getString( 542 ) );
            }
            if ( root.supportsServerLocation() &&
                ( isEmpty( root.getServerLocation() ) ||
                ! isValidHostname( root.getServerLocation() ) ) )
            {
                throw new CVSWizardValidationException(
                    CVSArb.getString( 543 ) );
            }
            if ( root.supportsRepository() && ( isEmpty( root.getRepository() ) ||
                ! isValidPathToRepository( root.getRepository() ) ) )
            {
                throw new CVSWizardValidationException(
                    CVSArb.getString( 544 ) );
            }
            if ( root.isAccessSsh2() )
            {
                // ssh2 access - if they've selected a key file we'll insist on a valid filename
                Map accessFieldMap = root.getRootSpecifier().getMethodSpecifier().getFieldMap();
                // The key field is optional. Only when it is present must it name an existing file
                // that is not a directory.
                String path = null;
                if ( accessFieldMap != null )
                {
                    path = (String)accessFieldMap.get( SSH2_KEY_ACCESS_FIELD );
                }
                if ( path != null )
                {
                    // we've got a path field as part of the method spec.  Make sure it's sane.
                    URL url = URLFactory.newFileURL( path );
                    // The directory test comes before the existence test, so a directory gets its
                    // own message even though it exists.
                    if ( URLFileSystem.isDirectory( url ) )
                    {
                        throw new CVSWizardValidationException(
                            CVSArb.getString( 140 ) );
                    }
                    if ( ! URLFileSystem.exists( url ) )
                    {
                        throw new CVSWizardValidationException(
                            CVSArb.getString( 141 ) );
                    }
                }
            }
        
            // An empty port is accepted without further checks.
            if ( root.supportsPort() && ! isEmpty( root.getPort() ) )
            {
                // The pattern allows an optional trailing colon, so "2401:" passes here. parseInt
                // then throws, and the same message 547 is reported.
                if ( ! isValidPort( root.getPort() ) )
                { 
                    throw new CVSWizardValidationException(
                        CVSArb.getString( 547 ));
                }
                
                try
                {
                    int port = Integer.parseInt( root.getPort() );
                    
                    // A port other than 2401 requires a repository path
                    // starting with "/"
                    if ( port != 2401 &&
                        root.supportsRepository() && 
                        ! isEmpty( root.getRepository() ) &&
                        ! root.getRepository().startsWith( "/" ) )
                    {
                        throw new CVSWizardValidationException(
                            CVSArb.getString( 545 ));
                    }
                    // The string is digits only, so port is never negative. A digit string too
                    // large for an int fails in parseInt and reports 547 rather than 546.
                    if ( port < MIN_PORT_NUMBER || port > MAX_PORT_NUMBER )
                    {
                        throw new CVSWizardValidationException(
                            CVSArb.getString( 546 ));
                    }
                }
                catch ( NumberFormatException nfe )
                {
                    throw new CVSWizardValidationException(
                        CVSArb.getString( 547 ));
                }
            }
        }
        
    }

    static final String canonicalizeCVSNTRoot( String root )
    {
        return CVSRootString.canonicalizeCVSNTRoot( root );
    }
    
    //
    // Tests to see whether a string is empty
    //
    private static final boolean isEmpty( String s )
    {
        // Null and "" both count as empty.
        return s == null || s.equals( "" );
    }
    
    //
    // Tests to see whether a String is an acceptable hostname or host address.
    // The REs here may be too stringent to support all the variety of
    // machine names and address syntaxes in existence.
    //
    private static final boolean isValidHostname( String hostname )
    {
        //
        // RegExp check.  Note that IPv6 addresses have : as delimiter
        //
        return hostname == null ||
            Pattern.matches( "[^:/]+", hostname );
    }
    //
    // Tests to see whether a String is an acceptable cvs repository pathname.  This can 
    // take the forms x:/cvsroot, x:\cvsroot and /cvsroot.
    //
    private static final boolean isValidPathToRepository( String pathToRepository )
    {
        //  x:/  /   x:\\  These three syntaxes
        return pathToRepository == null ||
            Pattern.matches( "([^:]:/|/|[^:]:\\\\).*", pathToRepository ); 
    }
    //
    // Tests whether a String is an acceptable port
    //
    private static final boolean isValidPort( String port ) 
    {
        // A null port passes; otherwise the string must be one or more digits with an optional
        // single trailing colon.
        return port == null ||
            Pattern.matches( "([\\d]+)(:)?", port );
    }
}
