/*
 * A single parameterless function that runs one of twenty actions picked by kind, with first and
 * second holding captured values whose types kind fixes. The actions range from hiding input and
 * toggling favorites to building a name-to-index map for a descriptor, importing suggested
 * playlists and handing work to executors. Most kinds return Unit. Kinds 1, 2, 3, 5, 6 and 7
 * return the result of their work, and kind 10 returns its string passed to P.d_2.Q.
 */
package app.ui;

import B0.j1_2;

import app.iptv.CatalogFilter;
import app.iptv.DeviceSession;
import app.iptv.EntryKind;
import app.iptv.FavoriteEntry;
import app.iptv.FavoritesStore;
import app.iptv.ObservedRecord;
import app.iptv.ProgressEntry;
import app.iptv.QueueItem;
import app.iptv.Source2;
import app.iptv.SuggestedList;
import app.iptv.SuggestedPlaylists;
import app.iptv.Title;
import app.screens.ScreenStates;
import app.update.CheckStep;
import app.updateui.UpdateCheckTask;

import co.privinor.iptv.App;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import portal.StreamSourceResolver;

public final class ActionRunner implements K4.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Argument order is first, kind, second. A mismatch between kind and the captured types shows
     * up only as a ClassCastException when invoke runs.
     */
    public ActionRunner(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object b() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    j1_2 keyboardController = (j1_2) this.first;
                    // A null keyboard controller is skipped, but the focus call below always runs.
                    if (keyboardController != null) {
                        ((B0.F0_2) keyboardController).a();
                    }
                    U0.l_2.n((g0.g) this.second);
                    return Unit.INSTANCE;
                }
            case 1:
                return ((StyledAttributes) this.first).matchesApp((App) this.second);
            case 2:
                {
                    // Maps every accepted element name (and alias) to its index.
                    LinkedHashMap map = new LinkedHashMap<>();
                    Map names = map;
                    l5.c_2 json = (l5.c_2) this.second;
                    l5.j_2 configuration = json.a;
                    i5.e_2 descriptor = (i5.e_2) this.first;
                    // Lowercasing applies only when configuration.m is set and the descriptor's
                    // c() equals i5.g.c. Otherwise only alias names are entered.
                    boolean useLowercase = configuration.m && Intrinsics.areEqual(descriptor.c(), i5.g.c);
                    m5.l_2.j(descriptor, json);
                    int count = descriptor.e();
                    for (int index = 0; index < count; index++) {
                        Iterable annotations = descriptor.j(index);
                        ArrayList matching = new ArrayList<>();
                        for (Object annotation : annotations) {
                            if (annotation instanceof l5.s_2) {
                                matching.add(annotation);
                            }
                        }
                        // singleOrNull yields null when there are no l5.s_2 annotations or more
                        // than one, so an element with duplicate alias annotations contributes no
                        // aliases.
                        l5.s_2 aliases = (l5.s_2) CollectionsKt.singleOrNull(matching);
                        if (aliases != null) {
                            String[] aliasNames = aliases.names();
                            if (aliasNames != null) {
                                for (String alias : aliasNames) {
                                    if (useLowercase) {
                                        // Aliases are lowercased with Locale.ROOT, so Title maps
                                        // to title regardless of the device locale.
                                        alias = alias.toLowerCase(Locale.ROOT);
                                    }
                                    m5.l_2.c(map, descriptor, alias, index);
                                }
                            }
                        }
                        String name;
                        if (useLowercase) {
                            // The element's own name is entered only in lowercase mode. For index
                            // 2 named Name, the map gains name -> 2.
                            name = descriptor.f(index).toLowerCase(Locale.ROOT);
                        } else {
                            name = null;
                        }
                        if (name != null) {
                            m5.l_2.c(map, descriptor, name, index);
                        }
                    }
                    // An empty result is replaced by emptyMap() rather than returning the empty
                    // LinkedHashMap.
                    return names.isEmpty() ? MapsKt.emptyMap() : names;
                }
            case 3:
                // Returns true only when the current portal selection equals second. The selection
                // is read at call time.
                return Intrinsics.areEqual(((Function0) ((StreamSourceResolver) this.first).getPortalSelection()).invoke(), (String) this.second);
            case 4:
                {
                    // Kinds 4, 9 and 13 read their value when invoke runs and pass it to the
                    // Function1 in first.
                    String deviceId = ((DeviceSession) this.second).deviceId;
                    ((Function1) this.first).invoke(deviceId);
                    return Unit.INSTANCE;
                }
            case 5:
                return ((FavoritesStore) this.first).toggleTitleFavorite((Title) this.second);
            case 6:
                {
                    FavoritesStore store = (FavoritesStore) this.first;
                    String id = (String) this.second;
                    ProgressEntry entry;
                    // The lookup runs while holding the store's monitor. An exception from
                    // loadProgress and an id with no entry both give null, so callers must handle
                    // a null result.
                    synchronized (store) {
                        Object found;
                        try {
                            found = (ProgressEntry) store.loadProgress().get(id);
                        } catch (Throwable e) {
                            found = ResultKt.createFailure(e);
                        }
                        entry = (ProgressEntry) (found instanceof Result.Failure ? null : found);
                    }
                    return entry;
                }
            case 7:
                // Same toggle as kind 5, but the store is fetched from the App on each call.
                return ((App) this.first).getFavoritesStore().toggleTitleFavorite((Title) this.second);
            case 8:
                {
                    FavoriteEntry favorite = (FavoriteEntry) this.first;
                    EntryKind entryKind = favorite.kind;
                    EntryKind channel = EntryKind.CHANNEL;
                    FavoritesStore store = (FavoritesStore) this.second;
                    String id = favorite.id;
                    // Non-channel entries toggle the first favorite title with the same id.
                    // Channel entries toggle only when the id is among the favorite channel ids.
                    // When nothing matches, nothing changes.
                    if (entryKind != channel) {
                        Iterator iterator = store.favoriteTitles().iterator();
                        Object found;
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                        } while (!Intrinsics.areEqual(((Title) found).id, id));
                        Title title = (Title) found;
                        if (title != null) {
                            store.toggleTitleFavorite(title);
                        }
                    } else if (store.favoriteChannelIds().contains(id)) {
                        store.toggleChannelFavorite(id);
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    String value = (String) ((P.Y_2) this.second).getValue();
                    ((Function1) this.first).invoke(value);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    String value = (String) this.first;
                    // Blank means empty or whitespace only. Such a value becomes the source's
                    // name, or an empty string when there is no source or its name is null. A
                    // non-blank value is kept untrimmed.
                    if (StringsKt.isBlank(value)) {
                        Source2 source = (Source2) this.second;
                        if (source != null) {
                            value = source.name;
                        } else {
                            value = null;
                        }
                        if (value == null) {
                            value = "";
                        }
                    }
                    return P.d_2.Q(value, P.S_2.q);
                }
            case 11:
                ((P.Y_2) this.second).setValue((CatalogFilter) this.first);
                return Unit.INSTANCE;
            case 12:
                {
                    QueueItem item = (QueueItem) this.first;
                    // A null item does nothing; otherwise its queue is handed on with start index
                    // 0.
                    if (item != null) {
                        List queue = ScreenStates.queueOf(item);
                        Integer startIndex = 0;
                        ((Function2) this.second).invoke(queue, startIndex);
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    String key = ((ObservedRecord) this.second).id;
                    ((Function1) this.first).invoke(key);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    Iterable lists = SuggestedPlaylists.playlists;
                    ArrayList pending = new ArrayList<>();
                    for (Object item : lists) {
                        // Lists for the US only are skipped, and each remaining list is added as
                        // an m3u source with its name and url.
                        if (!((SuggestedList) item).usOnly) {
                            pending.add(item);
                        }
                    }
                    // The status text in second is set only after every addPlaylist call returns, so
                    // a throw partway through leaves it unchanged.
                    for (SuggestedList list : (ArrayList<SuggestedList>) pending) {
                        ((App) this.first).getFilterSettings().addPlaylist(list.name, "m3u", list.url, null, null, null);
                    }
                    ((P.Y_2) this.second)
                            .setValue("Importando las listas internacionales\u2026 (aparecen abajo en \u00abMis fuentes\u00bb)");
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    // A fresh UpdateCheckTask is made on every invoke.
                    UpdateCheckTask task = new UpdateCheckTask((CheckStep) this.second, null);
                    W4.x.r((b5.c_2) this.first, null, null, task, 3);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    // element is read when invoke runs, so the callback sees the latest value
                    // stored in the ref, not the value at construction.
                    Object element = ((Ref.ObjectRef) this.second).element;
                    ((Function1) this.first).invoke(element);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    // Kinds 17, 18 and the default only hand a new task to an executor and return
                    // at once, without waiting for it to run.
                    app.credentials.dispatch.CallbackRunnable task = new app.credentials.dispatch.CallbackRunnable((q1.f_2) this.second, 8);
                    ((Executor) this.first).execute(task);
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController source = (androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController) this.first;
                    source.getExecutor().execute(() -> source.getCallback().onResult((androidx.credentials.GetCredentialResponse) this.second));
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController source = (androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController) this.first;
                    source.getExecutor().execute(() -> source.getCallback().onResult((androidx.credentials.GetCredentialResponse) this.second));
                    return Unit.INSTANCE;
                }
        }
    }
}
