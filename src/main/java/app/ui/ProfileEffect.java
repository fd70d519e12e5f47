/*
 * Runs one of two actions for a profile id, picked by id. Variant 0 scans the profile list held in
 * the app's ProfileSync and calls scheduleSync when an entry's id matches profileId under
 * L4.k_2.a. Any other variant returns a new B0.f0_2 built from the app, 6 and the profile id.
 */
package app.ui;

import co.privinor.iptv.App;

import java.util.Collection;
import java.util.Iterator;

import app.iptv.Profile;
import app.iptv.ProfileSync;

public final class ProfileEffect implements K4.c_2 {
    public final int id;
    public final App app;
    public final String profileId;

    public ProfileEffect(App app, String profileId, int id) {
        this.id = id;
        this.app = app;
        this.profileId = profileId;
    }

    @Override
    public final Object a(Object obj) {
        String str = this.profileId;
        App app = this.app;
        switch (this.id) {
            case 0:
                ProfileSync preferences = app.getPreferences();
                Iterable iterable = (Iterable) preferences.profiles.profiles.getValue();
                // An empty Collection skips iteration entirely, while an Iterable that is not a
                // Collection is always iterated.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator it = iterable.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        if (L4.k_2.a(((Profile) it.next()).id, str)) {
                            preferences.scheduleSync();
                            // Breaking after the first match means duplicate ids still produce a
                            // single scheduleSync call.
                            break;
                        }
                    }
                }
                return x4.y_2.a;
            default:
                return new B0.f0_2(app, 6, str);
        }
    }
}
