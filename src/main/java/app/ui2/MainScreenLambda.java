/*
 * Lays out a node with spacing 4 that holds three buttons built by M.t1_2.b, M.t1_2.h and
 * M.t1_2.k. Its modifier is the 1.0f modifier narrowed with 200 and then wrapped by q4.e_2.x. Each
 * button's click action is kept in a composer slot and rebuilt only when the inputs it checks
 * change. The first is a PlaybackStartAction that also captures startTime, the second a
 * PlaybackStarter2 over nearly the same state, and the third a ScreenLaunchAction around onRetry.
 * Each button also gets a ListItemKeyFactory object through H0.k_2.a, created once and then
 * reused. The constructor only copies its arguments; all work happens in h.
 */
package app.ui2;

import android.content.Context;
import android.os.Handler;

import androidx.media3.exoplayer.ExoPlayer;

import co.privinor.iptv.App;

/**
 * Most P.Y_2 and P.d0_2 fields are only handed to the action constructors; h reads no state value
 * directly.
 */
public final class MainScreenLambda implements K4.e_2 {
    public final W4.v_2 viewModel;
    public final P.Y_2 query;
    public final App app;
    public final app.iptv.Repository playerState;
    public final String url;
    public final String title;
    public final Handler handler;
    public final ExoPlayer player;
    public final P.Y_2 position;
    public final P.Y_2 volume;
    public final X1.o_2 dataSource;
    public final Context context;
    public final PlaybackItem channel;
    /**
     * startTime is a plain long, checked with composer.e instead of f or h, and it is also shown
     * through StartTimeContent in the first button.
     */
    public final long startTime;
    public final K4.a_2 onRetry;
    public final P.Y_2 focusedItem;
    public final String category;
    public final P.Y_2 selectedIndex;
    public final P.Y_2 favorite;
    public final P.d0_2 scrollState;
    public final P.Y_2 sortOrder;
    public final P.Y_2 filterText;
    public final P.Y_2 tabIndex;
    public final P.Y_2 sortKey;
    public final P.Y_2 groupKey;
    public final P.Y_2 visible;
    public final P.Y_2 enabled;
    public final P.Y_2 expanded;
    public final P.d0_2 listState;
    public final P.Y_2 onSelectItem;

    public MainScreenLambda(W4.v_2 viewModel, P.Y_2 query, App app, app.iptv.Repository playerState, String url, String title, Handler handler, ExoPlayer player, P.Y_2 position, P.Y_2 volume, X1.o_2 dataSource, Context context, PlaybackItem channel, long startTime, K4.a_2 onRetry, P.Y_2 focusedItem, String category, P.Y_2 selectedIndex, P.Y_2 favorite, P.d0_2 scrollState, P.Y_2 sortOrder, P.Y_2 filterText, P.Y_2 tabIndex, P.Y_2 sortKey, P.Y_2 groupKey, P.Y_2 visible, P.Y_2 enabled, P.Y_2 expanded, P.d0_2 listState, P.Y_2 onSelectItem) {
        this.viewModel = viewModel;
        this.query = query;
        this.app = app;
        this.playerState = playerState;
        this.url = url;
        this.title = title;
        this.handler = handler;
        this.player = player;
        this.position = position;
        this.volume = volume;
        this.dataSource = dataSource;
        this.context = context;
        this.channel = channel;
        this.startTime = startTime;
        this.onRetry = onRetry;
        this.focusedItem = focusedItem;
        this.category = category;
        this.selectedIndex = selectedIndex;
        this.favorite = favorite;
        this.scrollState = scrollState;
        this.sortOrder = sortOrder;
        this.filterText = filterText;
        this.tabIndex = tabIndex;
        this.sortKey = sortKey;
        this.groupKey = groupKey;
        this.visible = visible;
        this.enabled = enabled;
        this.expanded = expanded;
        this.listState = listState;
        this.onSelectItem = onSelectItem;
    }

    @Override // K4.e_2
    public final Object h(Object composerObject, Object changed) {
        P.p_2 composer = (P.p_2) composerObject;
        // The full body runs unless the low two bits of changed equal 2 and composer.B() returns
        // true, in which case only composer.Q() runs; e.g. a mask of 2 can skip, while 1 or 3
        // never does.
        if ((((Number) changed).intValue() & 3) != 2 || !composer.B()) {
            b0.n_2 modifierCompanion = b0.n_2.a;
            b0.q_2 columnModifier = q4.e_2.x(androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0f), 0.0f, 200, 1), q4.e_2.v(composer));
            z.c_2 arrangement = z.j_2.a;
            z.u_2 measurePolicy = z.s_2.a(new z.g(4), b0.b_2.x, composer, 6);
            int compositeKeyHash = composer.P_3;
            P.i0_2 localMap = composer.m();
            b0.q_2 materializedModifier = b0.a_2.d(composer, columnModifier);
            A0.k_2.a.getClass();
            A0.i nodeFactory = A0.j_2.b;
            // Same node start as elsewhere: a new node from nodeFactory only when composer.O is
            // set, otherwise j0(), followed by the c0 calls in fixed order.
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            P.d_2.c0(A0.j_2.f, composer, measurePolicy);
            P.d_2.c0(A0.j_2.e, composer, localMap);
            A0.h_2 setter = A0.j_2.g;
            if (composer.O || !L4.k_2.a(composer.L(), compositeKeyHash)) {
                t2.E_2.o(compositeKeyHash, composer, compositeKeyHash, setter);
            }
            P.d_2.c0(A0.j_2.d, composer, materializedModifier);
            composer.W(1412746722);
            b0.q_2 fillWidthModifier = androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0f);
            // Every operand is joined with |, so all fifteen checks run, with composer.f(null) at
            // the same position each time. focusedItem and the sort, filter and list
            // states go into the action but are not checked, so a change to only those keeps the
            // stored action.
            boolean inputsChanged = composer.h(this.viewModel) | composer.f(this.query) | composer.h(this.app) | composer.h(this.playerState) | composer.f(this.url) | composer.f(this.title) | composer.h(this.handler) | composer.h(this.player) | composer.f(this.position) | composer.f(null) | composer.f(this.volume) | composer.h(this.dataSource) | composer.h(this.context) | composer.h(this.channel) | composer.f(this.category);
            long startTime = this.startTime;
            // startChanged adds the startTime check, so a new start time alone is enough to
            // rebuild the first action.
            boolean startChanged = inputsChanged | composer.e(startTime);
            Object firstAction = composer.L();
            P.S_2 empty = P.l_2.a;
            if (startChanged || firstAction == empty) {
                firstAction = new PlaybackStartAction(viewModel, focusedItem, channel, startTime, playerState, query, handler, player, app, category, selectedIndex, favorite, url, title, scrollState, sortOrder, filterText, tabIndex, sortKey, groupKey, visible, position, dataSource, context, volume, enabled, expanded, listState);
                composer.g0(firstAction);
            }
            K4.a_2 firstButtonAction = (K4.a_2) firstAction;
            composer.p(false);
            composer.W(1412751988);
            Object firstSemantics = composer.L();
            // The semantics object depends on no input, so it is built only when the slot holds
            // the marker P.l_2.a and reused on later passes; the other two buttons do the same
            // with codes 24 and 25.
            if (firstSemantics == empty) {
                firstSemantics = new ListItemKeyFactory(23);
                composer.g0(firstSemantics);
            }
            K4.c_2 firstButtonSemantics = (K4.c_2) firstSemantics;
            composer.p(false);
            // The first button's content comes from X.g.b with key -408813963 around
            // StartTimeContent(startTime); the other two buttons use fixed cached lambdas.
            M.t1_2.b(firstButtonAction, H0.k_2.a(fillWidthModifier, false, firstButtonSemantics), false, null, null, null, null, null, null, X.g.b(-408813963, new StartTimeContent(startTime), composer), composer, 805306368, 508);
            composer.W(1412758016);
            // Same fifteen checks as the first action, but without startTime, because
            // PlaybackStarter2 does not take it.
            boolean secondInputsChanged = composer.h(this.viewModel) | composer.f(this.query) | composer.h(this.app) | composer.h(this.playerState) | composer.f(this.url) | composer.f(this.title) | composer.h(this.handler) | composer.h(this.player) | composer.f(this.position) | composer.f(null) | composer.f(this.volume) | composer.h(this.dataSource) | composer.h(this.context) | composer.h(this.channel) | composer.f(this.category);
            Object secondAction = composer.L();
            if (secondInputsChanged || secondAction == empty) {
                secondAction = new PlaybackStarter2(viewModel, focusedItem, channel, playerState, query, handler, player, app, category, selectedIndex, favorite, url, title, scrollState, sortOrder, filterText, tabIndex, sortKey, groupKey, visible, position, dataSource, context, volume, enabled, expanded, listState);
                composer.g0(secondAction);
            }
            K4.a_2 secondButtonAction = (K4.a_2) secondAction;
            composer.p(false);
            b0.q_2 secondModifier = androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0f);
            composer.W(1412763224);
            Object secondSemantics = composer.L();
            if (secondSemantics == empty) {
                secondSemantics = new ListItemKeyFactory(24);
                composer.g0(secondSemantics);
            }
            K4.c_2 secondButtonSemantics = (K4.c_2) secondSemantics;
            composer.p(false);
            M.t1_2.h(secondButtonAction, H0.k_2.a(secondModifier, false, secondButtonSemantics), false, null, null, null, null, null, null, ComposableLambdaCache.cachedLambda5, composer, 805306368, 508);
            composer.W(1412767164);
            final K4.a_2 onRetry = this.onRetry;
            // Only onRetry is checked; focusedItem, scrollState and onSelectItem go into
            // ScreenLaunchAction with mode 1, but a change to them alone keeps the stored action.
            boolean retryChanged = composer.f(onRetry);
            Object thirdAction = composer.L();
            if (retryChanged || thirdAction == empty) {
                thirdAction = new ScreenLaunchAction(onRetry, focusedItem, scrollState, onSelectItem, 1);
                composer.g0(thirdAction);
            }
            K4.a_2 thirdButtonAction = (K4.a_2) thirdAction;
            composer.p(false);
            b0.q_2 thirdModifier = androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0f);
            composer.W(1412770268);
            Object thirdSemantics = composer.L();
            if (thirdSemantics == empty) {
                thirdSemantics = new ListItemKeyFactory(25);
                composer.g0(thirdSemantics);
            }
            K4.c_2 thirdButtonSemantics = (K4.c_2) thirdSemantics;
            composer.p(false);
            M.t1_2.k(thirdButtonAction, H0.k_2.a(thirdModifier, false, thirdButtonSemantics), false, null, null, null, null, null, null, ComposableLambdaCache.cachedLambda6, composer, 805306368, 508);
            // Pairs with the a0() above, on the non-skipped path only.
            composer.p(true);
        } else {
            composer.Q();
        }
        return x4.y_2.a;
    }
}
