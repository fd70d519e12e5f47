/*
 * Provides single-argument functions bound to the App and selected by kind. Kind 0 checks a
 * signed, recent timestamp stored per key in the player settings. Kind 1 checks a ClientSession
 * against the app's current session key, profile and policy. Kinds 2 and 3 write a boolean into
 * the filter settings. Each call reads live state from App, so the same argument can give
 * different results on different calls.
 */
package app.ui2;

import app.iptv.ChannelRepository;
import app.iptv.ClientSession;
import app.iptv.ObservedPolicy;
import app.iptv.Profile;
import app.iptv.SettingsRepository;
import co.privinor.iptv.App;
import K4.c_2;
import L4.k_2;
import x4.y_2;
import java.util.Set;

public final class SelectionPredicate implements c_2 {
    public final int kind;
    public final App app;

    public SelectionPredicate(App app, int i) {
        this.kind = i;
        this.app = app;
    }

    @Override // K4.c_2
    public final Object a(Object arg) {
        switch (this.kind) {
            case 0:
                String s = (String) arg;
                k_2.e(s, "it");
                ChannelRepository playerSettings = this.app.getPlayerSettings();
                playerSettings.getClass();
                // A missing key leaves result null, and so do zero, Long.MIN_VALUE, future times
                // and expired times.
                Long timestamp = (Long) playerSettings.timestamps.get(s);
                long now = System.currentTimeMillis();
                Boolean result = null;
                // The sign of the stored time holds the flag; entries are only valid for 12 hours
                if (timestamp != null && timestamp.longValue() != 0L && timestamp.longValue() != Long.MIN_VALUE && now >= 0L) {
                    long absolute = timestamp > 0L ? timestamp.longValue() : -timestamp.longValue();
                    // Example: timestamp -1000 at now 5000 gives absolute 1000 and an age of 4000
                    // ms, which is inside the window, so result is false; timestamp 1000 would
                    // give true.
                    if (absolute <= now && now - absolute < 43200000L) {
                        result = timestamp > 0L;
                    }
                }
                return k_2.a(result, Boolean.FALSE);
            case 1:
                ClientSession session = (ClientSession) arg;
                k_2.e(session, "selected");
                App app = this.app;
                String sessionKey = app.getSessionKey();
                boolean matches = false;
                if (k_2.a(session.sessionKey, sessionKey)) {
                    // When there is no current profile, the id compared is null.
                    Profile profile = (Profile) app.accountState.getValue();
                    String profileId = profile == null ? null : profile.id;
                    if (k_2.a(session.profileId, profileId)) {
                        boolean flagSet = app.isProfileFlagSet();
                        Set profileKeys = app.getProfileKeys();
                        // A fresh ObservedPolicy is built on every call from the current profile
                        // keys and flag, then compared with the policy the session holds.
                        ObservedPolicy policy = new ObservedPolicy(profileKeys, flagSet);
                        if (k_2.a(session.policy, policy)) {
                            matches = true;
                        }
                    }
                }
                return matches;
            case 2:
                Boolean b = (Boolean) arg;
                b.getClass();
                // Kinds 2 and 3 differ only in which argument slot of SettingsRepository.update
                // gets the boolean and in the trailing int they pass.
                SettingsRepository.update(this.app.getFilterSettings(), b, null, 2);
                return y_2.a;
            default:
                Boolean b1 = (Boolean) arg;
                b1.getClass();
                SettingsRepository.update(this.app.getFilterSettings(), null, b1, 1);
                return y_2.a;
        }
    }
}
