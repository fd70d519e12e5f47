/*
 * A single callback object whose kind selects among seventeen handlers: section and sort
 * selections, focus reactions, a search-entry filter, a catalog playback hint builder, email
 * input, navigation, disposable-effect setups for a player and for window insets, a row of fixed
 * entries, and typed event routing. The three Object fields carry whatever each branch needs and
 * are cast on use, so a wrong kind or field type fails with ClassCastException only when a is
 * invoked. Most branches return x4.y_2.a. The filter returns a Boolean, the hint builder may
 * return null, and the effect branches return disposal objects.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import androidx.media3.exoplayer.ExoPlayer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.errors.IllegalStateFailure;

import app.events.IdleEvent;
import app.events.PrimaryEvent;
import app.events.SecondaryEvent;
import app.events.TertiaryEvent;
import app.events.UiEvent;

import app.iptv.AppConfig;
import app.iptv.FavoriteEntry;
import app.iptv.LibraryRepository;
import app.iptv.ObservedPolicy;
import app.iptv.ObservedRecord;
import app.iptv.Repository;
import app.iptv.RequestState;
import app.iptv.RequestTicket;
import app.iptv.SearchEntry;
import app.iptv.SearchItem;
import app.iptv.SortOrder;

import app.observers.LifecycleCallback;

import app.player.CatalogScreensKt;
import app.player2.PlayerScreens;

import app.ui2.Destination;
import app.ui2.PendingItemHolder;
import app.ui2.PlayerDisposeEffect;
import app.ui2.PlayerEventsListener;
import app.ui2.PlayerLifecycleObserver;
import app.ui2.SourceCategory;
import app.ui2.SourceScreenContent;
import app.ui2.StateHolder;
import app.ui2.WindowFocusDisposable;
import app.ui2.WindowFocusHandler;

import app.playback.PlaybackResolver;

import portal.CacheEntry;
import portal.CatalogRepository;
import portal.PortalOnlineRevalidationHint;
import portal.PortalRevalidationWitness;
import portal.PortalDiscovery;
import portal.Ticket2;

public final class UiEventHandler implements K4.c_2 {
    /**
     * first, state and second hold values that differ by kind, and their names only mark a
     * position. In kind 3, for example, first is a CatalogRepository and state is a Ticket2.
     */
    public final Object first;
    public final Object state;
    public final Object second;
    public final int kind;

    /**
     * This constructor takes state first, then first and second; the other two take the same
     * values in other orders, so the argument order must match the casts of the chosen kind.
     */
    public UiEventHandler(P.Y_2 stateValue, P.Y_2 firstValue, P.Y_2 secondValue, int i) {
        this.kind = i;
        this.state = stateValue;
        this.first = firstValue;
        this.second = secondValue;
    }

    public UiEventHandler(Object firstValue, Object secondValue, P.Y_2 stateValue, int i) {
        this.kind = i;
        this.first = firstValue;
        this.second = secondValue;
        this.state = stateValue;
    }

    /**
     * All three parameters are plain Object with state in the middle, so this form fits kinds such
     * as 7 and 12, where state is a lifecycle owner.
     */
    public UiEventHandler(Object firstValue, Object stateValue, Object secondValue, int i) {
        this.kind = i;
        this.first = firstValue;
        this.state = stateValue;
        this.second = secondValue;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.kind) {
            case 0: {
                SourceCategory section = (SourceCategory) obj;
                L4.k_2.e(section, "section");
                ((K4.a_2) this.first).b();
                String name = section.name();
                ((P.Y_2) this.state).setValue(name);
                ((P.Y_2) this.second).setValue("library");
                return x4.y_2.a;
            }
            case 1: {
                ((LibraryRepository) this.first).finishIfCurrent((RequestState) this.state, (RequestTicket) this.second);
                return x4.y_2.a;
            }
            case 2: {
                SearchEntry entry = (SearchEntry) obj;
                L4.k_2.e(entry, "entry");
                ArrayList tokens = (ArrayList) this.first;
                // An empty token list accepts every entry.
                if (!tokens.isEmpty()) {
                    Iterator iterator = tokens.iterator();
                    CharSequence token;
                    do {
                        if (!iterator.hasNext()) {
                            return Boolean.TRUE;
                        }
                        token = (CharSequence) iterator.next();
                    } while (T4.r_2.z0(entry.searchText, token, false));
                    // A token missed the search text: fall back to the compact name for longer queries
                    if (entry.item.channel != null && entry.item.channel.tvgId != null && ((String) this.state).length() >= 3) {
                        // The fallback needs a non-null alias and a query in state of at least 3
                        // characters. With query "ab", a rejected token gives FALSE at once; with
                        // "abc", compactName is checked against the string in second.
                        if (T4.r_2.z0(entry.compactName, (String) this.second, false)) {
                            return Boolean.TRUE;
                        }
                    }
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            }
            case 3: {
                CacheEntry card = (CacheEntry) obj;
                L4.k_2.e(card, "card");
                PortalDiscovery source = card.source;
                // The policy comes from the captured ticket, not from the card, so every card
                // checked by this handler is judged under one policy.
                ObservedPolicy policy = ((Ticket2) this.state).policy;
                CatalogRepository repository = (CatalogRepository) this.first;
                repository.getClass();
                ObservedRecord record = card.record;
                Object result;
                // Cards rejected by CatalogRepository.isAllowed, called with the final flag true,
                // map to null rather than a hint, so callers receive null for them.
                if (!CatalogRepository.isAllowed(record, card.witness, policy, true)) {
                    result = null;
                } else {
                    PlaybackResolver playbackResolver = new PlaybackResolver(record);
                    PortalRevalidationWitness portalRevalidationWitness = (PortalRevalidationWitness) this.second;
                    // Each allowed card gets its own PlaybackResolver over its record, while the
                    // revalidation witness in second is shared by every hint built here.
                    result = new PortalOnlineRevalidationHint(playbackResolver, source, portalRevalidationWitness);
                }
                return result;
            }
            case 4: {
                g0.q_2 focusState = (g0.q_2) obj;
                L4.k_2.e(focusState, "it");
                ((P.Y_2) this.state).setValue(Boolean.valueOf(focusState.a()));
                if (focusState.a()) {
                    K4.c_2 callback = (K4.c_2) ((P.Y_2) this.second).getValue();
                    if (callback != null) {
                        ObservedRecord observedRecord = (ObservedRecord) this.first;
                        callback.a(observedRecord.name);
                    }
                }
                return x4.y_2.a;
            }
            case 5: {
                g0.q_2 focusState = (g0.q_2) obj;
                L4.k_2.e(focusState, "it");
                ((P.Y_2) this.state).setValue(Boolean.valueOf(focusState.a()));
                // Same pattern as kind 4, but the callback is stored directly in first and
                // receives the favorite's name; kind 6 passes the captured string in second
                // instead.
                if (focusState.a()) {
                    ((K4.c_2) this.first).a(((FavoriteEntry) this.second).name);
                }
                return x4.y_2.a;
            }
            case 6: {
                g0.q_2 focusState = (g0.q_2) obj;
                L4.k_2.e(focusState, "it");
                ((P.Y_2) this.state).setValue(Boolean.valueOf(focusState.a()));
                if (focusState.a()) {
                    ((K4.c_2) this.first).a((String) this.second);
                }
                return x4.y_2.a;
            }
            case 7: {
                P.F_2 d = (P.F_2) obj;
                L4.k_2.e(d, "$this$DisposableEffect");
                // Three fresh holders are shared by the events listener, the lifecycle observer,
                // applyState and the returned dispose effect, so all of them use the same slots
                // for this effect instance.
                L4.r_2 holder = new L4.r_2();
                L4.r_2 holder2 = new L4.r_2();
                L4.r_2 holder3 = new L4.r_2();
                ExoPlayer exoPlayer = (ExoPlayer) this.first;
                androidx.lifecycle.t_2 lifecycleOwner = (androidx.lifecycle.t_2) this.state;
                View view = (View) this.second;
                PlayerEventsListener playerEventsListener = new PlayerEventsListener(holder, exoPlayer, lifecycleOwner, holder2, holder3, view);
                PlayerLifecycleObserver playerLifecycleObserver = new PlayerLifecycleObserver(holder, exoPlayer, lifecycleOwner, holder2, holder3, view);
                Z1.B_2 playerImpl = (Z1.B_2) exoPlayer;
                playerImpl.getClass();
                // The listener goes to playerImpl.w.a and the observer to lifecycleOwner.f().a
                // before PlayerScreens.applyState runs. The PlayerDisposeEffect is built with
                // those same instances and the shared holders.
                playerImpl.w.a(playerEventsListener);
                lifecycleOwner.f().a(playerLifecycleObserver);
                PlayerScreens.updateKeepScreenOn(holder, exoPlayer, lifecycleOwner, holder2, holder3, view);
                return new PlayerDisposeEffect(holder, exoPlayer, playerEventsListener, lifecycleOwner, playerLifecycleObserver, holder2, view, holder3);
            }
            case 8: {
                P.F_2 scope = (P.F_2) obj;
                L4.k_2.e(scope, "$this$DisposableEffect");
                // Returns a Y.h_2 built from the pending-item holder, second, state and the
                // constant 1; nothing is registered in this branch.
                return new app.ui2.GridPositionSaver((PendingItemHolder) this.first, (B.C_2) this.second, (P.Y_2) this.state, 1);
            }
            case 9: {
                A.i i = (A.i) obj;
                L4.k_2.e(i, "$this$LazyRow");
                // A fixed list of seven pairs, each with a short label first and a full title
                // second. The loop below makes one A.w_2.f call per pair, in list order.
                Object pairs = y4.n_2.J(new x4.i[]{new x4.i("Dragon Ball", "Dragon Ball"), new x4.i("Z", "Dragon Ball Z"), new x4.i("GT", "Dragon Ball GT"), new x4.i("Super", "Dragon Ball Super"), new x4.i("Tokyo Revengers", "Tokyo Revengers"), new x4.i("Naruto", "Naruto"), new x4.i("One Piece", "One Piece")});
                Iterator iterator = ((List) pairs).iterator();
                while (iterator.hasNext()) {
                    x4.i pair = (x4.i) iterator.next();
                    String label = (String) pair.l;
                    String title = (String) pair.m;
                    // Every entry shares the same state and the two P.c0_2 values and differs only
                    // in title and label.
                    SourceScreenContent sourceScreenContent = new SourceScreenContent((P.Y_2) this.state, title, (P.c0_2) this.first, (P.c0_2) this.second, label);
                    A.w_2.f(i, null, new X.b_2(sourceScreenContent, true, -611128781), 3);
                }
                return x4.y_2.a;
            }
            case 10: {
                SortOrder streamOrder = (SortOrder) obj;
                L4.k_2.e(streamOrder, "it");
                ((P.Y_2) this.state).setValue(streamOrder);
                // The sort order is stored first. second is set to FALSE only when
                // AppConfig.closeOnSelect is set, and otherwise keeps its value.
                if (((AppConfig) this.first).closeOnSelect) {
                    ((P.Y_2) this.second).setValue(Boolean.FALSE);
                }
                return x4.y_2.a;
            }
            case 11: {
                String str = (String) obj;
                L4.k_2.e(str, "email");
                ((P.Y_2) this.state).setValue(str);
                Repository repository2 = (Repository) this.first;
                Boolean bool = Boolean.FALSE;
                // Each edit stores the text, writes FALSE into the repository's emailError through
                // g with a null first argument, and then sets second to TRUE.
                Z4.G_2 mutableValue = repository2.emailError;
                mutableValue.getClass();
                mutableValue.g(null, bool);
                ((P.Y_2) this.second).setValue(Boolean.TRUE);
                return x4.y_2.a;
            }
            case 12: {
                P.F_2 d2 = (P.F_2) obj;
                L4.k_2.e(d2, "$this$DisposableEffect");
                Activity activity = (Activity) this.first;
                Window window = activity.getWindow();
                View decorView = window.getDecorView();
                L4.k_2.d(decorView, "getDecorView(...)");
                j1.b_2 insetsController = new j1.b_2(window, decorView);
                s0.c_2 controllerImpl = (s0.c_2) insetsController.m;
                // Behaviour and bar visibility are read before e0(2) and J(7) change the
                // controller, so the disposable receives the earlier values. When no insets are
                // available, both bar flags default to true.
                int behavior = controllerImpl.G();
                Field field = m1.y_2.a;
                m1.X_2 insets = m1.s_2.a(decorView);
                boolean statusBars = insets != null ? insets.a.p(1) : true;
                boolean navBars = insets != null ? insets.a.p(2) : true;
                WindowFocusHandler windowFocusHandler = new WindowFocusHandler(insetsController);
                LifecycleCallback lifecycleCallback = new LifecycleCallback(2, insetsController);
                ViewTreeObserver viewTreeObserver = decorView.getViewTreeObserver();
                // The focus listener and the lifecycle callback both wrap the same insets
                // controller. The ViewTreeObserver captured here is passed to the disposable along
                // with them.
                viewTreeObserver.addOnWindowFocusChangeListener((ViewTreeObserver.OnWindowFocusChangeListener) windowFocusHandler);
                androidx.lifecycle.t_2 lifecycleOwner = (androidx.lifecycle.t_2) this.state;
                lifecycleOwner.f().a(lifecycleCallback);
                controllerImpl.e0(2);
                controllerImpl.J(7);
                return new WindowFocusDisposable((StateHolder) this.second, lifecycleOwner, lifecycleCallback, viewTreeObserver, windowFocusHandler, insetsController, behavior, statusBars, navBars);
            }
            case 13: {
                g0.q_2 focusState = (g0.q_2) obj;
                L4.k_2.e(focusState, "it");
                ((P.Y_2) this.state).setValue(Boolean.valueOf(focusState.a()));
                if (focusState.a()) {
                    K4.c_2 callback = (K4.c_2) this.first;
                    // Unlike kinds 4 to 6, the callback here may be null and is then skipped,
                    // while the focus boolean is still stored.
                    if (callback != null) {
                        callback.a(((SearchItem) this.second).name);
                    }
                }
                return x4.y_2.a;
            }
            case 14: {
                Destination next = (Destination) obj;
                L4.k_2.e(next, "next");
                B0.j1_2 controller = (B0.j1_2) this.first;
                // A null controller is tolerated; otherwise it is cast to B0.F0_2 and its a()
                // runs. U0.l_2.n is then applied to second, and the new destination is written
                // last.
                if (controller != null) {
                    ((B0.F0_2) controller).a();
                }
                U0.l_2.n((g0.g) this.second);
                ((P.Y_2) this.state).setValue(next);
                return x4.y_2.a;
            }
            case 15: {
                g0.q_2 focusState = (g0.q_2) obj;
                L4.k_2.e(focusState, "it");
                ((P.Y_2) this.state).setValue(Boolean.valueOf(focusState.b()));
                if (focusState.b()) {
                    CatalogScreensKt.resetTimer((P.d0_2) this.first, (P.Y_2) this.second);
                }
                return x4.y_2.a;
            }
            default: {
                UiEvent event = (UiEvent) obj;
                // Each event type goes to its own optional callback: PrimaryEvent to first,
                // SecondaryEvent to state, TertiaryEvent to second. A null callback drops the
                // event.
                if (event instanceof PrimaryEvent) {
                    K4.c_2 callback = (K4.c_2) this.first;
                    if (callback != null) {
                        callback.a(event);
                    }
                } else if (event instanceof SecondaryEvent) {
                    K4.c_2 callback = (K4.c_2) this.state;
                    if (callback != null) {
                        callback.a(event);
                    }
                } else if (event instanceof TertiaryEvent) {
                    K4.c_2 callback = (K4.c_2) this.second;
                    if (callback != null) {
                        callback.a(event);
                    }
                } else if (!(event instanceof IdleEvent)) {
                    throw new IllegalStateFailure(0);
                }
                return x4.y_2.a;
            }
        }
    }
}
