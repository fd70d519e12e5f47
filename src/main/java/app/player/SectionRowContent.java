package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import app.iptv.ObservedRecord;
import app.ui2.ItemCallbackAction;
import java.util.List;

/**
 * Item renderer for a list of ObservedRecord. p1 is the item scope, p2 the index into category, p3
 * the composer and p4 a changed bitmask. Variant 0 takes the first branch and every other value
 * takes the default branch, which differs only in its constant keys. The F1 build's row
 * (CatalogScreensKt.showItemList) hands each item its section's selection setter (StateSetterLambda
 * kinds 10 and 13 over the selected state, or the rows' own), where the G3 build remembered a
 * TextStateSetter over the state here; the click is ItemCallbackAction kind 0, which passes the
 * record on to the section's ForwardingCallback.
 */
public final class SectionRowContent extends Lambda implements Function4 {
    public final int variant;
    public final List category;
    public final K4.c_2 textState;
    public final K4.c_2 onRecordClick;

    public SectionRowContent(List category, K4.c_2 readableState, K4.c_2 onRecordClick, int variant) {
        super(4);
        this.variant = variant;
        this.category = category;
        this.textState = readableState;
        this.onRecordClick = onRecordClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (this.variant) {
            case 0:
                A.c_2 itemScope = (A.c_2) p1;
                int index = ((Number) p2).intValue();
                P.p_2 composer = (P.p_2) p3;
                int changed = ((Number) p4).intValue();
                // Mask 6 holds the scope result: when neither bit is set, 4 is stored if f reports
                // true, else 2. Mask 48 does the same for the index with 32 or 16.
                if ((changed & 6) == 0) {
                    changed |= composer.f(itemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.d(index) ? 32 : 16;
                }
                // 147 is 128+16+2+1. The body is skipped to Q() only when the masked flags equal
                // 146 (both checks gave their low value, 2 and 16) and B() is true.
                if ((changed & 147) != 146 || !composer.B()) {
                    ObservedRecord record = (ObservedRecord) this.category.get(index);
                    // Each W call is closed by a later p(false), two opens and two closes, so
                    // keep them paired when adding steps.
                    composer.W(444956539);
                    K4.c_2 onTextChange = this.textState;
                    P.S_2 empty = P.l_2.a;
                    composer.W(-678381488);
                    K4.c_2 onClick = this.onRecordClick;
                    // Uses | rather than || so both f and h run on every pass; short-circuiting
                    // would skip the second call.
                    boolean clickChanged = composer.f(onClick) | composer.h(record);
                    Object rememberedClick = composer.L();
                    if (clickChanged || rememberedClick == empty) {
                        rememberedClick = new ItemCallbackAction(onClick, record, 0);
                        composer.g0(rememberedClick);
                    }
                    K4.a_2 action = (K4.a_2) rememberedClick;
                    composer.p(false);
                    CatalogScreensKt.recordCard(record, null, onTextChange, action, composer, 8, 2);
                    composer.p(false);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            default:
                A.c_2 itemScope2 = (A.c_2) p1;
                int index2 = ((Number) p2).intValue();
                P.p_2 composer2 = (P.p_2) p3;
                int changed2 = ((Number) p4).intValue();
                if ((changed2 & 6) == 0) {
                    changed2 |= composer2.f(itemScope2) ? 4 : 2;
                }
                if ((changed2 & 48) == 0) {
                    changed2 |= composer2.d(index2) ? 32 : 16;
                }
                if ((changed2 & 147) != 146 || !composer2.B()) {
                    ObservedRecord record2 = (ObservedRecord) this.category.get(index2);
                    composer2.W(444414907);
                    K4.c_2 onTextChange2 = this.textState;
                    P.S_2 empty2 = P.l_2.a;
                    composer2.W(-678398960);
                    K4.c_2 onClick2 = this.onRecordClick;
                    boolean clickChanged2 = composer2.f(onClick2) | composer2.h(record2);
                    Object rememberedClick2 = composer2.L();
                    if (clickChanged2 || rememberedClick2 == empty2) {
                        rememberedClick2 = new ItemCallbackAction(onClick2, record2, 0);
                        composer2.g0(rememberedClick2);
                    }
                    K4.a_2 action2 = (K4.a_2) rememberedClick2;
                    composer2.p(false);
                    CatalogScreensKt.recordCard(record2, null, onTextChange2, action2, composer2, 8, 2);
                    composer2.p(false);
                } else {
                    composer2.Q();
                }
                return Unit.INSTANCE;
        }
    }
}
