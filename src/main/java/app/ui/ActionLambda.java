/*
 * Runs one of eighteen no-argument actions selected by branch, reusing three untyped slots. The
 * actions include routing a category to a callback, resetting filter states, guarded execution
 * with failure reporting, deleting a profile, adding a suggested playlist, and handing work to an
 * Executor. Cases that return a value give a Boolean, a snapshot, an error String or null; the
 * rest return the unit value.
 */
package app.ui;

import android.os.Handler;

import app.iptv.AccountInfo;
import app.iptv.CatalogFilter;
import app.iptv.KeyHashing;
import app.iptv.Channel;
import app.iptv.QueueItem;
import app.iptv.Profile;
import app.iptv.ProfileStore;
import app.iptv.Repository;
import app.iptv.SettingsRepository;
import app.iptv.SuggestedList;
import app.player.ui.C_2;
import app.ui.main.FailureReporter;
import app.ui2.ContentBrowserKt;
import app.ui2.OptionPartition;
import app.ui2.Filter;
import app.ui2.LiveFamily;
import app.ui2.LiveSelection;
import app.ui2.PlayerSelectionSnapshot;
import app.ui2.SessionHolder;
import app.ui2.SourceCategory;

import co.privinor.iptv.App;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import portal.CacheKey;
import portal.ConnectionHolder;
import portal.StreamResolver;

/** No-argument action lambda; {@link #branch} selects which body {@link #b} runs. */
public final class ActionLambda implements K4.a_2 {
    /**
     * Chosen by the constructor: 4 and 5 have their own constructors, and every other value comes
     * from the general one. Values above 16 reach the default case.
     */
    public final int branch;
    public final Object stateSlot;
    public final Object dataSlot;
    public final Object callbackSlot;

    /**
     * Branch 4. condition is cast to L4.i here, so a condition that is not an L4.i fails at
     * construction with a ClassCastException.
     */
    public ActionLambda(K4.a_2 condition, K4.a_2 action, K4.c_2 callback) {
        this.branch = 4;
        this.stateSlot = (L4.i) condition;
        this.dataSlot = action;
        this.callbackSlot = callback;
    }

    /**
     * Takes obj2 into callbackSlot and obj3 into dataSlot, the reverse of the parameter order used
     * by the other constructors.
     */
    public ActionLambda(Object obj, Object obj2, Object obj3, int i4) {
        this.branch = i4;
        this.stateSlot = obj;
        this.callbackSlot = obj2;
        this.dataSlot = obj3;
    }

    @Override
    public final Object b() {
        boolean z4 = false;
        x4.l_2 result = null;
        x4.y_2 unit = x4.y_2.a;
        Object obj = this.stateSlot;
        Object obj2 = this.callbackSlot;
        Object obj3 = this.dataSlot;
        switch (this.branch) {
            case 0:
                SourceCategory sourceCategory = SourceCategory.NOVELAS;
                if (((SourceCategory) obj) == sourceCategory) {
                    ((K4.c_2) obj2).a(CatalogFilter.NOVELAS);
                } else {
                    ((K4.c_2) obj3).a(CacheKey.ANIME);
                }
                return unit;
            case 1:
                ((App) obj).getFilterSettings().addPlaylist((String) obj2, "m3u", (String) obj3, null, null, null);
                return unit;
            case 2:
                // Returns true only when the first supplier yields true and the entry id matches
                // what the second supplier returns. The second supplier is not called when the
                // first yields false.
                if (((Boolean) ((K4.a_2) obj).b()).booleanValue() && ((Channel) obj2).id == ((K4.a_2) obj3).b()) {
                    z4 = true;
                }
                return Boolean.valueOf(z4);
            case 3:
                StreamResolver streamResolver = (StreamResolver) obj2;
                ConnectionHolder scopedRecordCache = (ConnectionHolder) obj3;
                // All four checks must hold: the profile key, the access gate, the same connection
                // instance, and a matching scope. The && stops at the first one that fails.
                return Boolean.valueOf(streamResolver.isCurrent((String) obj, scopedRecordCache));
            case 4:
                L4.i condition = (L4.i) obj;
                K4.a_2 action = (K4.a_2) obj3;
                try {
                    // action runs only when condition yields true. If condition yields false,
                    // result stays null, and that null is still posted below.
                    if (((Boolean) ((K4.a_2) condition).b()).booleanValue()) {
                        Object value;
                        try {
                            value = action.b();
                        } catch (Throwable th) {
                            // A Throwable from action becomes a failure value. An Exception from
                            // condition itself is caught by the outer handler and wrapped the same
                            // way.
                            value = x4.a_2.b(th);
                        }
                        result = new x4.l_2(value);
                    }
                } catch (Exception e4) {
                    x4.k_2 failure = x4.a_2.b(e4);
                    result = new x4.l_2(failure);
                }
                // FailureReporter.report() is called only when a result exists and holds an x4.k_2
                // failure.
                if (result != null && result.l instanceof x4.k_2) {
                    FailureReporter failureReporter = FailureReporter.INSTANCE;
                    FailureReporter.report();
                }
                ((Handler) SessionHolder.defaultOptions.getValue()).post(new F1.n_2((K4.c_2) obj2, result, (K4.a_2) condition));
                return unit;
            case 5:
                ((P.Y_2) obj3).setValue(Boolean.FALSE);
                ((K4.c_2) obj2).a(obj);
                return unit;
            case 6:
                ((P.Y_2) obj).setValue("");
                ((P.Y_2) obj2).setValue("ALL");
                ((P.Y_2) obj3).setValue(Filter.ALL);
                return unit;
            case 7:
                String str2 = ((LiveFamily) obj).key;
                ((P.Y_2) obj2).setValue(str2);
                ((P.Y_2) obj3).setValue(Boolean.FALSE);
                return unit;
            case 8:
                ((P.Y_2) obj3).setValue(new LiveSelection(((OptionPartition) obj).options(), ((LiveFamily) obj2).key, ((LiveFamily) obj2).countryLabel));
                return unit;
            case 9:
                ((P.Y_2) obj3).setValue("");
                B0.j1_2 keyboardController = (B0.j1_2) obj;
                // A null keyboard controller is allowed and simply skipped.
                if (keyboardController != null) {
                    ((B0.F0_2) keyboardController).a();
                }
                U0.l_2.n((g0.g) obj2);
                return unit;
            case 10:
                String str3 = (String) obj;
                List list = ContentBrowserKt.mediaTypes;
                ((P.Y_2) obj2).setValue(str3);
                ((P.Y_2) obj3).setValue(Boolean.FALSE);
                return unit;
            case 11:
                app.player.CatalogScreensKt.resetTimer((P.d0_2) obj2, (P.Y_2) obj3);
                ((K4.a_2) obj).b();
                return unit;
            case 12:
                P.c0_2 counterState = (P.c0_2) obj2;
                // counterState.k() is read twice. The first value goes into AccountInfo, and the
                // second is the index into items, which throws if that index is out of range.
                int next = counterState.k();
                int index = counterState.k();
                List items = (List) obj;
                String title = ((QueueItem) items.get(index)).title;
                long time = ((P.d0_2) obj3).k();
                return new PlayerSelectionSnapshot(items, new AccountInfo(next, time, title));
            case 13:
                App app = (App) obj;
                Profile profile = (Profile) obj2;
                P.Y_2 mutableState = (P.Y_2) obj3;
                ProfileStore accountState = app.getAccountState();
                String str4 = profile.id;
                String str;
                // The whole check-and-delete sequence runs while holding the accountState lock.
                // With a single profile, it returns the error message and changes nothing.
                synchronized (accountState) {
                    L4.k_2.e(str4, "id");
                    if (((List) accountState.profiles.getValue()).size() <= 1) {
                        str = "Debe quedar al menos un perfil";
                    } else {
                        String str5 = accountState.activeOwner;
                        // Each commit must succeed. A failed commit throws IllegalStateException
                        // and skips every later step.
                        if (str5 != null && !accountState.prefs.edit().putStringSet(accountState.deletedKey() + "_client_keys", C_2.A(accountState.clientKeys(), KeyHashing.digestKey(str5, str4))).commit()) {
                            throw new IllegalStateException("Check failed.");
                        }
                        Iterator it = ((Iterable) accountState.profiles.getValue()).iterator();
                        Object found;
                        while (true) {
                            if (!it.hasNext()) {
                                found = null;
                                break;
                            }
                            found = it.next();
                            if (L4.k_2.a(((Profile) found).id, str4)) {
                                break;
                            }
                        }
                        Profile profile2 = (Profile) found;
                        if (profile2 != null) {
                            String str6 = profile2.serverId;
                            // The deleted server id is recorded only for a profile that has one.
                            if (str6 != null && !accountState.prefs.edit().putStringSet(accountState.deletedKey(), C_2.A(accountState.deletedIds(), str6)).commit()) {
                                throw new IllegalStateException("Check failed.");
                            }
                        }
                        Iterable iterable = (Iterable) accountState.profiles.getValue();
                        ArrayList arrayList = new ArrayList();
                        for (Object obj4 : iterable) {
                            if (!L4.k_2.a(((Profile) obj4).id, str4)) {
                                arrayList.add(obj4);
                            }
                        }
                        // Saves the list without the removed id. If the id is absent, the list is
                        // saved unchanged.
                        accountState.saveProfiles(arrayList);
                        K4.a_2 syncJob = accountState.remoteCall;
                        if (syncJob != null) {
                            syncJob.b();
                        }
                        str = null;
                    }
                }
                // mutableState is cleared only on success. The return value is the error String,
                // or null on success.
                if (str == null) {
                    mutableState.setValue(null);
                }
                return str;
            case 14:
                SettingsRepository filterSettings = ((App) obj).getFilterSettings();
                String name = ((SuggestedList) obj2).name;
                String addPlaylist = filterSettings.addPlaylist(name, "m3u", ((SuggestedList) obj2).url, null, null, null);
                // A null result from addPlaylist shows the text "Agregando" plus the name and an
                // ellipsis. Any non-null string is shown as it is.
                if (addPlaylist == null) {
                    addPlaylist = U0.l_2.L(new StringBuilder("Agregando "), name, "…");
                }
                ((P.Y_2) obj3).setValue(addPlaylist);
                return unit;
            case 15:
                ((Executor) obj).execute(() -> ((q1.f_2) obj2).onResult(obj3));
                return unit;
            case 16:
                ((Executor) obj).execute(() -> ((q1.f_2) obj2).onResult((androidx.credentials.GetCredentialResponse) obj3));
                return unit;
            default:
                ((Executor) obj).execute(() -> ((q1.f_2) obj2).onError((androidx.credentials.exceptions.GetCredentialException) obj3));
                return unit;
        }
    }

    /**
     * Branch 5: callback gets value after visibleState is set to false.
     */
    public ActionLambda(K4.c_2 callback, Object value, P.Y_2 visibleState) {
        this.branch = 5;
        this.callbackSlot = callback;
        this.stateSlot = value;
        this.dataSlot = visibleState;
    }
}
