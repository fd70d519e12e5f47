/*
 * One Function1 type whose lambdaId picks the arm of a switch, so a single class serves as several
 * small callbacks. Some arms pull a key from a record: an id, an option, a name, or an id with a
 * prefix. Others return a fixed content-type string such as "title", "popular_record" or
 * "search-card". Many arms ignore their receiver after a null check and return a fresh y.b_2. Arm
 * 0 makes three scaled V1.G_2.w calls with BackdropColors.
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.iptv2.ChannelOption;
import app.iptv2.ObservedRecord;
import app.iptv2.SearchItem;

public final class BrowseKeyLambda implements Function1 {
    /**
     * Chooses the switch arm in invoke. Values 0–28 have their own arms; anything else, such as
     * the 29 used by BrowseGridContent, falls to default.
     */
    public final int lambdaId;

    public BrowseKeyLambda(int lambdaId) {
        this.lambdaId = lambdaId;
    }

    @Override
    public final Object invoke(Object p1) {
        // Each arm casts p1 to the type it expects. A wrong kind of object for the given lambdaId
        // throws ClassCastException before the null check runs.
        switch (lambdaId) {
            case 0: {
                h0.d_2 it = (h0.d_2) p1;
                Intrinsics.checkNotNullParameter(it, "$this$Canvas");
                // Alphas 0.22, 0.12 and 0.13 go with three BackdropColors values. Every size and
                // position is a fraction of e0.f_2.d and e0.f_2.b of it.h(), so all three scale
                // with it.h(). For example, the first call uses 0.35 of d as its size and (0.91 d,
                // 0.12 b) as its position.
                V1.G_2.w(it, f0.s_2.b(0.22F, BackdropColors.upperGlow), e0.f_2.d(it.h()) * 0.35F, n0.c_2.F(e0.f_2.d(it.h()) * 0.91F, e0.f_2.b(it.h()) * 0.12F), null, 120);
                V1.G_2.w(it, f0.s_2.b(0.12F, BackdropColors.lowerGlow), e0.f_2.d(it.h()) * 0.23F, n0.c_2.F(e0.f_2.d(it.h()) * 0.91F, e0.f_2.b(it.h()) * 0.96F), null, 120);
                V1.G_2.w(it, f0.s_2.b(0.13F, BackdropColors.accentGlow), e0.f_2.d(it.h()) * 0.11F, n0.c_2.F(e0.f_2.d(it.h()) * 0.64F, e0.f_2.b(it.h()) * 0.16F), null, 120);
                return Unit.INSTANCE;
            }
            case 1: {
                // Arms 1, 4, 5, 6, 19, 20, 21, 24, 27, 28 and default share this body. The
                // receiver is only null-checked, and every call returns a new y.b_2 built from the
                // same i3.c_2.b(y.s_2.b) value.
                Intrinsics.checkNotNullParameter((y.s_2) p1, "$this$item");
                long span = i3.c_2.b(y.s_2.b);
                return new y.b_2(span);
            }
            case 2: {
                ObservedRecord it2 = (ObservedRecord) p1;
                Intrinsics.checkNotNullParameter(it2, "it");
                // Arms 2 and 7 both key an ObservedRecord by its bare id.
                return it2.id;
            }
            case 3: {
                ObservedRecord it3 = (ObservedRecord) p1;
                Intrinsics.checkNotNullParameter(it3, "it");
                // Content-type arm: every record gets the same constant, so all records of this
                // list share one type.
                return "title";
            }
            case 4: {
                Intrinsics.checkNotNullParameter((y.s_2) p1, "$this$item");
                long span2 = i3.c_2.b(y.s_2.b);
                return new y.b_2(span2);
            }
            case 5: {
                Intrinsics.checkNotNullParameter((y.s_2) p1, "$this$item");
                long span3 = i3.c_2.b(y.s_2.b);
                return new y.b_2(span3);
            }
            case 6: {
                Intrinsics.checkNotNullParameter((y.s_2) p1, "$this$item");
                long span4 = i3.c_2.b(y.s_2.b);
                return new y.b_2(span4);
            }
            case 7: {
                ObservedRecord it4 = (ObservedRecord) p1;
                Intrinsics.checkNotNullParameter(it4, "it");
                return it4.id;
            }
            case 8: {
                ObservedRecord it5 = (ObservedRecord) p1;
                Intrinsics.checkNotNullParameter(it5, "it");
                return "popular_record";
            }
            case 9: {
                IndexedChannel it6 = (IndexedChannel) p1;
                Intrinsics.checkNotNullParameter(it6, "it");
                // Returns the whole ChannelOption rather than its id; arm 12 returns option.id
                // instead.
                return it6.option;
            }
            case 10: {
                IndexedFamily it7 = (IndexedFamily) p1;
                Intrinsics.checkNotNullParameter(it7, "it");
                // Arms 10 and 11 have the same body: both return u3.m_2.S applied to the family's
                // rows.
                return u3.m_2.S(it7.rows);
            }
            case 11: {
                IndexedFamily it8 = (IndexedFamily) p1;
                Intrinsics.checkNotNullParameter(it8, "it");
                return u3.m_2.S(it8.rows);
            }
            case 12: {
                IndexedChannel it9 = (IndexedChannel) p1;
                Intrinsics.checkNotNullParameter(it9, "it");
                return it9.option.id;
            }
            case 13: {
                P3.i_2 it10 = (P3.i_2) p1;
                Intrinsics.checkNotNullParameter(it10, "it");
                return P3.o_2.w1(it10.c(), 3);
            }
            case 14: {
                ChannelFamily it11 = (ChannelFamily) p1;
                Intrinsics.checkNotNullParameter(it11, "it");
                return it11.name;
            }
            case 15: {
                ChannelFamily it12 = (ChannelFamily) p1;
                Intrinsics.checkNotNullParameter(it12, "it");
                // Like arms 3, 8, 17 and 23, this arm ignores the record after the null check and
                // returns a fixed string.
                return "channel_family";
            }
            case 16: {
                ChannelTab it13 = (ChannelTab) p1;
                Intrinsics.checkNotNullParameter(it13, "it");
                return it13.name();
            }
            case 17: {
                ChannelTab it14 = (ChannelTab) p1;
                Intrinsics.checkNotNullParameter(it14, "it");
                return "filter";
            }
            case 18: {
                ChannelOption it15 = (ChannelOption) p1;
                Intrinsics.checkNotNullParameter(it15, "it");
                return it15.id;
            }
            case 19: {
                Intrinsics.checkNotNullParameter((y.s_2) p1, "$this$item");
                long span5 = i3.c_2.b(y.s_2.b);
                return new y.b_2(span5);
            }
            case 20: {
                Intrinsics.checkNotNullParameter((y.s_2) p1, "$this$item");
                long span6 = i3.c_2.b(y.s_2.b);
                return new y.b_2(span6);
            }
            case 21: {
                Intrinsics.checkNotNullParameter((y.s_2) p1, "$this$item");
                long span7 = i3.c_2.b(y.s_2.b);
                return new y.b_2(span7);
            }
            case 22: {
                SearchItem it16 = (SearchItem) p1;
                Intrinsics.checkNotNullParameter(it16, "it");
                return it16.key;
            }
            case 23: {
                SearchItem it17 = (SearchItem) p1;
                Intrinsics.checkNotNullParameter(it17, "it");
                return "search-card";
            }
            case 24: {
                Intrinsics.checkNotNullParameter((y.s_2) p1, "$this$item");
                long span8 = i3.c_2.b(y.s_2.b);
                return new y.b_2(span8);
            }
            case 25: {
                ObservedRecord it18 = (ObservedRecord) p1;
                Intrinsics.checkNotNullParameter(it18, "it");
                // Arms 25 and 26 prefix the same id differently, so one record yields two distinct
                // keys. For example, id 42 gives "episode:42" here and "related:42" in arm 26.
                return "episode:" + it18.id;
            }
            case 26: {
                ObservedRecord it19 = (ObservedRecord) p1;
                Intrinsics.checkNotNullParameter(it19, "it");
                return "related:" + it19.id;
            }
            case 27: {
                Intrinsics.checkNotNullParameter((y.s_2) p1, "$this$item");
                long span9 = i3.c_2.b(y.s_2.b);
                return new y.b_2(span9);
            }
            case 28: {
                Intrinsics.checkNotNullParameter((y.s_2) p1, "$this$item");
                long span10 = i3.c_2.b(y.s_2.b);
                return new y.b_2(span10);
            }
            default: {
                Intrinsics.checkNotNullParameter((y.s_2) p1, "$this$item");
                long span11 = i3.c_2.b(y.s_2.b);
                return new y.b_2(span11);
            }
        }
    }
}
