/*
 * Supplies the per-index body for two lists, chosen by kind. Kind 0 draws a SelectionItem as a
 * selectable entry labelled with a count of matching favourites from the snapshot in second. It is
 * marked selected when the state in first holds that very item, and its click action stores the
 * item in that state. Any other kind draws a ChannelEntry row: its click passes the entry to the
 * callback in first, and its content also gets the String in second.
 */
package app.player;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.iptv2.FavoriteEntry;
import app.iptv2.FavoritesSnapshot;
import app.iptv2.ContentKind;
import app.portal2.ChannelEntry;

public final class ListContent extends H3.l_2 implements G3.g {
    public final int kind;
    public final List items;
    public final Object first;
    public final Object second;

    public ListContent(List list, Object obj, Object obj2, int i) {
        super(4);
        this.kind = i;
        this.items = list;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                x.c_2 itemScope = (x.c_2) obj;
                int index = ((Number) obj2).intValue();
                M.p_2 composer = (M.p_2) obj3;
                int flags = ((Number) obj4).intValue();
                // Bits 1–2 record composer.f(itemScope) as 4 or 2 and bits 4–5 record
                // composer.d(index) as 32 or 16, unless the caller set them. The row is skipped
                // through composer.Q() only when flags & 147 equals 146 and composer.B() is true.
                if ((flags & 6) == 0) {
                    flags |= composer.f(itemScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.d(index) ? 32 : 16;
                }
                if ((flags & 147) != 146 || !composer.B()) {
                    SelectionItem selectionItem = (SelectionItem) ((A3.a_2) this.items).get(index);
                    composer.W(1030209829);
                    Object entries = ((FavoritesSnapshot) ((M.c0_2) this.second).getValue()).entries;
                    // Number of favourites of this item's kind (all of them when it has none)
                    int size;
                    if (((Collection) entries).isEmpty()) {
                        size = 0;
                    } else {
                        Iterator iterator = ((Iterable) entries).iterator();
                        size = 0;
                        while (iterator.hasNext()) {
                            FavoriteEntry favoriteEntry = (FavoriteEntry) iterator.next();
                            ContentKind contentKind = selectionItem.kind;
                            // A null kind on the item matches every entry. The count is
                            // pre-incremented only for matches and checked for going negative, so
                            // more than Integer.MAX_VALUE matches throw ArithmeticException
                            // instead of wrapping. Example: entry kinds [A, B, A] with item kind A
                            // give 2; with item kind null they give 3.
                            if ((contentKind == null || favoriteEntry.kind == contentKind) && ++size < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                    }
                    M.Z0_2 readableState = (M.c0_2) this.first;
                    // Selection is by reference: z is true only when the state holds this exact
                    // SelectionItem instance, not merely an equal one.
                    boolean z = ((SelectionItem) readableState.getValue()) == selectionItem;
                    composer.W(-1075141632);
                    boolean changed = composer.f(readableState) | composer.f(selectionItem);
                    Object remembered = composer.L();
                    if (changed || remembered == M.l_2.a) {
                        // ReaderTask kind 0 writes selectionItem into readableState when it runs,
                        // which is the value the z comparison above checks.
                        remembered = new ReaderTask(selectionItem, 0, readableState);
                        composer.g0(remembered);
                    }
                    G3.a_2 onClick = (G3.a_2) remembered;
                    composer.p(false);
                    J.f0_2.c(z, onClick, U.f_2.b(-505864194, new ListItemContent(selectionItem, size, 1), composer), null, false, null, null, null, null, null, null, null, composer, 384, 0, 4088);
                    composer.p(false);
                } else {
                    composer.Q();
                }
                return t3.y_2.a;
            default:
                x.c_2 itemScope2 = (x.c_2) obj;
                int index2 = ((Number) obj2).intValue();
                M.p_2 composer2 = (M.p_2) obj3;
                int flags2 = ((Number) obj4).intValue();
                if ((flags2 & 6) == 0) {
                    flags2 |= composer2.f(itemScope2) ? 4 : 2;
                }
                if ((flags2 & 48) == 0) {
                    flags2 |= composer2.d(index2) ? 32 : 16;
                }
                if ((flags2 & 147) != 146 || !composer2.B()) {
                    ChannelEntry channelEntry = (ChannelEntry) this.items.get(index2);
                    composer2.W(574164338);
                    composer2.W(-1228404127);
                    G3.c_2 stateCallback = (G3.c_2) this.first;
                    boolean changed2 = composer2.f(stateCallback) | composer2.h(channelEntry);
                    Object remembered2 = composer2.L();
                    if (changed2 || remembered2 == M.l_2.a) {
                        // ReaderTask kind 3 passes this ChannelEntry to the callback in first when
                        // it runs.
                        remembered2 = new ReaderTask(stateCallback, 3, channelEntry);
                        composer2.g0(remembered2);
                    }
                    G3.a_2 onClick2 = (G3.a_2) remembered2;
                    composer2.p(false);
                    // CatalogContentLambda kind 14 receives the entry, the String from second and
                    // false.
                    J.v1_2.i(onClick2, androidx.compose.foundation.layout.c_2.e(Y.n_2.a, 1.0f), false, null, null, null, null, null, null, U.f_2.b(654972403, new CatalogContentLambda(14, channelEntry, (String) this.second, false), composer2), composer2, 805306416, 508);
                    composer2.p(false);
                } else {
                    composer2.Q();
                }
                return t3.y_2.a;
        }
    }
}
