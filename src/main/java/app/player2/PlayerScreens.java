/*
 * Player-side helpers the screens call through the PlayerScreens facade: toListItem turns a live
 * channel into the entry the player queue holds; MainTabsScreen draws a route without its own screen.
 */
package app.player2;

import app.iptv.Channel;
import app.iptv.ProfileDialogs;
import app.iptv.QueueItem;
import app.ui.main.PlayerScreensKt;
import app.ui2.SettingsListPartsKt;

public final class PlayerScreens {
    private PlayerScreens() {
    }

    /** The player's video: a PlayerView bound to player, filling its place. */
    public static void BindPlayerView(androidx.media3.exoplayer.ExoPlayer player, P.p_2 composer, int changed) {
        androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(
                (kotlin.jvm.functions.Function1<android.content.Context, androidx.media3.ui.PlayerView>) androidx.media3.ui.PlayerView::new,
                androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1f),
                view -> {
                    view.setPlayer(player);
                    return kotlin.Unit.INSTANCE;
                }, composer.real(), 0, 0);
        composer.sync();
    }

    /** The controller's previous and next buttons show only while the queue has a neighbour to step to. */
    public static void setNavigationVisible(androidx.media3.ui.PlayerView view, boolean visible) {
        view.setShowPreviousButton(visible);
        view.setShowNextButton(visible);
    }

    public static QueueItem toListItem(Channel channel) {
        return new QueueItem(channel.id, channel.name, "live", channel.url, null, channel.userAgent, channel.referrer, channel.tvgId, null, null, null, null, false, channel.sourceId);
    }

    /**
     * An episode queue's check (the "current" of App's prepareJanEpisodeQueue): nothing has refused it yet, and the
     * profile, its policy, the session key, the built-in catalogue switch, the library and the sources it began
     * under are still the app's.
     */
    public static boolean isLoadedFor(co.privinor.iptv.App app, L4.r_2 current, app.iptv.Profile profile, app.iptv.ObservedPolicy policy,
            String sessionKey, boolean allowSeries, app.iptv.LibraryData library, java.util.List sources) {
        app.iptv.SettingsRepository settings = app.getFilterSettings();
        return current.a && app.getSelectedProfile().getValue() == profile
                && policy.equals(new app.iptv.ObservedPolicy(app.getProfileKeys(), app.isProfileFlagSet()))
                && java.util.Objects.equals(sessionKey, app.getSessionKey())
                && allowSeries == (Boolean) settings.builtinEnabled.getValue()
                && library == settings.libraryState.getValue() && sources == settings.sources.getValue();
    }

    /** The screen of a route without its own screen (app.ui.main's MainTabs); onBack leads home. */
    public static void MainTabsScreen(co.privinor.iptv.App app, K4.a_2 onBack, P.p_2 composer, int changed) {
        PlayerScreensKt.MainTabs(app, onBack, composer, changed);
    }

    /**
     * Keeps the screen on while the player plays and its lifecycle owner is at least started. The
     * view's own setting is saved (in original, marked by changed) the first time it is touched, so
     * the dispose effect can put it back; once disposed is set nothing changes.
     */
    public static void updateKeepScreenOn(L4.r_2 disposed, androidx.media3.exoplayer.ExoPlayer player, androidx.lifecycle.t_2 owner, L4.r_2 changed, L4.r_2 original, android.view.View view) {
        if (disposed.a) {
            return;
        }
        boolean keepOn = player.isPlaying() && owner.getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED);
        if (!changed.a) {
            original.a = view.getKeepScreenOn();
            changed.a = true;
        }
        view.setKeepScreenOn(keepOn);
    }

    /** A content source with its switch (app.ui2's settingsListToggle); onToggle gets the new value. */
    public static void LabeledContent(String title, String subtitle, boolean checked, K4.c_2 onToggle, P.p_2 composer, int changed) {
        SettingsListPartsKt.settingsListToggle(title, subtitle, checked, onToggle, composer, changed);
    }

    /** rememberScrollState(0) */
    public static androidx.compose.foundation.ScrollState rememberScrollState(P.p_2 composer) {
        androidx.compose.foundation.ScrollState state = androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer.real(), 0, 1);
        composer.sync();
        return state;
    }

    /** modifier.verticalScroll(state) */
    public static b0.q_2 verticalScrollModifier(b0.q_2 modifier, androidx.compose.foundation.ScrollState state) {
        return b0.q_2.of(androidx.compose.foundation.ScrollKt.verticalScroll(b0.q_2.real(modifier), state, true, null, false));
    }

    /** The profile picker (app.iptv.ProfileDialogs' ProfilePickerScreen). */
    public static void ProfilePicker(co.privinor.iptv.App app, P.p_2 composer, int changed) {
        ProfileDialogs.ProfilePickerScreen(app, composer, changed);
    }

    /** The channel categories of the sources whose ids are in sourceIds (app.ui.main's CategoryContent). */
    public static void CategoryContent(co.privinor.iptv.App app, java.util.Set sourceIds, P.p_2 composer, int changed) {
        PlayerScreensKt.CategoryContent(app, sourceIds, composer, changed);
    }
}
