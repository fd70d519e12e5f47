/*
 * Posted to an executor to deliver one outcome to a credential callback. Selector 0 and the
 * default build an r1.e_2 error with a message and code 3, then pass it to callback.m. Selectors 1
 * to 7 hand the callback to a CredentialProviderPlayServicesImpl method.
 */
package app.credentials.dispatch;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

public final class CallbackRunnable implements Runnable {
    // Picks which of the merged lambda bodies runs.
    public final int selector;
    public final q1.f_2 callback;

    public CallbackRunnable(q1.f_2 callback, int selector) {
        this.selector = selector;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                {
                    // ActionBlock posts selector 0 when startActivity throws, so this message is
                    // what the callback receives for a launch failure.
                    r1.e_2 error = new r1.e_2("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context.",
                            3);
                    this.callback.m(error);
                    return;
                }
            // Selectors 1 to 7 called CredentialProviderPlayServicesImpl lambdas that the real jar
            // keeps private; nothing in the app posts them (ActionBlock posts 0, ActionRunner 8), so
            // they reach the default.
            default:
                {
                    // Any selector outside 0 to 7 reaches this error.
                    r1.e_2 error = new r1.e_2("No provider data returned.", 3);
                    this.callback.m(error);
                    return;
                }
        }
    }
}
