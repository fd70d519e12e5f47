/*
 * Click callback that toggles a favourite for either a channel or a title. It acts only when an id
 * is present, no toggle is already running, the owner selection is still current, and the record
 * is a channel or a title is given. It then sets busy and builds a persistence key from the owner,
 * the id and a kind-prefixed item id. It hands SessionHolder.runGuarded a policy check, the store
 * update and a state updater. If runGuarded returns false, busy is cleared at once.
 */
package app.ui2;

import java.util.List;

import co.privinor.iptv.App;
import app.iptv.FavoritesStore;
import app.iptv.ObservedPolicy;
import app.iptv.ObservedRecord;
import app.iptv.Title;
import functions.Clock;
import internal.FunctionOwner;
import internal.FunctionReferenceBase;
import internal.Intrinsics;
import runtime.MutableState;
import owners.ListOpsKt;
import composeutil.Compose;
import core.Unit;

public final class FavoriteToggle extends FunctionReferenceBase implements K4.a_2 {
    public final ObservedRecord $observed;
    public final Title $title;
    public final String $id;
    public final String $owner;
    public final String $itemId;
    public final MutableState $busy;
    public final App $app;
    public final ObservedPolicy $policy;
    public final FavoritesStore $store;
    public final MutableState $state;

    public FavoriteToggle(ObservedRecord observedRecord, Title title, String str, String str2, String str3, MutableState mutableState, App app, ObservedPolicy observedPolicy, FavoritesStore localStore, MutableState mutableState2) {
        // The super call records the target function's name and signature for this reference; the
        // captured values are kept on the fields below.
        super(0, FunctionOwner.class, "toggleFavorite", "ObservedDetail$toggleFavorite(Lco/privinor/iptv/data/ObservedRecord;Lco/privinor/iptv/data/Title;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Landroidx/compose/runtime/MutableState;Lco/privinor/iptv/App;Lco/privinor/iptv/data/ObservedPolicy;Lco/privinor/iptv/data/FavoritesStore;Landroidx/compose/runtime/MutableState;)V", 0);
        this.$observed = observedRecord;
        this.$title = title;
        this.$id = str;
        this.$owner = str2;
        this.$itemId = str3;
        this.$busy = mutableState;
        this.$app = app;
        this.$policy = observedPolicy;
        this.$store = localStore;
        this.$state = mutableState2;
    }

    @Override
    public final Object b() {
        List list = ContentBrowserKt.mediaTypes;
        ObservedRecord observedRecord = this.$observed;
        // A null record counts as not a channel.
        boolean areEqual = Intrinsics.areEqual(observedRecord == null ? null : observedRecord.entityKind, "channel");
        String str = this.$id;
        if (str != null) {
            MutableState mutableState = this.$busy;
            // While busy is true, further taps do nothing, so two toggles cannot overlap.
            if (!((Boolean) mutableState.getValue()).booleanValue()) {
                String str2 = this.$owner;
                App app = this.$app;
                ObservedPolicy observedPolicy = this.$policy;
                if (ContentBrowserKt.isCurrentContext(str2, app, str, observedPolicy)) {
                    Title title = this.$title;
                    // A channel needs no title; a non-channel record with a null title does
                    // nothing.
                    if (areEqual || title != null) {
                        mutableState.setValue(Boolean.TRUE);
                        RequestQueue requestQueue = SessionHolder.authReporter;
                        // Fall back to a generic owner when none is known
                        String owner = ListOpsKt.normalizeOwner(str2);
                        if (owner == null) {
                            owner = "device";
                        }
                        // For example, a channel with item id 42 gives the suffix
                        // favorite:channel:42.
                        String str3 = areEqual ? "favorite:channel:" : "favorite:title:";
                        String str4 = this.$itemId;
                        // Only a false result clears busy here. On true, busy stays set, and the
                        // same busy state is also passed to InputStateUpdater.
                        if (!SessionHolder.runGuarded(new PersistenceKey(owner, str, Compose.concat(str3, str4)), new PolicyCheckReference(str2, app, str, observedPolicy, 2), new ConditionalCheck(areEqual, this.$store, str4, title), new InputStateUpdater(mutableState, this.$state, 8))) {
                            mutableState.setValue(Boolean.FALSE);
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
