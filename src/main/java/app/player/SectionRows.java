/*
 * Three-argument item callback that draws a titled header followed by a horizontal row of catalog
 * entries. Which constructor is used sets the variant. Variant 0 passes a fixed subtitle. Variant
 * 1 builds its subtitle from rows.total and a fixed phrase. Each variant remembers a
 * CategorySelectAction for the header and a LazyRowContent2 for the row, rebuilding them when
 * their inputs change, and hands them to b_2.f and i3.c_2.d.
 */
package app.player;

import app.ui.CategorySelectAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.iptv2.ObservedPage;

public final class SectionRows implements Function3 {
    public final int variant;
    public final Function1 onSelect;

    public final ObservedPage rows;

    public final M.c0_2 stateHolder;
    public final Function1 player;

    /**
     * The two overloads differ only in parameter order. The argument types decide which one a call
     * reaches, and so which variant is used.
     */
    public SectionRows(Function1 onSelect, ObservedPage rows, M.c0_2 stateHolder, Function1 player) {
        this.variant = 0;
        this.onSelect = onSelect;
        this.rows = rows;
        this.stateHolder = stateHolder;
        this.player = player;
    }

    public SectionRows(ObservedPage rows, Function1 onSelect, M.c0_2 stateHolder, Function1 player) {
        this.variant = 1;
        this.rows = rows;
        this.onSelect = onSelect;
        this.stateHolder = stateHolder;
        this.player = player;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                x.c_2 itemScope = (x.c_2) p1;
                M.p_2 modifier = (M.p_2) p2;
                int changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // Only bits 1 and 16 of changed are tested. With changed 16 or 48, the body is
                // skipped when B returns true. With changed 0 or 17, it always draws.
                if ((changed & 17) != 16 || !modifier.B()) {
                    modifier.W(1083257788);
                    Function1 selectCallback = this.onSelect;
                    boolean selectChanged = modifier.f(selectCallback);
                    Object remembered = modifier.L();
                    M.W_2 empty = M.l_2.a;
                    // A new CategorySelectAction with first argument 5 is stored via g0 when
                    // onSelect changed or the slot holds the M.l_2.a marker; variant 1 uses 19.
                    if ((selectChanged) || remembered == empty) {
                        remembered = new CategorySelectAction(5, selectCallback);
                        modifier.g0(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    modifier.p(false);
                    android.support.v4.media.session.b_2.f("Novelas por descubrir", "Ordenadas por la fecha disponible", action, modifier, 54, 0);
                    // Padding comes from 24 and 2. B1.n0_2.u, given 12 and the next group key,
                    // supplies the horizontal value for the row call.
                    w.N_2 contentPadding = androidx.compose.foundation.layout.a_2.a(24, 2);
                    w.c_2 arrangement = w.j_2.a;
                    w.g horizontal = B1.n0_2.u(12, modifier, 1083262990);
                    ObservedPage catalogPage = this.rows;
                    // The row content is rebuilt when h reports a change to the page or f reports
                    // a change to stateHolder or player. Single | runs all three checks on every
                    // pass.
                    boolean contentChanged = modifier.h(catalogPage) | (modifier.f(this.stateHolder)) | (modifier.f(this.player));
                    Object rememberedContent = modifier.L();
                    if ((contentChanged) || rememberedContent == empty) {
                        rememberedContent = new LazyRowContent2(catalogPage, this.stateHolder, this.player, 0);
                        modifier.g0(rememberedContent);
                    }
                    Function1 content = (Function1) rememberedContent;
                    modifier.p(false);
                    // Among the leading arguments, only padding, the horizontal value and content
                    // are set; 24960 and 235 are constant trailing integers.
                    i3.c_2.d(null, null, contentPadding, false, horizontal, null, null, false, content, modifier, 24960, 235);
                } else {
                    modifier.Q();
                }
                return unit;
            default:
                x.c_2 itemScope2 = (x.c_2) p1;
                M.p_2 modifier2 = (M.p_2) p2;
                int changed2 = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(itemScope2, "$this$item");
                if ((changed2 & 17) != 16 || !modifier2.B()) {
                    // Unlike variant 0, the subtitle depends on rows.total and is built by
                    // B1.n0_2.r from a new StringBuilder, the total and a fixed phrase.
                    String stringPlus = B1.n0_2.r(new StringBuilder(), this.rows.total, " fichas en el catálogo");
                    modifier2.W(1083240378);
                    Function1 selectCallback2 = this.onSelect;
                    boolean selectChanged2 = modifier2.f(selectCallback2);
                    Object remembered2 = modifier2.L();
                    M.W_2 empty2 = M.l_2.a;
                    if ((selectChanged2) || remembered2 == empty2) {
                        remembered2 = new CategorySelectAction(19, selectCallback2);
                        modifier2.g0(remembered2);
                    }
                    Function0 action2 = (Function0) remembered2;
                    modifier2.p(false);
                    // Here the trailing constant is 6, where variant 0 passes 54; both pass 0
                    // last.
                    android.support.v4.media.session.b_2.f("Anime para explorar", stringPlus, action2, modifier2, 6, 0);
                    w.N_2 contentPadding2 = androidx.compose.foundation.layout.a_2.a(24, 2);
                    w.c_2 arrangement2 = w.j_2.a;
                    w.g horizontal2 = B1.n0_2.u(12, modifier2, 1083245518);
                    ObservedPage catalogPage2 = this.rows;
                    boolean contentChanged2 = modifier2.h(catalogPage2) | (modifier2.f(this.stateHolder)) | (modifier2.f(this.player));
                    Object rememberedContent2 = modifier2.L();
                    if ((contentChanged2) || rememberedContent2 == empty2) {
                        // The only difference from variant 0's row content is the final argument,
                        // 1 instead of 0.
                        rememberedContent2 = new LazyRowContent2(catalogPage2, this.stateHolder, this.player, 1);
                        modifier2.g0(rememberedContent2);
                    }
                    Function1 content2 = (Function1) rememberedContent2;
                    modifier2.p(false);
                    i3.c_2.d(null, null, contentPadding2, false, horizontal2, null, null, false, content2, modifier2, 24960, 235);
                } else {
                    modifier2.Q();
                }
                return unit;
        }
    }
}
