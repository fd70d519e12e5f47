/*
 * Draws one poster card of a catalogue row for the list index it is given. The item is read from
 * items at that index, and three callbacks are remembered for it: a focus setter tied to
 * focusState, a click action only when the item has somewhere to go, and a long-click action in
 * every case. Both actions are StreamSelectAction instances sharing the app, profileKey,
 * repository, routeState and overlayState. They differ in which item callbacks they receive. Each
 * remembered value is rebuilt only when a value it was keyed on changes.
 */
package app.ui2;

import co.privinor.iptv.App;

import app.iptv.ContinueCard;
import app.iptv.ObservedPolicy;
import app.player.CatalogScreensKt;

import java.util.List;

public final class CatalogueRowContent extends L4.l_2 implements K4.g {
    public final List items;
    public final float designSizeUnit;
    public final P.Y_2 focusState;
    public final P.Y_2 routeState;
    public final App app;
    public final String profileKey;
    public final ObservedPolicy repository;
    public final K4.c_2 onItemSelected;
    public final K4.c_2 onItemOpened;
    public final K4.c_2 onItemHeld;
    public final K4.e_2 onItemAction;
    public final P.Y_2 overlayState;

    public CatalogueRowContent(List list, float f, P.Y_2 focusState,
                               P.Y_2 routeState, App app, String profileKey, ObservedPolicy repository,
                               K4.c_2 onItemSelected, K4.c_2 onItemOpened, K4.c_2 onItemHeld,
                               K4.e_2 onItemAction,
                               P.Y_2 overlayState) {
        super(4);
        this.items = list;
        this.designSizeUnit = f;
        this.focusState = focusState;
        this.routeState = routeState;
        this.app = app;
        this.profileKey = profileKey;
        this.repository = repository;
        this.onItemSelected = onItemSelected;
        this.onItemOpened = onItemOpened;
        this.onItemHeld = onItemHeld;
        this.onItemAction = onItemAction;
        this.overlayState = overlayState;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3, Object obj4) {
        A.c_2 itemScope = (A.c_2) obj;
        int index = ((Number) obj2).intValue();
        P.p_2 composer = (P.p_2) obj3;
        int flags = ((Number) obj4).intValue();
        // A bit pair is filled in only when the caller left it unset. The scope pair gets 4 if
        // composer.f reports a change and 2 if not, and the index pair gets 32 or 16 the same way
        // through composer.d.
        int dirty = (flags & 6) == 0 ? (composer.f(itemScope) ? 4 : 2) | flags : flags;
        int dirtyWithIndex = (flags & 48) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty;
        // Skipping needs bit 128 from the caller plus bits 16 and 2, with bit 1 clear. Flags of
        // 128 with no changes become 130, then 146, and 146 & 147 = 146, so Q() runs if B() is
        // true. Flags of 0 become 18 and always draw.
        if ((dirtyWithIndex & 147) == 146 && composer.B()) {
            composer.Q();
        } else {
            // index must lie inside items, because List.get throws IndexOutOfBoundsException
            // otherwise.
            ContinueCard item = (ContinueCard) this.items.get(index);
            composer.W(442271567);

            Object description = item.providerParentId;
            boolean hasTarget = description != null;
            Object categoryName = item.parentTitle != null ? item.parentTitle : item.detailTitle;
            // hasTarget ends up true when either description or categoryName is non-null. When
            // both are null the card gets a null click action, but the long click is still wired.
            if (!hasTarget && categoryName == null) {
                hasTarget = false;
            } else {
                hasTarget = true;
            }
            float posterRatio = 0.0F;
            // Each remembered value sits in its own W group closed by p(false). The group opened
            // before the item was read closes only after posterCard, so these opens and closes
            // must stay paired in this order.
            composer.W(-678463382);
            P.Y_2 focusState = this.focusState;
            boolean changed = composer.f(focusState);
            Object nextSlot = composer.L();
            if (changed || nextSlot == P.l_2.a) {
                nextSlot = new StateSetterAction(focusState, 2);
                composer.g0(nextSlot);
            }
            K4.c_2 onPosterSelected = (K4.c_2) nextSlot;
            composer.p(false);
            composer.W(-678462064);
            App app = this.app;
            P.Y_2 routeState = this.routeState;
            K4.a_2 posterClickAction = null;
            if (hasTarget) {
                composer.W(-678461290);
                // The click action is keyed on item as well as on the callbacks, so a different
                // item at this index gets a new StreamSelectAction rather than one bound to the
                // old item.
                boolean changed2 = composer.f(routeState) | composer.h(app)
                        | composer.f(this.profileKey)
                        | composer.h(this.repository) | composer.h(item)
                        | composer.f(this.onItemSelected)
                        | composer.f(this.onItemOpened);
                Object nextSlot2 = composer.L();
                if (changed2 || nextSlot2 == P.l_2.a) {
                    StreamSelectAction streamSelectAction = new StreamSelectAction(app, item, this.onItemSelected, this.onItemOpened, this.profileKey, this.repository, routeState, this.overlayState);
                    composer.g0(streamSelectAction);
                    nextSlot2 = streamSelectAction;
                }
                posterClickAction = (K4.a_2) nextSlot2;
                composer.p(false);
            }

            composer.p(false);
            composer.W(-678452663);
            boolean changed3 = composer.f(routeState) | composer.h(app)
                    | composer.f(this.profileKey)
                    | composer.h(this.repository) | composer.f(this.onItemHeld)
                    | composer.h(item)
                    | composer.f(this.onItemAction);
            Object nextSlot3 = composer.L();
            if (changed3 || nextSlot3 == P.l_2.a) {
                // This constructor takes onItemHeld and onItemAction in place of the selected and
                // opened callbacks. Its key checks match that, testing those two callbacks instead
                // of the click pair.
                StreamSelectAction streamSelectAction2 = new StreamSelectAction(app, this.onItemHeld, item, this.onItemAction, this.profileKey, this.repository, routeState, this.overlayState);
                composer.g0(streamSelectAction2);
                nextSlot3 = streamSelectAction2;
            }
            K4.a_2 posterLongClickAction = (K4.a_2) nextSlot3;
            composer.p(false);

            float designSizeUnit = this.designSizeUnit;
            // posterRatio is 0, which posterCard reads as its 2:3 poster default.
            CatalogScreensKt.posterCard(
                    item.title,
                    item.poster,
                    designSizeUnit,
                    true,
                    posterRatio,
                    onPosterSelected,
                    posterClickAction,
                    posterLongClickAction,
                    composer,
                    3072,
                    0
            );
            composer.p(false);
        }
        return x4.y_2.a;
    }
}
