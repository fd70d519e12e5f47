// Stand-in for androidx.credentials.playservices.CredentialProviderPlayServicesImpl.Companion (cancellationReviewer, isGetSignInIntentRequest) and its onClearCredential failure lambda under its R8 name v1.e_2; hands on to the real class.
package v1;

import android.os.CancellationSignal;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

public final class e_2 {
    private e_2() {
    }

    /** cancellationReviewer(cancellationSignal): true when the flow was cancelled */
    public static boolean a(CancellationSignal signal) {
        return CredentialProviderPlayServicesImpl.Companion.cancellationReviewer$credentials_play_services_auth(signal);
    }

    /** isGetSignInIntentRequest(request) */
    public static boolean b(androidx.credentials.GetCredentialRequest request) {
        return CredentialProviderPlayServicesImpl.Companion.isGetSignInIntentRequest$credentials_play_services_auth(request);
    }

    /**
     * The failure listener of onClearCredential (a private lambda of the real class): logs and runs
     * its fallback clear flow.
     */
    public static void c(CredentialProviderPlayServicesImpl provider, androidx.credentials.ClearCredentialStateRequest request,
            CancellationSignal signal, java.util.concurrent.Executor executor, q1.f_2 callback, Exception e) {
        try {
            java.lang.reflect.Method lambda = CredentialProviderPlayServicesImpl.class.getDeclaredMethod("onClearCredential$lambda$6",
                    CredentialProviderPlayServicesImpl.class, androidx.credentials.ClearCredentialStateRequest.class, CancellationSignal.class,
                    java.util.concurrent.Executor.class, androidx.credentials.CredentialManagerCallback.class, Exception.class);
            lambda.setAccessible(true);
            lambda.invoke(null, provider, request, signal, executor, callback, e);
        } catch (ReflectiveOperationException failure) {
            throw new IllegalStateException(failure);
        }
    }
}
