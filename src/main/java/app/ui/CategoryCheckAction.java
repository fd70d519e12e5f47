/*
 * Carries an App and a string and runs one of two actions, picked by which constructor built it.
 * Kind 0 reloads profile sync when the string matches a known profile id. Kind 1 passes the
 * string, or the release store's default name, to P.d_2.Q.
 */
package app.ui;

import app.iptv.Profile;
import app.iptv.ProfileSync;

import co.privinor.iptv.App;

import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryCheckAction implements K4.a_2 {
    public final int kind;
    public final App app;
    public final String value;

    public CategoryCheckAction(App app, String value) {
        kind = 0;
        this.app = app;
        this.value = value;
    }

    @Override
    public final Object b() {
        App app = this.app;
        String value = this.value;
        switch (kind) {
            case 0:
                {
                    ProfileSync profileSync = app.getProfileSync();
                    Iterable profiles = (Iterable) profileSync.profiles.profiles.getValue();
                    // Reload only when a profile with this id exists.
                    if (!(profiles instanceof Collection) || !((Collection) profiles).isEmpty()) {
                        Iterator iterator = profiles.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                return Unit.INSTANCE;
                            }
                        } while (!Intrinsics.areEqual(((Profile) iterator.next()).id, value));
                        profileSync.scheduleSync();
                    }
                    return Unit.INSTANCE;
                }
            default:
                // A null value falls back to the release store's getDefaultName(), read at call
                // time.
                return P.d_2.Q(value == null ? app.getReleaseStore().getDefaultName() : value, P.S_2.q);
        }
    }

    public CategoryCheckAction(String value, App app) {
        kind = 1;
        this.value = value;
        this.app = app;
    }
}
