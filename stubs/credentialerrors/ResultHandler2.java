// Stand-in for androidx.credentials.exceptions.GetCredentialCancellationException under the made-up name credentialerrors.ResultHandler2; hands on to the real base class.
package credentialerrors;

import androidx.credentials.exceptions.GetCredentialException;

public final class ResultHandler2 extends GetCredentialException {
    public ResultHandler2(String message) {
        super("android.credentials.GetCredentialException.TYPE_USER_CANCELED", message);
    }
}
