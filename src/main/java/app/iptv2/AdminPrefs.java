/*
 * Bundles a SharedPreferences file opened in private mode (0) from the given context, a value
 * built from Boolean.FALSE, and two mutable public fields, count and timestamp, that start at
 * zero.
 */
package app.iptv2;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class AdminPrefs {
    public final SharedPreferences prefs;
    public final V3.F_2 adminFlow;
    public int count;
    public long timestamp;

    public AdminPrefs(Context context) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        this.prefs = context.getSharedPreferences("jjgv_admin", 0);
        this.adminFlow = V3.w_2.b(Boolean.FALSE);
    }
}
