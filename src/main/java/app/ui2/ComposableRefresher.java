/*
 * Replays a ChannelAvatar call with the stored profile and start index, and with changedBits ORed
 * with 1 and passed through P.d_2.f0.
 */
package app.ui2;

import app.iptv.Profile;
import app.player.ui.PlayerScreensKt;

public final class ComposableRefresher implements K4.e_2 {
    public final Profile session;
    public final int startIndex;
    public final int changedBits;

    public ComposableRefresher(Profile profile, int startIndex, int changedBits) {
        this.session = profile;
        this.startIndex = startIndex;
        this.changedBits = changedBits;
    }

    /**
     * The second argument is only checked with getClass(), so a null there throws
     * NullPointerException; otherwise its value is ignored.
     */
    @Override
    public final Object h(Object obj, Object obj2) {
        P.p_2 composer = (P.p_2) obj;
        ((Number) obj2).getClass();
        int changed = P.d_2.f0(this.changedBits | 1);
        Profile profile = this.session;
        int startIndex = this.startIndex;
        PlayerScreensKt.ChannelAvatar(profile, startIndex, composer, changed);
        return x4.y_2.a;
    }
}
