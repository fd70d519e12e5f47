/*
 * Loads and saves the profile list as JSON under the key "list" in a private SharedPreferences
 * file, and mirrors it in the profiles holder. Construction decodes the stored list and falls back
 * to the empty list on a failed read. If the result is empty, it saves a single default profile.
 * validateProfile checks a name and PIN as separate input.
 */
package app.iptv2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;
import java.util.regex.Pattern;

public final class ProfileStore {
    public final Context ctx;
    public final SharedPreferences prefs;
    public final g4.p_2 json;
    public final V3.F_2 profiles;

    public ProfileStore(Context context) {
        H3.k_2.e(context, "ctx");
        this.ctx = context;
        this.prefs = context.getSharedPreferences("jjgv_profiles", 0);
        this.json = u3.y_2.a(new MappingFunction(9));
        u3.u emptyList = u3.u.k;
        this.profiles = V3.w_2.b(emptyList);
        Object objCreateFailure;
        try {
            String string = this.prefs.getString("list", "[]");
            H3.k_2.b(string);
            objCreateFailure = (List) this.json.a(new f4.c_2(Profile.Companion.serializer()), string);
        } catch (Throwable th) {
            objCreateFailure = t3.a_2.b(th);
        }
        this.profiles.g(objCreateFailure instanceof t3.k_2 ? emptyList : objCreateFailure);
        // An absent key reads as "[]", so on first run this check creates the default profile, as
        // it does for any list that decodes empty.
        if (((List) this.profiles.getValue()).isEmpty()) {
            save(i3.c_2.t(new Profile("default", "Principal", 0, false, null, emptyList)));
        }
    }

    /**
     * Returns the first message that applies, or null when the name and PIN pass. Names over 20
     * characters fail. A PIN must be exactly four digits unless P3.o_2.r1 holds for it, so 0123
     * passes while 123 or 12a4 fail.
     */
    public static String validateProfile(String str, String str2) {
        if (P3.o_2.r1(str)) {
            return "Escribe un nombre";
        }
        if (str.length() > 20) {
            return "Nombre demasiado largo";
        }
        if (!P3.o_2.r1(str2) && !Pattern.compile("^\\d{4}$").matcher(str2).matches()) {
            return "El PIN debe tener 4 dígitos";
        }
        return null;
    }

    /**
     * Hands the list to profiles first, then writes the JSON with apply, which stores to disk in
     * the background. Readers of profiles do not wait on the disk write.
     */
    public final void save(List list) {
        V3.F_2 profiles = this.profiles;
        profiles.h(null, list);
        SharedPreferences.Editor editorEdit = this.prefs.edit();
        g4.c_2 json = this.json;
        editorEdit.putString("list", json.b(new f4.c_2(Profile.Companion.serializer()), list)).apply();
    }
}
