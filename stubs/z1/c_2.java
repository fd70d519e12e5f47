// Stand-in for androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController under its R8 name z1.c_2; hands on to the real class.
package z1;

import android.content.Context;
import android.os.CancellationSignal;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;
import java.util.concurrent.Executor;

public final class c_2 {
    private final CredentialProviderGetSignInIntentController real;

    public c_2(Context context) {
        real = new CredentialProviderGetSignInIntentController(context);
    }

    /** invokePlayServices(request, callback, executor, cancellationSignal) */
    @SuppressWarnings("unchecked")
    public void f(GetCredentialRequest request, CancellationSignal signal, Executor executor, q1.f_2 callback) {
        real.invokePlayServices(request, callback, executor, signal);
    }
}
