// Stand-in for androidx.credentials.playservices.controllers.CredentialProviderBaseController (generateHiddenActivityIntent) under its R8 name w1.a_2; hands on to the real class.
package w1;

import android.content.ContextWrapper;
import android.content.Intent;
import android.os.ResultReceiver;
import androidx.credentials.playservices.controllers.CredentialProviderBaseController;

public final class a_2 {
    private a_2() {
    }

    /** generateHiddenActivityIntent(resultReceiver, hiddenIntent, typeTag); the controller's context is not read there */
    public static void a(ResultReceiver resultReceiver, Intent hiddenIntent, String typeTag) {
        new CredentialProviderBaseController(new ContextWrapper(null)).generateHiddenActivityIntent(resultReceiver, hiddenIntent, typeTag);
    }
}
