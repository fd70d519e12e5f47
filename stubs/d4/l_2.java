// Stand-in for com.google.android.gms.auth.api.identity.BeginSignInResult under its R8 name d4.l_2; hands on to the real class.
package d4;

import android.app.PendingIntent;
import com.google.android.gms.auth.api.identity.BeginSignInResult;

public final class l_2 {
    public final BeginSignInResult real;
    /** getPendingIntent() */
    public final PendingIntent l;

    public l_2(BeginSignInResult real) {
        this.real = real;
        this.l = real.getPendingIntent();
    }
}
