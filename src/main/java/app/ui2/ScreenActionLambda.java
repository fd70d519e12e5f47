/*
 * Holds the arguments for one of two screen calls and replays them when invoked with a composer
 * and an Integer. Mode 0 forwards them to DetailActions.ActionSheet and mode 1 to
 * PolicyScreens.PolicySection. Each constructor fixes the mode, and the shared fields hold
 * different types per mode, so h must cast each field to the type its constructor stored.
 */
package app.ui2;

import co.privinor.iptv.App;
import app.iptv.ObservedPolicy;
import detail.DetailActions;

public final class ScreenActionLambda implements K4.e_2 {
    public final int mode;
    public final App app;
    public final String query;
    public final K4.c_2 onSelect;
    /**
     * Mode 0 stores a K4.c_2 here and mode 1 an ObservedPolicy. onCancel likewise holds a K4.a_2
     * in mode 0 and a String in mode 1.
     */
    public final Object target;
    public final K4.e_2 onConfirm;
    public final K4.a_2 onRetry;
    public final Object onCancel;
    public final int flags;

    public ScreenActionLambda(App app, String str, K4.c_2 transform, K4.c_2 intent, K4.e_2 binaryFunction, K4.a_2 clock, K4.a_2 clock2, int value) {
        this.mode = 0;
        this.app = app;
        this.query = str;
        this.onSelect = transform;
        this.target = intent;
        this.onConfirm = binaryFunction;
        this.onRetry = clock;
        this.onCancel = clock2;
        this.flags = value;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                // obj must be a P.p_2 and obj2 an Integer, or the casts throw; the Integer's value
                // is never read.
                P.p_2 composer = (P.p_2) obj;
                ((Integer) obj2).getClass();
                // Bit 1 is set on the stored flags before P.d_2.f0 sees them; for example, flags 6
                // becomes 7.
                int updatedFlags = P.d_2.f0(this.flags | 1);
                App app = this.app;
                K4.a_2 onRetry = this.onRetry;
                K4.a_2 onCancel = (K4.a_2) this.onCancel;
                DetailActions.ActionSheet(app, this.query, this.onSelect, (K4.c_2) this.target, this.onConfirm, onRetry, onCancel, composer, updatedFlags);
                return x4.y_2.a;
            }
            default: {
                P.p_2 composer = (P.p_2) obj;
                ((Integer) obj2).intValue();
                int updatedFlags = P.d_2.f0(this.flags | 1);
                // The arguments go out in the same order the mode-1 constructor took them.
                PolicyScreens.PolicySection(this.app, this.query, (ObservedPolicy) this.target, (String) this.onCancel, this.onRetry, this.onSelect, this.onConfirm, composer, updatedFlags);
                return x4.y_2.a;
            }
        }
    }

    public ScreenActionLambda(App app, String str, ObservedPolicy observedPolicy, String message, K4.a_2 clock, K4.c_2 transform, K4.e_2 binaryFunction, int value) {
        this.mode = 1;
        this.app = app;
        this.query = str;
        this.target = observedPolicy;
        this.onCancel = message;
        this.onRetry = clock;
        this.onSelect = transform;
        this.onConfirm = binaryFunction;
        this.flags = value;
    }
}
