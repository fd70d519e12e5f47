// Stand-in for androidx.credentials.CredentialManagerCallback under its R8 name q1.f_2; hands on to the real class.
package q1;

@SuppressWarnings({"rawtypes", "unchecked"})
public interface f_2 extends androidx.credentials.CredentialManagerCallback {
    /** onError */
    default void m(Object error) {
        onError(error);
    }

    /** onError, for callbacks that implement it under its renamed name m. */
    @Override
    default void onError(Object error) {
        m(error);
    }
}
