/*
 * Hands each LiveFamily in items to the stored X.b_2 content through content.f(family, composer,
 * 0). The two kinds differ only in the scope type they cast: B.l_2 for kind 0 and A.c_2 for any
 * other kind. They also use different W keys. The scope is used only to fill the changed flags,
 * and content decides how each family is drawn.
 */
package app.ui2;

import java.util.List;

public final class ChannelOptionItems extends L4.l_2 implements K4.g {
    public final int kind;
    public final X.b_2 content;
    public final List items;

    public ChannelOptionItems(List list, X.b_2 content, int kind) {
        super(4);
        this.kind = kind;
        this.items = list;
        this.content = content;
    }

    @Override
    public final Object j(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                B.l_2 columnScope = (B.l_2) scopeArg;
                int index = ((Number) indexArg).intValue();
                P.p_2 composer = (P.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Same bit logic as in ProgramRow: unset scope bits become 4 or 2 and unset index
                // bits 32 or 16. A masked value of 146, with composer.B() true, skips the call to
                // content.
                if ((changed & 6) == 0) {
                    changed |= composer.f(columnScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.d(index) ? 32 : 16;
                }
                if ((changed & 147) == 146 && composer.B()) {
                    composer.Q();
                } else {
                    // items must contain LiveFamily objects; any other type fails on this cast.
                    LiveFamily family = (LiveFamily) this.items.get(index);
                    composer.W(-1242404699);
                    // The changed flags computed above are not forwarded. content.f always
                    // receives 0.
                    this.content.f(family, composer, 0);
                    composer.p(false);
                }
                return x4.y_2.a;
            default:
                A.c_2 lazyItemScope = (A.c_2) scopeArg;
                int index2 = ((Number) indexArg).intValue();
                P.p_2 composer2 = (P.p_2) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                if ((changed2 & 6) == 0) {
                    changed2 |= composer2.f(lazyItemScope) ? 4 : 2;
                }
                if ((changed2 & 48) == 0) {
                    changed2 |= composer2.d(index2) ? 32 : 16;
                }
                if ((changed2 & 147) == 146 && composer2.B()) {
                    composer2.Q();
                } else {
                    LiveFamily family2 = (LiveFamily) this.items.get(index2);
                    composer2.W(1067405508);
                    this.content.f(family2, composer2, 0);
                    composer2.p(false);
                }
                return x4.y_2.a;
        }
    }
}
