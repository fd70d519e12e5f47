/*
 * Forwards to one of two content functions with flag and the stored changed value:
 * UiComponents.PaymentCheckSection for variant 0, y4.z_2.l otherwise.
 */
package app.ui2;

import app.checkout.UiComponents;

public final class WrappedContent implements K4.e_2 {
    public final int variant;
    public final boolean flag;
    public final int changed;

    public WrappedContent(int changed, int variant, boolean flag) {
        this.variant = variant;
        this.flag = flag;
        this.changed = changed;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        int variant = this.variant;
        P.p_2 composer = (P.p_2) composerArg;
        ((Integer) changedArg).intValue();
        switch (variant) {
            case 0:
                UiComponents.PaymentCheckSection(P.d_2.f0(changed | 1), composer, flag);
                return x4.y_2.a;
            default:
                y4.z_2.l(P.d_2.f0(changed | 1), composer, flag);
                return x4.y_2.a;
        }
    }
}
