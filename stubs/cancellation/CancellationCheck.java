// Stand-in for the credentials library's CredentialProviderBaseController cancellation check under the made-up name cancellation.CancellationCheck.
package cancellation;

import android.os.CancellationSignal;

public final class CancellationCheck {
    private CancellationCheck() {
    }

    /** True when the signal is present and cancelled. */
    public static boolean isCancelled(CancellationSignal signal) {
        return signal != null && signal.isCanceled();
    }
}
