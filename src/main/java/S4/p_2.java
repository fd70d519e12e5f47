/*
 * The app's own no-argument lambdas that R8 merged into one class under the library-looking name
 * S4.p_2; id picks the lambda and captured is the object it closes over. 3 is the profile store's
 * sync hook: after a local profile change it asks the ProfileSync to schedule a background sync. 7
 * is a provider cooldown's clock: one reading of wall time, time since boot and the captured boot
 * count (null when the system does not report it). 10 is the live TV screen's country state: seeded
 * from the HashedPrefs "<keyHash>_country" that SavePreferredCategory writes, "ALL" when none is saved.
 */
package S4;

import android.os.SystemClock;

import app.iptv.ProfileSync;
import app.ui2.HashedPrefs;
import portal.RateLimit;

public final class p_2 implements K4.a_2 {
    public final int id;
    public final Object captured;

    public p_2(int id, Object captured) {
        this.id = id;
        this.captured = captured;
    }

    @Override
    public final Object b() {
        switch (this.id) {
            case 3:
                ((ProfileSync) this.captured).scheduleSync();
                return x4.y_2.a;
            case 7:
                return new RateLimit(System.currentTimeMillis(), SystemClock.elapsedRealtime(), (Integer) this.captured);
            case 10:
                HashedPrefs prefs = (HashedPrefs) this.captured;
                return P.d_2.Q(prefs.prefs.getString(prefs.keyHash + "_country", "ALL"), P.S_2.q);
            default:
                throw new UnsupportedOperationException("S4.p_2 lambda " + this.id + " is not known");
        }
    }
}
