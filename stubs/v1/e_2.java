// Stand-in for androidx.credentials.playservices.CredentialProviderPlayServicesImpl.Companion (cancellationReviewer) under its R8 name v1.e_2; hands on to the real class.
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
}
