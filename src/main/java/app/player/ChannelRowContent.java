/*
 * Four-argument callback that produces one channel-family row for index intValue of the list in
 * $fromStartOnChannelReady. It sorts the family's variants through a chain of SortComparator
 * wrappers rooted at $webServer. It then gets up to three callbacks from composer.L(), reusing
 * them or building and storing new ones with composer.g0. Those callbacks, the family name, the
 * sorted list and the favorite flag go to ChannelFamilyRowKt.ChannelFamilyRow. A callback is
 * rebuilt when its slot holds M.l_2.a or when the composer.h/f checks on its inputs return true.
 */
package app.player;

import app.portal2.SortComparator;
import co.privinor.iptv.App;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import model.FamilyNames;
import ui.ChannelFamilyRowKt;

import java.util.List;

public final class ChannelRowContent extends Lambda implements Function4 {
    /**
     * Holds the List of ChannelFamily that invoke indexes. It is typed Object, so the List cast
     * happens on every call.
     */
    public final Object $fromStartOnChannelReady;
    public final Function1 $playChannel;
    public final Function0 $xtreamServer;
    public final App $webServer;
    public final M.c0_2 $sortRevision;
    public final M.c0_2 $savedState;
    public final M.c0_2 $favorites;
    public final M.c0_2 $reloadCommand;

    public ChannelRowContent(List list, Function1 playChannel, Function0 xtreamServer, App app, M.c0_2 sortRevision, M.c0_2 savedState, M.c0_2 favorites, M.c0_2 reloadCommand) {
        super(4);
        this.$fromStartOnChannelReady = list;
        this.$playChannel = playChannel;
        this.$xtreamServer = xtreamServer;
        this.$webServer = app;
        this.$sortRevision = sortRevision;
        this.$savedState = savedState;
        this.$favorites = favorites;
        this.$reloadCommand = reloadCommand;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        ChannelFamily family;
        Function0 action;
        y.i_2 scope = (y.i_2) p1;
        int intValue = ((Number) p2).intValue();
        M.p_2 composer = (M.p_2) p3;
        int intValue2 = ((Number) p4).intValue();
        // Compose change flags; the row is skipped when nothing changed
        if ((intValue2 & 6) == 0) {
            if (!composer.f(scope)) {
                intValue2 |= 2;
            } else {
                intValue2 |= 4;
            }
        }
        if ((intValue2 & 48) == 0) {
            if (!composer.d(intValue)) {
                intValue2 |= 16;
            } else {
                intValue2 |= 32;
            }
        }
        // 146 under mask 147 means bits 2, 16 and 128 are set and bit 1 is clear. For example,
        // scope and index both unchanged give bits 2 and 16. With bit 128 set and composer.B()
        // true, only composer.Q() runs.
        if ((intValue2 & 147) != 146 || !composer.B()) {
            ChannelFamily family2 = (ChannelFamily) ((List) this.$fromStartOnChannelReady).get(intValue);
            composer.W(-442302354);
            List list = family2.variants;
            App app = this.$webServer;
            ((Number) this.$sortRevision.getValue()).intValue();
            SortComparator comparator = new SortComparator(3, app);
            SortComparator comparator2 = new SortComparator(4, comparator);
            // Variants sort with SortComparator arm 5 wrapping arm 4, which wraps arm 3 built on
            // $webServer. Every later step uses the sorted o02 in place of family2.variants.
            List o02 = u3.m_2.n0(list, new SortComparator(5, comparator2));
            composer.W(-1122642672);
            Object L = composer.L();
            M.W_2 empty = M.l_2.a;
            if (L == empty) {
                // Unlike the other callbacks, this one is created only when the slot holds
                // M.l_2.a, with no checks on its inputs.
                L = new StateUpdateLambda(this.$savedState, 9);
                composer.g0(L);
            }
            Function1 continuation = (Function1) L;
            composer.p(false);
            composer.W(-1122640818);
            // The non-short-circuit | makes sure composer.h(o02), composer.h(family2) and
            // composer.f(continuation2) are each called every time, whatever the earlier results.
            boolean zH = composer.h(o02) | composer.h(family2);
            Function1 continuation2 = this.$playChannel;
            boolean zF = zH | composer.f(continuation2);
            Object L2 = composer.L();
            M.c0_2 favorites = this.$favorites;
            if (zF || L2 == empty) {
                L2 = new SelectionAction(o02, family2, continuation2, favorites);
                composer.g0(L2);
            }
            Function0 action2 = (Function0) L2;
            composer.p(false);
            composer.W(-1122636010);
            // A grouped-family action exists only with more than one variant and a normalized name
            // in FamilyNames.groupedFamilies. For example, one variant, or two variants under a
            // name outside that set, leaves action null.
            if (o02.size() > 1) {
                P3.l_2 pattern = FamilyNames.pattern;
                String strC = FamilyNames.normalize(family2.name);
                if (FamilyNames.groupedFamilies.contains(strC)) {
                    composer.W(-1122634068);
                    boolean zH2 = composer.h(o02);
                    Object L3 = composer.L();
                    if (zH2 || L3 == empty) {
                        L3 = new ItemContentLambda(o02, 2, favorites);
                        composer.g0(L3);
                    }
                    action = (Function0) L3;
                    composer.p(false);
                    family = family2;
                } else {
                    action = null;
                    family = family2;
                }
            } else {
                family = family2;
                action = null;
            }
            composer.p(false);
            composer.W(-1122631658);
            Function0 xtreamServer = this.$xtreamServer;
            boolean zF2 = composer.f(xtreamServer) | composer.h(o02) | composer.h(app);
            Object L4 = composer.L();
            if (zF2 || L4 == empty) {
                // This four-argument SelectionAction takes $xtreamServer, the sorted list,
                // $webServer and $reloadCommand. It is separate from the one built for action2.
                L4 = new SelectionAction(xtreamServer, o02, app, this.$reloadCommand);
                composer.g0(L4);
            }
            Function0 action3 = (Function0) L4;
            composer.p(false);
            // The name and favorite flag come from the family, while the list passed is the sorted
            // one. action is null in the cases above, and 3072 is passed as the final argument.
            ChannelFamilyRowKt.ChannelFamilyRow(family.name, o02, family.favorite, continuation, action2, action, action3, composer, 3072);
            composer.p(false);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
