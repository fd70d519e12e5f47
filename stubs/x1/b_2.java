// Stand-in for androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController under its R8 name x1.b_2; hands on to the real class.
package x1;

import android.content.Context;
import android.os.CancellationSignal;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;
import java.util.concurrent.Executor;

public final class b_2 {
    private final CredentialProviderBeginSignInController real;

    public b_2(Context context) {
        real = new CredentialProviderBeginSignInController(context);
    }

    /** invokePlayServices(request, callback, executor, cancellationSignal) */
    @SuppressWarnings("unchecked")
    public void e(GetCredentialRequest request, CancellationSignal signal, Executor executor, q1.f_2 callback) {
        real.invokePlayServices(request, callback, executor, signal);
    }
}
