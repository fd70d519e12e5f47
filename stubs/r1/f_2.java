// Stand-in for androidx.credentials.exceptions.GetCredentialException under its R8 name r1.f_2; hands on to the real class.
package r1;

public abstract class f_2 extends androidx.credentials.exceptions.GetCredentialException {
    protected f_2(String type, CharSequence message) {
        super(type, message);
    }
}
