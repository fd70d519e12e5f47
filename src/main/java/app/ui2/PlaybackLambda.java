/*
 * Stores the arguments of one of three UI calls and replays that call from h: kind 0 calls
 * ConfirmAction, kind 1 ToggleSwitchRow, and kind 2 SelectionDialog. Each constructor sets kind,
 * so h can cast primary, secondary and label back to the types that constructor stored. In every
 * case the stored position reaches P.d_2.f0 with its lowest bit set, and count is passed through
 * unchanged.
 */
package app.ui2;

import co.privinor.iptv.App;

import java.util.List;

public final class PlaybackLambda implements K4.e_2 {
    /**
     * Any kind other than 0 or 1 falls into the default branch, which is the kind-2
     * SelectionDialog.
     */
    public final int kind;
    /**
     * primary, secondary and label are Object because their contents vary: App, String, String for
     * kind 0; three Strings for kind 1; and for kind 2 a List, an Integer selection and the K4.c_2
     * callback.
     */
    public final Object primary;
    public final Object secondary;
    public final K4.a_2 source;
    public final boolean enabled;
    public final boolean visible;
    public final Object label;
    public final int position;
    public final int count;

    public PlaybackLambda(App app, String secondary, K4.a_2 source, boolean enabled, boolean visible, String label, int position, int count) {
        this.kind = 0;
        this.primary = app;
        this.secondary = secondary;
        this.source = source;
        this.enabled = enabled;
        this.visible = visible;
        this.label = label;
        this.position = position;
        this.count = count;
    }

    /**
     * For kind 1 the first String is stored in secondary and the last in primary, and h passes
     * secondary first and primary last again, so ToggleSwitchRow receives them in constructor
     * order.
     */
    public PlaybackLambda(String secondary, String label, boolean enabled, K4.a_2 source, boolean visible, String primary, int position, int count) {
        this.kind = 1;
        this.secondary = secondary;
        this.label = label;
        this.enabled = enabled;
        this.source = source;
        this.visible = visible;
        this.primary = primary;
        this.position = position;
        this.count = count;
    }

    public PlaybackLambda(List list, Integer selected, boolean enabled, boolean visible, K4.c_2 onSelect, K4.a_2 source, int position, int count) {
        this.kind = 2;
        this.primary = list;
        // selected is stored and passed on as given, with no null check here.
        this.secondary = selected;
        this.enabled = enabled;
        this.visible = visible;
        this.label = onSelect;
        this.source = source;
        this.position = position;
        this.count = count;
    }

    @Override // K4.e_2
    public final Object h(Object composerObject, Object changed) {
        switch (this.kind) {
            case 0:
                P.p_2 composer = (P.p_2) composerObject;
                ((Integer) changed).getClass();
                p5.ComposeScreensKt.ConfirmAction(
                        (App) this.primary,
                        (String) this.secondary,
                        this.source,
                        this.enabled,
                        this.visible,
                        (String) this.label,
                        composer,
                        P.d_2.f0(this.position | 1),
                        this.count);
                return x4.y_2.a;
            case 1:
                P.p_2 composer2 = (P.p_2) composerObject;
                ((Integer) changed).getClass();
                app.checkout.UiComponents.ToggleSwitchRow(
                        (String) this.secondary,
                        (String) this.label,
                        this.enabled,
                        (kotlin.jvm.functions.Function0) this.source,
                        this.visible,
                        (String) this.primary,
                        composer2.real(),
                        P.d_2.f0(this.position | 1),
                        this.count);
                return x4.y_2.a;
            default:
                P.p_2 composer3 = (P.p_2) composerObject;
                ((Integer) changed).getClass();
                p5.ComposeScreensKt.SelectionDialog(
                        (List) this.primary,
                        (Integer) this.secondary,
                        this.enabled,
                        this.visible,
                        (K4.c_2) this.label,
                        this.source,
                        composer3,
                        P.d_2.f0(this.position | 1),
                        this.count);
                return x4.y_2.a;
        }
    }
}
