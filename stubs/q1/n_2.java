// Stand-in for androidx.credentials.GetCredentialRequest under its R8 name q1.n_2: the request that the
// credential-provider stand-in F1.p_2 is handed (the real class takes only the library's own option types).
package q1;

public final class n_2 {
    /** The credential options asked for. */
    public final java.util.List a;

    public n_2(java.util.List credentialOptions) {
        this.a = credentialOptions;
    }
}
