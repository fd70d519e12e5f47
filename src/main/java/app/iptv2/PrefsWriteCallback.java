/*
 * Checks stored text in one of the FavoritesStore formats: action 0 decodes it as a Title list
 * with the store's codec, and any other action runs parseProgress. The parsed result is discarded,
 * so the only effect is an exception on malformed input. Well-formed text returns the unit value.
 */
package app.iptv2;

import app.codec.builtin.ListCodec;
import app.functions.Callback;
import app.json.JsonCodec;
import app.jvm.Checks;
import app.result.UnitValue;

public final class PrefsWriteCallback implements Callback {

    public final int action;

    public final FavoritesStore store;

    public PrefsWriteCallback(FavoritesStore favoritesStore, int action) {
        this.action = action;
        this.store = favoritesStore;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        switch (this.action) {
            case 0:
                Checks.checkParameterIsNotNull(str, "it");
                JsonCodec codec = this.store.json;
                codec.getClass();
                codec.decodeFromString(new ListCodec(Title.Companion.serializer()), str);
                return UnitValue.INSTANCE;
            default:
                Checks.checkParameterIsNotNull(str, "it");
                this.store.getClass();
                FavoritesStore.parseProgress(str);
                return UnitValue.INSTANCE;
        }
    }
}
