/*
 * Fills a lazy row from the list currently held in categoriesState. invoke reads that list once
 * and passes LazyRow.C four things: the list size, two ItemMapper-based objects over the list, and
 * a content lambda. The content lambda is a ContinueWatchingCard that receives the same list plus
 * every other field, so each card sees the states and callbacks this object was built with.
 */
package app.player;

import app.iptv2.DeviceProfile;
import app.iptv2.ObservedPolicy;
import app.o3.ItemMapper;
import co.privinor.iptv.App;
import G3.Function1;
import G3.Function2;
import H3.Intrinsics;
import M.MutableState;
import t3.Unit;
import x.LazyListScope;

import java.util.List;

public final class CategoryRowContent implements Function1 {
    public final MutableState categoriesState;
    public final DeviceProfile itemScope;
    public final MutableState focusState;
    public final MutableState selectionState;
    public final App app;
    public final String title;
    public final ObservedPolicy callbacks;
    public final Function2 content;
    public final Function1 onSelect;
    public final Function1 onLongSelect;
    public final MutableState headerState;

    public CategoryRowContent(MutableState categoriesState, DeviceProfile itemScope, MutableState focusState, MutableState selectionState, App app, String title, ObservedPolicy callbacks, Function2 content, Function1 onSelect, Function1 onLongSelect, MutableState headerState) {
        this.categoriesState = categoriesState;
        this.itemScope = itemScope;
        this.focusState = focusState;
        this.selectionState = selectionState;
        this.app = app;
        this.title = title;
        this.callbacks = callbacks;
        this.content = content;
        this.onSelect = onSelect;
        this.onLongSelect = onLongSelect;
        this.headerState = headerState;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope LazyRow = (LazyListScope) obj;
        // Fails fast through the Kotlin null check if the LazyRow receiver is null.
        Intrinsics.checkNotNullParameter(LazyRow, "$this$LazyRow");
        // Reading the list only once means the size given to C and the list captured by the three
        // objects come from the same value; reading the state again for each object could mix two
        // different lists.
        List list = (List) this.categoriesState.getValue();
        ItemMapper itemMapper = new ItemMapper(26);
        ItemMapper itemMapper2 = new ItemMapper(27);
        LazyRow.C(list.size(), new D.Q_2(itemMapper, 29, list), new ItemClickHandler2(itemMapper2, 0, list), new U.a_2(-632812321, new ContinueWatchingCard(list, this.itemScope, this.focusState, this.selectionState, this.app, this.title, this.callbacks, this.content, this.onSelect, this.onLongSelect, this.headerState), true));
        return Unit.INSTANCE;
    }
}
