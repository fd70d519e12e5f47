/*
 * Holds every argument of ComposeScreensKt.SettingsScreen and repeats that call each time it is
 * invoked with a composer. Each repeat uses the same app, TV flag, title, subtitle, uiState and
 * the three callbacks, and returns x4.y_2.a.
 */
package app.ui2;

import app.iptv.ObservedPolicy;
import co.privinor.iptv.App;
import p5.ComposeScreensKt;

public final class SettingsScreenContent implements K4.e_2 {
    public final App app;
    public final boolean isTv;
    public final K4.c_2 onClick;
    public final K4.e_2 content;
    public final K4.a_2 onDismiss;
    public final int flags;
    public final String title;
    public final String subtitle;
    public final ObservedPolicy uiState;

    public SettingsScreenContent(App app, boolean isTv, String str, String str2, ObservedPolicy uiState, K4.c_2 function1, K4.e_2 function2, K4.a_2 function0, int i) {
        this.app = app;
        this.isTv = isTv;
        this.title = str;
        this.subtitle = str2;
        this.uiState = uiState;
        this.onClick = function1;
        this.content = function2;
        this.onDismiss = function0;
        this.flags = i;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        P.p_2 composer = (P.p_2) obj;
        // The stored flags are ORed with 1 before going through P.d_2.f0, so flags 6 becomes 7.
        // The result is passed as the last argument of SettingsScreen.
        int $changed = P.d_2.f0(this.flags | 1);
        ComposeScreensKt.SettingsScreen(this.app, this.isTv, this.title, this.subtitle, this.uiState, this.onClick, this.content, this.onDismiss, composer, $changed);
        return x4.y_2.a;
    }
}
