/*
 * Renders one row of a lazily built channel list for the item at a given index. The row reads the
 * ObservedRecord at that index from the captured channels and builds a full-width modifier. It
 * sets up two callbacks for PlaybackUtilsKt.RecordCard: a StateLambda over the shared state
 * delegate, and a SelectChannelAction that carries onSelect, the record, the query, the app and
 * the policy. Change flags are gathered into a dirty mask, and that mask decides whether the row
 * is skipped.
 */
package app.player;

import co.privinor.iptv.App;

import app.iptv2.ObservedPolicy;
import app.iptv2.ObservedRecord;
import app.playback.PlaybackUtilsKt;

import G3.Function0;
import G3.Function1;
import G3.Function4;
import H3.Lambda;
import t3.Unit;

import java.util.List;

public final class CategoryListContent extends Lambda implements Function4 {
    public final List channels;
    public final String query;
    public final App app;
    public final ObservedPolicy policy;
    public final Function1 onSelect;
    /**
     * The same state delegate is handed to every row's StateLambda, so all rows work on one shared
     * state.
     */
    public final M.c0_2 state$delegate$inlined;

    public CategoryListContent(List list, String str, App app, ObservedPolicy observedPolicy, Function1 onSelect, M.c0_2 state) {
        super(4);
        this.channels = list;
        this.query = str;
        this.app = app;
        this.policy = observedPolicy;
        this.onSelect = onSelect;
        this.state$delegate$inlined = state;
    }

    @Override // G3.Function4
    public final Object f(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        // Bits 2/4 describe the scope argument and 16/32 describe the index; the caller's changed
        // bits are kept alongside them.
        int dirty;
        y.i_2 itemScope = (y.i_2) scope;
        int index = ((Number) indexArg).intValue();
        M.p_2 composer = (M.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Bits 2/4 are only computed when the caller left both clear; otherwise the caller's bits
        // are trusted as they are.
        if ((changed & 6) == 0) {
            dirty = (composer.f(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        // Skipping needs bit 128 from the caller plus the "unchanged" bits 2 and 16, while 1 stays
        // clear. For example, changed = 128 with both checks returning false gives 130 | 16 = 146,
        // so composer.Q() runs whenever composer.B() is true.
        if ((dirty & 147) == 146 && composer.B()) {
            composer.Q();
        } else {
            // The index must lie within channels, or List.get throws.
            ObservedRecord observedRecord = (ObservedRecord) this.channels.get(index);
            composer.W(-2064609180);
            Y.q_2 modifier = androidx.compose.foundation.layout.c_2.e(Y.n_2.a, 1.0f);
            composer.W(-897882591);
            Object remembered = composer.L();
            M.W_2 empty = M.l_2.a;
            // The state callback is created only when L() returns the empty marker, so a row keeps
            // the same StateLambda until that stored slot is empty again.
            if (remembered == empty) {
                M.c0_2 state = this.state$delegate$inlined;
                remembered = new StateLambda(state, 11);
                composer.g0(remembered);
            }
            Function1 onStateChange = (Function1) remembered;
            composer.p(false);
            composer.W(-897881778);
            boolean queryChanged = composer.f(this.query) | composer.h(this.app);
            ObservedPolicy observedPolicy = this.policy;
            // Each check is OR-ed rather than short-circuited, so every input is evaluated on
            // every pass. If any one of them reports a change, a new SelectChannelAction is built.
            boolean anyChanged = queryChanged | composer.h(observedPolicy) | composer.f(this.onSelect) | composer.h(observedRecord);
            Object remembered2 = composer.L();
            if (anyChanged || remembered2 == empty) {
                remembered2 = new SelectChannelAction(this.onSelect, observedRecord, this.query, this.app, observedPolicy);
                composer.g0(remembered2);
            }
            composer.p(false);
            // 432 is passed as the changed mask for RecordCard; its meaning is set by RecordCard's
            // own parameter order.
            PlaybackUtilsKt.RecordCard(observedRecord, modifier, onStateChange, (Function0) remembered2, composer, 432, 0);
            composer.p(false);
        }
        return Unit.a;
    }
}
