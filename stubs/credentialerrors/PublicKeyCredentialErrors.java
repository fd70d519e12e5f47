// Stand-in for androidx.credentials GetPublicKeyCredentialException.createFrom and FrameworkClassParsingException
// (internal to Kotlin callers) under the made-up name credentialerrors.PublicKeyCredentialErrors; hands on to the real classes.
package credentialerrors;

import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.publickeycredential.GetPublicKeyCredentialException;
import androidx.credentials.internal.FrameworkClassParsingException;

public final class PublicKeyCredentialErrors {
    private PublicKeyCredentialErrors() {
    }

    /** GetPublicKeyCredentialException.createFrom(type, message); throws FrameworkClassParsingException for an unknown type */
    public static GetCredentialException createFrom(String type, String message) throws FrameworkClassParsingException {
        return GetPublicKeyCredentialException.createFrom(type, message);
    }

    /** FrameworkClassParsingException() */
    public static Exception parsingException() {
        return new FrameworkClassParsingException();
    }
}
