// Stand-in for androidx.credentials.CredentialProviderFactory under its R8 name F1.p_2; a plain stand-in for the
// device's credential providers (Google sign-in is not rebuilt): the provider it picks answers every request
// with NoCredentialException, as a device with no Google account on it does.
package F1;

import android.content.Context;
import android.os.CancellationSignal;
import java.util.concurrent.Executor;

public final class p_2 {
    public p_2(Context context, int mask) {
    }

    /** getBestAvailableProvider(request) with its defaults. */
    public static Provider c(p_2 factory, q1.n_2 request) {
        return new Provider();
    }

    /** The credential provider: no credential is ever available. */
    public static final class Provider {
        public void onGetCredential(Context context, q1.n_2 request, CancellationSignal cancellationSignal, Executor executor, q1.f_2 callback) {
            executor.execute(() -> callback.onError(new r1.h_2("No credentials available")));
        }
    }
}
