/*
 * Draws ComposeScreensKt.PlayerScreen for the app, passing compact, onBack and sideContent
 * through. Its click action wraps onOpenSettings in a CategoryClickAction with code 20.
 */
package app.ui2;

import co.privinor.iptv.App;

import p5.ComposeScreensKt;
import app.ui.CategoryClickAction;

public final class SettingsPanel implements K4.e_2 {
    public final App app;
    public final boolean compact;
    public final K4.c_2 onBack;
    public final K4.e_2 sideContent;
    public final K4.c_2 onOpenSettings;

    public SettingsPanel(App app, boolean compact, K4.c_2 onBack, K4.e_2 sideContent, K4.c_2 onOpenSettings) {
        this.app = app;
        this.compact = compact;
        this.onBack = onBack;
        this.sideContent = sideContent;
        this.onOpenSettings = onOpenSettings;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        P.p_2 composer = (P.p_2) obj;
        // Drawing is skipped, with Q called instead, only when the flags masked with 3 equal 2 and
        // composer.B() returns true.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
            composer.W(-266857041);
            K4.c_2 openSettings = this.onOpenSettings;
            boolean changed = composer.f(openSettings);
            Object rememberedValue = composer.L();
            // A new action is built only if f reports that onOpenSettings changed or L returned
            // P.l_2.a. Otherwise the stored action is reused, so the screen gets the same click
            // object from one pass to the next.
            if (changed || rememberedValue == P.l_2.a) {
                rememberedValue = new CategoryClickAction(20, openSettings);
                composer.g0(rememberedValue);
            }
            K4.a_2 onClick = (K4.a_2) rememberedValue;
            composer.p(false);
            ComposeScreensKt.PlayerScreen(this.app, this.compact, this.onBack, this.sideContent, onClick, composer, 0);
        } else {
            composer.Q();
        }
        return x4.y_2.a;
    }
}
