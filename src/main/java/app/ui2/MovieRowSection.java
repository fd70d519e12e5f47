/*
 * Draws one list item for the record at the given index, with variant choosing the layout. Variant
 * 0 reads items as a z4.b_2 and shows the record with ContentBrowserKt.RecordCard. Any other
 * variant uses List.get and passes a ChannelCardContent2 body to M.t1_2.h. Both branches wrap
 * onClick and the record in an ItemCallbackAction, which is reused until either of them reports a
 * change.
 */
package app.ui2;

import java.util.List;

import app.iptv.ObservedRecord;

public final class MovieRowSection extends L4.l_2 implements K4.g {
    public final int variant;
    public final List items;
    public final K4.c_2 onClick;

    public MovieRowSection(List items, K4.c_2 onClick, int variant) {
        super(4);
        this.variant = variant;
        this.items = items;
        this.onClick = onClick;
    }

    @Override
    public final Object j(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    B.l_2 scope = (B.l_2) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    P.p_2 composer = (P.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.f(scope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    // Only Q() runs when the masked value is 146 and composer.B() is true. For
                    // example, changed = 0x80 with composer.f(scope) and composer.d(index) both
                    // false gives 0x80|2|16 = 146.
                    if ((((changed & 0x30) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x93) == 146
                            && composer.B()) {
                        composer.Q();
                    } else {
                        // In this branch items must be a z4.b_2, or the cast throws before
                        // drawing. An index out of range fails in get.
                        ObservedRecord record = (ObservedRecord) ((z4.b_2) this.items).get(index);
                        composer.W(1271636261);
                        composer.W(1703589130);
                        // | rather than || keeps both checks running on every pass.
                        boolean callbackChanged = composer.f(onClick) | composer.h(record);
                        Object callback = composer.L();
                        if (callbackChanged || callback == P.l_2.a) {
                            // The final 1 here, against 4 in the other branch, is the only
                            // difference between the two callbacks.
                            callback = new ItemCallbackAction(onClick, record, 1);
                            composer.g0(callback);
                        }
                        K4.a_2 onRecordClick = (K4.a_2) callback;
                        composer.p(false);
                        ContentBrowserKt.RecordCard(record, onRecordClick, composer, 0);
                        composer.p(false);
                    }
                    return x4.y_2.a;
                }
            default:
                {
                    A.c_2 scope = (A.c_2) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    P.p_2 composer = (P.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.f(scope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    // A caller passing changed = 0x92 (0x80|2|16) skips without calling composer.f
                    // or composer.d at all, because both bit groups are already non-zero.
                    if ((((changed & 0x30) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x93) == 146
                            && composer.B()) {
                        composer.Q();
                    } else {
                        // Any List works here, since no z4.b_2 cast is made.
                        ObservedRecord record = (ObservedRecord) this.items.get(index);
                        composer.W(1022183984);
                        composer.W(-1906688264);
                        boolean callbackChanged = composer.f(onClick) | composer.h(record);
                        Object callback = composer.L();
                        if (callbackChanged || callback == P.l_2.a) {
                            callback = new ItemCallbackAction(onClick, record, 4);
                            composer.g0(callback);
                        }
                        K4.a_2 onRecordClick = (K4.a_2) callback;
                        composer.p(false);
                        // The cached callback is the first argument, and ChannelCardContent2 built
                        // from the record and 1 is the content.
                        M.t1_2.h(onRecordClick, androidx.compose.foundation.layout.c_2.f(b0.n_2.a, 1.0F), false, null,
                                null, null, null, null, null,
                                X.g.b(1673329733, new ChannelCardContent2(record, 1), composer), composer, 805306416,
                                508);
                        composer.p(false);
                    }
                    return x4.y_2.a;
                }
        }
    }
}
