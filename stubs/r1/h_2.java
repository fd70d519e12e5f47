// Stand-in for androidx.credentials.exceptions.NoCredentialException under its R8 name r1.h_2 (the real class is final).
package r1;

public class h_2 extends f_2 {
    public h_2(CharSequence message) {
        super(androidx.credentials.exceptions.NoCredentialException.TYPE_FRAMEWORK_TYPE_NO_CREDENTIAL, message);
    }
}
