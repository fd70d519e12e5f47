// Stand-in for androidx.credentials.exceptions.GetCredentialCancellationException under its R8 name r1.d_2 (the real class is final).
package r1;

public class d_2 extends f_2 {
    public d_2(CharSequence message) {
        super(androidx.credentials.exceptions.GetCredentialCancellationException.TYPE_GET_CREDENTIAL_CANCELLATION_EXCEPTION, message);
    }
}
