/*
 * Four-argument item callback that draws the ObservedRecord at a given index of the category list
 * with PlaybackUtilsKt.RecordCard. It derives change bits for its scope and index and calls
 * composer.Q instead when nothing changed and composer.B is true. Otherwise it reuses remembered
 * callbacks: a TextStateSetter bound to textState and a ChannelIdCallback bound to onRecordClick
 * and the record, each rebuilt only when its inputs change. The two variants differ only in group
 * keys and in the integers given to those two callbacks.
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import app.iptv2.ObservedRecord;
import app.playback.PlaybackUtilsKt;

public final class SectionRowContent extends Lambda implements Function4 {
    public final int variant;
    /**
     * get is called with the raw item index, so that index must be within the category's range.
     */
    public final v3.b_2 category;
    public final M.c0_2 textState;
    public final Function1 onRecordClick;

    public SectionRowContent(v3.b_2 category, M.c0_2 readableState, Function1 onRecordClick, int variant) {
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
                x.c_2 itemScope = (x.c_2) p1;
                int index = ((Number) p2).intValue();
                M.p_2 composer = (M.p_2) p3;
                int changed = ((Number) p4).intValue();
                // Bits in mask 6 describe the item scope and bits in mask 48 describe the index.
                // Each is filled only when the caller left it zero: 4 or 32 when f or d returns
                // true, otherwise 2 or 16.
                if ((changed & 6) == 0) {
                    changed |= composer.f(itemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.d(index) ? 32 : 16;
                }
                // Worked case: an incoming value of 128 with f and d both false gives 146, and 146
                // & 147 is 146, so the body is skipped only if B is also true. An incoming 0 gives
                // 18, so the body always runs.
                if ((changed & 147) != 146 || !composer.B()) {
                    ObservedRecord record = (ObservedRecord) this.category.get(index);
                    composer.W(444956539);
                    composer.W(-678382294);
                    M.c0_2 state = this.textState;
                    boolean stateChanged = composer.f(state);
                    Object remembered = composer.L();
                    M.W_2 empty = M.l_2.a;
                    // A new setter is stored through g0 when textState's check reports a change or
                    // L returns the M.l_2.a marker, as on the first pass. Otherwise the stored
                    // setter is reused.
                    if (stateChanged || remembered == empty) {
                        remembered = new TextStateSetter(state, 1);
                        composer.g0(remembered);
                    }
                    Function1 onTextChange = (Function1) remembered;
                    composer.p(false);
                    composer.W(-678381488);
                    Function1 onClick = this.onRecordClick;
                    // Single | evaluates both checks on every pass, even when the first is already
                    // true.
                    boolean clickChanged = composer.f(onClick) | composer.h(record);
                    Object rememberedClick = composer.L();
                    if (clickChanged || rememberedClick == empty) {
                        rememberedClick = new ChannelIdCallback(onClick, record, 0);
                        composer.g0(rememberedClick);
                    }
                    Function0 action = (Function0) rememberedClick;
                    composer.p(false);
                    PlaybackUtilsKt.RecordCard(record, null, onTextChange, action, composer, 8, 2);
                    // This p(false) closes the first W group opened above; the two inner W calls
                    // are each closed by their own p(false).
                    composer.p(false);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            default:
                // Same steps as variant 0, except the group keys differ and TextStateSetter and
                // ChannelIdCallback get 6 and 3 instead of 1 and 0.
                x.c_2 itemScope2 = (x.c_2) p1;
                int index2 = ((Number) p2).intValue();
                M.p_2 composer2 = (M.p_2) p3;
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
                    composer2.W(-678399766);
                    M.c0_2 state2 = this.textState;
                    boolean stateChanged2 = composer2.f(state2);
                    Object remembered2 = composer2.L();
                    M.W_2 empty2 = M.l_2.a;
                    if (stateChanged2 || remembered2 == empty2) {
                        remembered2 = new TextStateSetter(state2, 6);
                        composer2.g0(remembered2);
                    }
                    Function1 onTextChange2 = (Function1) remembered2;
                    composer2.p(false);
                    composer2.W(-678398960);
                    Function1 onClick2 = this.onRecordClick;
                    boolean clickChanged2 = composer2.f(onClick2) | composer2.h(record2);
                    Object rememberedClick2 = composer2.L();
                    if (clickChanged2 || rememberedClick2 == empty2) {
                        rememberedClick2 = new ChannelIdCallback(onClick2, record2, 3);
                        composer2.g0(rememberedClick2);
                    }
                    Function0 action2 = (Function0) rememberedClick2;
                    composer2.p(false);
                    PlaybackUtilsKt.RecordCard(record2, null, onTextChange2, action2, composer2, 8, 2);
                    composer2.p(false);
                } else {
                    composer2.Q();
                }
                return Unit.INSTANCE;
        }
    }
}
