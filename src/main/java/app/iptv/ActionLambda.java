/*
 * Packs four callbacks into one Function1, chosen by the index fixed at construction; all of them
 * act on a FavoritesStore and return Unit.
 */
package app.iptv;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionLambda implements Function1 {
    public final /* synthetic */ int index;
    public final /* synthetic */ FavoritesStore target;

    public ActionLambda(FavoritesStore favoritesStore, int i) {
        this.index = i;
        this.target = favoritesStore;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Cases 0 and 1 hand the string to target.json.a, with a c_2 around the Title or
        // FavoriteEntry2 serializer, and drop the result; case 2 passes it to
        // FavoritesStore.parseProgress. Any other index, negatives included, toggles the channel
        // favorite, and only that branch skips the non-null check.
        switch (this.index) {
            case 0:
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                this.target.json.getClass();
                this.target.json.a(new k5.c_2(Title.Companion.serializer()), it);
                return unit;
            case 1:
                String it2 = (String) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                this.target.json.getClass();
                this.target.json.a(new k5.c_2(FavoriteEntry2.Companion.serializer()), it2);
                return unit;
            case 2:
                String it3 = (String) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                FavoritesStore.parseProgress(it3);
                return unit;
            default:
                this.target.toggleChannelFavorite((String) obj);
                return unit;
        }
    }
}
