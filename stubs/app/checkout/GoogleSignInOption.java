// Stand-in for com.google.android.libraries.identity.googleid.GetGoogleIdOption under the made-up name
// app.checkout.GoogleSignInOption (asked with the server client id and the challenge's nonce); hands on to the real class.
package app.checkout;

import com.google.android.libraries.identity.googleid.GetGoogleIdOption;

public final class GoogleSignInOption {
    public final GetGoogleIdOption real;

    public GoogleSignInOption(String serverClientId, String nonce) {
        this.real = new GetGoogleIdOption.Builder().setServerClientId(serverClientId).setNonce(nonce).build();
    }
}
