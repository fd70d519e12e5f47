// Stand-in for androidx.credentials.exceptions.GetCredentialException's subclasses under their R8 name r1.e_2 (kind 1: GetCredentialInterruptedException, else GetCredentialUnknownException); hands on to the real class.
package r1;

public class e_2 extends f_2 {
    public e_2(String message, int kind) {
        super(kind == 1 ? androidx.credentials.exceptions.GetCredentialInterruptedException.TYPE_GET_CREDENTIAL_INTERRUPTED_EXCEPTION
                : androidx.credentials.exceptions.GetCredentialUnknownException.TYPE_GET_CREDENTIAL_UNKNOWN_EXCEPTION, message);
    }
}
