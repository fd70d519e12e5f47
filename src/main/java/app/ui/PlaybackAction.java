/*
 * Bundles several parameterless UI actions into one Function0 whose behaviour is picked by the
 * variant number. The five Object fields hold that variant's inputs, with a different role in each
 * branch. The casts happen only in invoke, so each field must hold the type its variant expects or
 * invoke throws ClassCastException. Most branches update EventCallback state holders and return
 * Unit, while variant 2 returns a built request instead.
 */
package app.ui;

import app.coroutine.ContextElement;

import app.iptv2.ObservedPolicy;
import app.iptv2.Profile;

import app.media.common.BaseTrackParameters;
import app.media.player.ExoPlayerControl;
import app.media.trackselection.TrackParameters;
import app.media.trackselection.TrackParametersBuilder;

import app.player.PlayerEditMode;

import app.portal2.CflRouteCandidate;
import app.portal2.MediaSessionFactory;

import app.playback.PlaybackUtilsKt;

import app.state.EventCallback;
import app.state.MutableLong;

import app.ui2.SearchUiKt;

import app.update.UpdateSettingsState;

import androidx.media3.exoplayer.ExoPlayer;

import co.privinor.iptv.App;
import co.privinor.iptv.MainActivity;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackAction implements Function0 {

    /**
     * Selects the branch in invoke. Values 0 to 4 have their own cases, and any other value runs
     * the default branch, which the profile-choice constructor reaches with 5.
     */
    public final int variant;

    public final Object target;

    public final Object item;

    public final Object host;

    public final Object primary;

    public final Object secondary;

    /**
     * General constructor for when the caller supplies the variant itself. The typed constructors
     * below fix it at 1, 4 and 5.
     */
    public PlaybackAction(Object target, Object primary, Object secondary, Object item, Object host, int variant) {
        this.variant = variant;
        this.target = target;
        this.primary = primary;
        this.secondary = secondary;
        this.item = item;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Increments the shared counter, then cancels the element held in primary if one
                // is present and clears the holder. A null element skips only the cancel.
                MutableLong mutableLong = (MutableLong) this.target;
                mutableLong.setLong(mutableLong.getLong() + 1L);
                EventCallback eventCallback = (EventCallback) this.primary;
                ContextElement contextElement = (ContextElement) eventCallback.getValue();
                if (contextElement != null) {
                    contextElement.cancel(null);
                }
                eventCallback.setValue(null);
                // Both flags are reset to false and the host holder is emptied after the cancel,
                // so all of them end up in their idle state together.
                MainScreenContent.writeFlag((EventCallback) this.secondary, false);
                MainScreenContent.assignFlag((EventCallback) this.item, false);
                ((EventCallback) this.host).setValue(null);
                break;
            case 1:
                EventCallback eventCallback2 = (EventCallback) this.secondary;
                EventCallback eventCallback3 = (EventCallback) this.item;
                EventCallback eventCallback4 = (EventCallback) this.primary;
                App app = (App) this.host;
                MainActivity mainActivity = (MainActivity) this.target;
                // Starts locked and is cleared only when no pair is pending, the secondary flag is
                // false, and the current profile is absent or not a kids profile. For example, a
                // null pair, a false flag and a non-kids profile give false, while any kids
                // profile keeps it true.
                boolean locked = true;
                if (((Pair) eventCallback4.getValue()) == null) {
                    Boolean bool = (Boolean) eventCallback2.getValue();
                    if (!bool.booleanValue()) {
                        Profile profile = (Profile) eventCallback3.getValue();
                        if (!(profile != null ? profile.kids : false)) {
                            locked = false;
                        }
                    }
                }
                mainActivity.kidsLocked = locked;
                // Copies the result into the settings state held by the app's profile store, so
                // the activity and the store hold the same lock value.
                UpdateSettingsState updateSettingsState = (UpdateSettingsState) app.profileStore.getValue();
                updateSettingsState.locked = mainActivity.kidsLocked;
                break;
            case 2:
                CflRouteCandidate route = (CflRouteCandidate) this.primary;
                String cookieHeader = (String) this.secondary;
                Map map = (Map) this.host;
                // Unlike the other branches this returns the built request rather than Unit,
                // passing item as a string argument and null as the final argument.
                return MediaSessionFactory.buildRequest((MediaSessionFactory) this.target, route, cookieHeader, (String) this.item, map, "_idx.idxg", null);
            case 3:
                // Runs the target action only when the search-state check passes for these inputs;
                // otherwise the branch does nothing.
                if (SearchUiKt.isCurrentSearchState((String) this.primary, (App) this.secondary, (String) this.item, (ObservedPolicy) this.host)) {
                    ((Function0) this.target).invoke();
                    break;
                }
                break;
            case 4:
                // Only when the profile check passes, it rebuilds the player's track parameters
                // from its current ones, clears the overrides for track type 2, enables that type,
                // and applies the result.
                if (PlaybackUtilsKt.isCurrentProfile((App) this.secondary, (Profile) this.item, (String) this.host)) {
                    ExoPlayer player = (ExoPlayer) this.target;
                    Intrinsics.checkNotNullParameter(player, "player");
                    ExoPlayerControl exoPlayerControl = (ExoPlayerControl) player;
                    TrackParameters currentParameters = (TrackParameters) exoPlayerControl.getTrackParameters();
                    // Dereferences the current parameters so that a null value fails here, before
                    // the builder is created.
                    currentParameters.getClass();
                    TrackParametersBuilder trackParametersBuilder = new TrackParametersBuilder(currentParameters);
                    trackParametersBuilder.clearOverrides(2);
                    trackParametersBuilder.setTypeDisabled(2, false);
                    exoPlayerControl.setTrackParameters(trackParametersBuilder.build());
                    // Reads the parameters back from the player rather than reusing the built
                    // object, so primary holds what the player reports after the update.
                    BaseTrackParameters updatedParameters = exoPlayerControl.getTrackParameters();
                    EventCallback eventCallback5 = (EventCallback) this.primary;
                    eventCallback5.setValue(updatedParameters);
                    break;
                }
                break;
            default:
                // Clears primary first. In EDIT mode the profile then goes into secondary, and in
                // any other mode it is selected on the app's profile state.
                EventCallback eventCallback6 = (EventCallback) this.primary;
                eventCallback6.setValue(null);
                Profile profile2 = (Profile) this.item;
                PlayerEditMode playerEditMode = (PlayerEditMode) this.target;
                if (playerEditMode == PlayerEditMode.EDIT) {
                    ((EventCallback) this.secondary).setValue(profile2);
                } else {
                    ((App) this.host).profileState.select(profile2);
                }
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Profile-choice action, handled by the default branch in invoke.
     */
    public PlaybackAction(PlayerEditMode target, Profile item, App host, EventCallback primary, EventCallback secondary) {
        this.variant = 5;
        this.target = target;
        this.item = item;
        this.host = host;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Track-reset action for variant 4. Host is the string passed to the profile check.
     */
    public PlaybackAction(ExoPlayer target, App secondary, Profile item, String host, EventCallback primary) {
        this.variant = 4;
        this.target = target;
        this.secondary = secondary;
        this.item = item;
        this.host = host;
        this.primary = primary;
    }

    /**
     * Kids-lock action for variant 1.
     */
    public PlaybackAction(MainActivity target, App host, EventCallback primary, EventCallback secondary, EventCallback item) {
        this.variant = 1;
        this.target = target;
        this.host = host;
        this.primary = primary;
        this.secondary = secondary;
        this.item = item;
    }
}
