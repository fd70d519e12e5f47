package app.iptv2;

import android.content.SharedPreferences;

import co.privinor.iptv.App;

import java.util.Locale;

import app.iptv.SecureStore;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 loads the episodes of a series (moved to SeriesAndAdminTask.2.java: the K4 build holds it as
 * app/iptv/SeriesEpisodesLoader). Every other kind creates the administrator account: the "Crear" of
 * app/ui2/SearchUiKt.AdminScreen's first form.
 */
public final class SeriesAndAdminTask implements K4.e_2 {

    public final int kind;

    public final Object first;

    public final Object second;

    public SeriesAndAdminTask(final Object first, final int kind, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object h(final Object p0, final Object p1) {
        switch(this.kind) {
            default: {
                // Creates the administrator account; returns an error message or null
                final String email = (String)p0;
                final String pw = (String)p1;
                Intrinsics.checkNotNullParameter((Object)email, "email");
                Intrinsics.checkNotNullParameter((Object)pw, "pw");
                final App app = (App)this.first;
                final AdminPrefs recordCache = app.adminStore();
                recordCache.getClass();
                final SharedPreferences prefs = recordCache.prefs;
                String error = null;
                // Only one administrator may exist; a stored hash blocks creating another.
                if (prefs.getString("hash", (String)null) != null) {
                    error = "Ya existe un administrador";
                }
                else if (!B1.n0_2.y("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$", "compile(...)", email)) {
                    error = "Correo no v\u00e1lido";
                }
                else if (pw.length() < 8) {
                    error = "La contrase\u00f1a debe tener al menos 8 caracteres";
                }
                else {
                    // The email is stored lower-cased with Locale.ROOT, so the result does not
                    // depend on the device locale. The password is stored only as
                    // SecureStore.hashWithRandomSalt output.
                    prefs.edit().putString("email", P3.o_2.K1((CharSequence)email).toString().toLowerCase(Locale.ROOT)).putString("hash", SecureStore.hashWithRandomSalt(pw)).apply();
                    recordCache.adminFlow.h(null, (Object)Boolean.TRUE);
                }
                final P.Y_2 mutableState = (P.Y_2)this.second;
                // The state flips to true only on success; null is returned exactly then.
                if (error == null) {
                    mutableState.setValue(Boolean.TRUE);
                    return error;
                }
                return error;
            }
        }
    }
}
