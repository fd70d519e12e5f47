/*
 * Runs one of three track changes on an ExoPlayer, chosen by the action code given at
 * construction. Code 0 rebuilds track parameters around a language list seeded with "es", 1 turns
 * Spanish subtitles on, and any other value turns them off. Every branch first asks
 * canChangeTracks and returns with nothing changed when it is false. After the player change, each
 * branch saves an updated AudioPreference through saveLanguagePrefs and copies the player's
 * current Y() parameters into trackParametersState, so the state reflects the change just applied.
 */
package app.ui2;

import androidx.media3.exoplayer.ExoPlayer;

import co.privinor.iptv.App;

import app.iptv.AudioPreference;
import app.iptv2.LanguageUtils;
import app.iptv.LanguageMode;
import app.iptv.PlaybackLanguagePrefs;
import app.iptv.Profile;
import app.player.CatalogScreensKt;
import app.player.ui.PlayerScreensKt;

import java.util.Arrays;
import java.util.Collection;

public final class TrackToggleAction implements K4.a_2 {
    public final int action;
    public final ExoPlayer player;
    public final App app;
    public final Profile profile;
    public final String key;
    public final P.Y_2 preferenceState;
    public final PlaybackLanguagePrefs languagePrefs;
    public final P.Y_2 trackParametersState;

    public TrackToggleAction(ExoPlayer exoPlayer, App app, Profile profile, String key, P.Y_2 preferenceState, PlaybackLanguagePrefs playbackLanguagePrefs, P.Y_2 trackParametersState, int action) {
        this.action = action;
        this.player = exoPlayer;
        this.app = app;
        this.profile = profile;
        this.key = key;
        this.preferenceState = preferenceState;
        this.languagePrefs = playbackLanguagePrefs;
        this.trackParametersState = trackParametersState;
    }

    @Override
    public final Object b() {
        x4.y_2 unit = x4.y_2.a;
        App app = this.app;
        Profile profile = this.profile;
        P.Y_2 trackParametersState = this.trackParametersState;
        String key = this.key;
        P.Y_2 preferenceState = this.preferenceState;
        ExoPlayer exoPlayer = this.player;
        PlaybackLanguagePrefs playbackLanguagePrefs = this.languagePrefs;
        switch (this.action) {
            case 0:
                if (!CatalogScreensKt.canChangeTracks(app, profile, key)) {
                    return unit;
                }
                L4.k_2.e(exoPlayer, "player");
                // The player must be a Z1.B_2 instance here, or the cast throws
                // ClassCastException.
                Z1.B_2 exoPlayerWrapper = (Z1.B_2) exoPlayer;
                S1.b0_2 tracks = exoPlayerWrapper.q();
                L4.k_2.d(tracks, "getCurrentTracks(...)");
                // Languages come from the ids of the currently selected tracks, with "es" passed
                // as the second argument.
                Collection languages = LanguageUtils.preferredLanguages(PlayerScreensKt.collectSelectedTrackIds(tracks), "es");
                o2.k_2 parameters = (o2.k_2) exoPlayerWrapper.Y();
                o2.j_2 builder = new o2.j_2(parameters);
                builder.b(1);
                builder.l(1, false);
                // toArray followed by copyOf hands builder.g its own array copy of the languages.
                String[] languageArray = (String[]) languages.toArray(new String[0]);
                builder.g(Arrays.copyOf(languageArray, languageArray.length));
                exoPlayerWrapper.i(builder.a());
                // Under Kotlin's copy$default mask, set bits keep the current values: mask 6
                // replaces only the first field, with "es".
                CatalogScreensKt.saveLanguagePrefs(playbackLanguagePrefs, app, profile, key, preferenceState, AudioPreference.copy((AudioPreference) preferenceState.getValue(), "es", null, null, 6));
                trackParametersState.setValue(exoPlayerWrapper.Y());
                return unit;
            case 1:
                if (!CatalogScreensKt.canChangeTracks(app, profile, key)) {
                    return unit;
                }
                PlayerScreensKt.setSpanishSubtitlesEnabled(exoPlayer, true);
                // Mask 1 keeps the first field and sets the other two to AUTO_SPANISH and "es".
                CatalogScreensKt.saveLanguagePrefs(playbackLanguagePrefs, app, profile, key, preferenceState, AudioPreference.copy((AudioPreference) preferenceState.getValue(), null, LanguageMode.AUTO_SPANISH, "es", 1));
                trackParametersState.setValue(((Z1.B_2) exoPlayer).Y());
                return unit;
            default:
                if (!CatalogScreensKt.canChangeTracks(app, profile, key)) {
                    return unit;
                }
                PlayerScreensKt.setSpanishSubtitlesEnabled(exoPlayer, false);
                // Mask 5 keeps the first and third fields, so only the mode changes to OFF and the
                // null third argument is ignored.
                CatalogScreensKt.saveLanguagePrefs(playbackLanguagePrefs, app, profile, key, preferenceState, AudioPreference.copy((AudioPreference) preferenceState.getValue(), null, LanguageMode.OFF, null, 5));
                trackParametersState.setValue(((Z1.B_2) exoPlayer).Y());
                return unit;
        }
    }
}
