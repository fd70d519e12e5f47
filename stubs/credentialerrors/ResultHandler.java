// Stand-in for androidx.credentials.exceptions.GetCredentialUnknownException under the made-up name credentialerrors.ResultHandler (R8 merged the credential errors; files build kind 3); hands on to the real base class.
package credentialerrors;

import androidx.credentials.exceptions.GetCredentialException;

public final class ResultHandler extends GetCredentialException {
    public ResultHandler(String message, int kind) {
        super("android.credentials.GetCredentialException.TYPE_UNKNOWN", message);
    }
}
