/*
 * Forwards a composable call with values captured earlier. Kind 0 calls showTitle with a P.U0_2
 * and a modifier; any other kind calls SectionHeader with a title string and a callback.
 */
package app.ui2;

import app.player.CatalogScreensKt;

public final class ContentRenderer implements K4.e_2 {
    public final int kind;
    public final Object subject;
    public final Object target;
    public final int changed;
    public final int flags;

    public ContentRenderer(Object subject, Object target, int changed, int flags, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.target = target;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        Object subject = this.subject;
        P.p_2 composer = (P.p_2) composerArg;
        ((Integer) changedArg).getClass();
        switch (this.kind) {
            case 0:
                int updatedFlags = P.d_2.f0(this.changed | 1);
                b0.q_2 modifier = (b0.q_2) this.target;
                int defaults = this.flags;
                CatalogScreensKt.showTitle((P.U0_2) subject, modifier, composer, updatedFlags, defaults);
                return x4.y_2.a;
            default:
                int updatedFlags2 = P.d_2.f0(this.changed | 1);
                CatalogScreensKt.SectionHeader((String) subject, (K4.a_2) this.target, composer, updatedFlags2, this.flags);
                return x4.y_2.a;
        }
    }
}
