// Stand-in for androidx.credentials.GetCredentialResponse under its R8 name q1.o_2: a provider's answer.
package q1;

public final class o_2 {
    /** The credential (a q1.l_2 for a custom credential type). */
    public final Object a;

    public o_2(Object credential) {
        this.a = credential;
    }
}
