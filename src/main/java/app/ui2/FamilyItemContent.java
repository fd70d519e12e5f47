/*
 * Renders one live channel family as a card. It merges the three option groups from
 * partitionOptions into one list and builds or reuses the callbacks the card needs. It then passes
 * them, with the TV flag and a modifier, to UiComponents.FamilyChannelCard. The state holders and
 * handlers captured at construction are shared by every card it renders, so a change to enabled,
 * expanded, loading or error from one callback is seen by all of them. Each stored object is
 * created again only when the checks run just before it combine to true or the slot read by
 * composer.L equals P.l_2.a; otherwise the earlier instance is reused.
 */
package app.ui2;

import co.privinor.iptv.App;

import app.checkout.UiComponents;
import app.iptv.AppConfig;
import app.iptv.ChannelNames;
import app.iptv.FavoritesStore;
import p5.ComposeScreensKt;
import app.ui.ActionLambda;

import java.util.ArrayList;
import java.util.List;

public final class FamilyItemContent implements K4.f_2 {
    public final AppConfig $config;
    public final P.Y_2 $enabled$delegate;
    public final P.Y_2 $expanded$delegate;
    public final P.Y_2 $loading$delegate;
    public final P.c0_2 $theme;
    public final K4.e_2 $onSelect;
    public final K4.a_2 $onClick;
    public final W4.v_2 $scope;
    public final SingleFlightRunner $singleFlight;
    public final K4.a_2 $onDismiss;
    public final FavoritesStore $tracker;
    public final P.Y_2 $preferredTrackKey$delegate;
    public final App $app;
    public final P.Y_2 $error$delegate;

    public FamilyItemContent(AppConfig appConfig, P.Y_2 expandedState, K4.e_2 onSelect, K4.a_2 onClick, W4.v_2 scope, SingleFlightRunner singleFlightRunner, K4.a_2 onDismiss, FavoritesStore tracker, P.Y_2 preferredTrackKeyState, App app, P.Y_2 enabledState, P.Y_2 loadingState, P.Y_2 errorState, P.c0_2 theme) {
        this.$config = appConfig;
        this.$expanded$delegate = expandedState;
        this.$onSelect = onSelect;
        this.$onClick = onClick;
        this.$scope = scope;
        this.$singleFlight = singleFlightRunner;
        this.$onDismiss = onDismiss;
        this.$tracker = tracker;
        this.$preferredTrackKey$delegate = preferredTrackKeyState;
        this.$app = app;
        this.$enabled$delegate = enabledState;
        this.$loading$delegate = loadingState;
        this.$error$delegate = errorState;
        this.$theme = theme;
    }

    /**
     * The three untyped arguments must be a LiveFamily, a P.p_2 and a Number; anything else fails
     * the casts with ClassCastException.
     */
    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        LiveFamily liveFamily = (LiveFamily) obj;
        P.p_2 composer = (P.p_2) obj2;
        int iIntValue = ((Number) obj3).intValue();
        L4.k_2.e(liveFamily, "family");
        App app = this.$app;
        OptionPartition partition = ComposeScreensKt.partitionOptions(this.$preferredTrackKey$delegate, app, liveFamily.variants);
        List list = partition.first;
        // Order is first, then second, then third; addAll keeps duplicates. Example: groups of
        // sizes 2, 1 and 0 give a three-element list with the two first-group entries leading.
        ArrayList<Object> list2 = new ArrayList();
        list2.addAll(list);
        list2.addAll(partition.second);
        list2.addAll(partition.third);
        composer.W(-1194791996);
        String key = liveFamily.key;
        // Checking key means a different family key gets a fresh g0.n_2 instead of the one stored
        // for the previous key.
        boolean zF = composer.f(key);
        Object objL = composer.L();
        Object objW = P.l_2.a;
        if (zF || objL == objW) {
            objL = new g0.n_2();
            composer.g0(objL);
        }
        final g0.n_2 focusRequester = (g0.n_2) objL;
        composer.p(false);
        boolean zE0 = ((Boolean) this.$enabled$delegate.getValue()).booleanValue();
        composer.W(-1194788659);
        // The checks are joined with | rather than ||, so every composer call runs even after one
        // returns true; short-circuiting would skip the later checks.
        boolean zH = composer.h(this.$config) | composer.f(this.$expanded$delegate) | composer.h(liveFamily) | composer.f(focusRequester);
        Object objL2 = composer.L();
        if (zH || objL2 == objW) {
            objL2 = new PendingStateReset(this.$config, liveFamily, focusRequester, this.$enabled$delegate, this.$expanded$delegate, null);
            composer.g0(objL2);
        }
        K4.e_2 binaryFunction = (K4.e_2) objL2;
        composer.p(false);
        // The family key and the enabled flag read above go to P.d_2.g together with the
        // PendingStateReset instance.
        P.d_2.g(key, Boolean.valueOf(zE0), binaryFunction, composer);
        boolean isTv = this.$config.isTv;
        b0.q_2 modifierWrapFocusGroup = b0.n_2.a;
        // Only TV configurations wrap the base modifier with focusRequester; elsewhere b0.n_2.a is
        // passed unchanged.
        if (isTv) {
            modifierWrapFocusGroup = androidx.compose.ui.focus.a_2.b(modifierWrapFocusGroup, focusRequester);
        }
        composer.W(-1194774630);
        boolean zF2 = composer.f(this.$expanded$delegate) | composer.h(liveFamily);
        Object objL3 = composer.L();
        if (zF2 || objL3 == objW) {
            objL3 = new ActionLambda(liveFamily, this.$expanded$delegate, this.$enabled$delegate, 7);
            composer.g0(objL3);
        }
        K4.a_2 clock = (K4.a_2) objL3;
        composer.p(false);
        // The card receives the negation of loading, so it gets false while loading holds true.
        boolean z = !((Boolean) this.$loading$delegate.getValue()).booleanValue();
        boolean hasOptions = !partition.options().isEmpty();
        composer.W(-1194768605);
        boolean zH2 = composer.h(partition) | composer.h(liveFamily) | composer.f(this.$onSelect);
        Object objL4 = composer.L();
        if (zH2 || objL4 == objW) {
            objL4 = new ActionRunner(partition, liveFamily, this.$onSelect, this.$error$delegate, 4);
            composer.g0(objL4);
        }
        K4.a_2 clock2 = (K4.a_2) objL4;
        composer.p(false);
        composer.W(-1194756426);
        // clock3 stays null unless there are at least two options and the normalized name matches
        // VARIANT_PATTERN; a family with one option passes null to the card.
        K4.a_2 clock3 = null;
        if (partition.options().size() > 1) {
            String name = liveFamily.name;
            L4.k_2.e(name, "name");
            String normalizedName = ChannelNames.normalize(name);
            // Only families whose normalized name matches get the extra action
            if (ChannelNames.dSports.containsMatchIn(normalizedName)) {
                composer.W(-1194753585);
                boolean zH4 = composer.h(partition) | composer.h(liveFamily);
                Object objL6 = composer.L();
                if (zH4 || objL6 == objW) {
                    objL6 = new ActionLambda(partition, liveFamily, this.$error$delegate, 8);
                    composer.g0(objL6);
                }
                clock3 = (K4.a_2) objL6;
                composer.p(false);
            }
        }
        // This p(false) pairs with the W call made before clock3 and runs on both branches, while
        // the inner W/p pair runs only when the pattern matched.
        composer.p(false);
        composer.W(-1194748798);
        boolean zF3 = composer.f(this.$onClick) | composer.h(this.$scope) | composer.h(this.$singleFlight) | composer.h(list2) | composer.f(this.$onDismiss);
        FavoritesStore launcher = this.$tracker;
        boolean zH3 = zF3 | composer.h(launcher);
        Object objL5 = composer.L();
        if (zH3 || objL5 == objW) {
            objL5 = new PlaybackActionHandler((kotlin.jvm.functions.Function0) this.$onClick, this.$scope, this.$loading$delegate, this.$singleFlight, list2, (kotlin.jvm.functions.Function0) this.$onDismiss, launcher, this.$theme);
            composer.g0(objL5);
        }
        kotlin.jvm.functions.Function0 clock4 = (kotlin.jvm.functions.Function0) objL5;
        composer.p(false);
        // iIntValue & 14 keeps only bits 1 to 3 of the incoming int; for example 0x3F becomes 14
        // and 1 becomes 0.
        UiComponents.FamilyChannelCard(liveFamily, (ArrayList) list2, isTv, b0.q_2.real(modifierWrapFocusGroup), (kotlin.jvm.functions.Function0) clock, z, hasOptions, (kotlin.jvm.functions.Function0) clock2, (kotlin.jvm.functions.Function0) clock3, clock4, composer.real(), iIntValue & 14);
        return x4.y_2.a;
    }
}
