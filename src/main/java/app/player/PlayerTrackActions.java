/*
 * Three click actions that change how the player handles audio language and then save the choice.
 * Each action runs only when PlaybackUtilsKt.isCurrentProfile accepts the app, profile and source
 * name. Variant 0 builds new track-selection parameters from the audio languages found in the
 * current tracks, passed through LanguageUtils.preferredLanguages with "es". Variant 1 calls
 * applyAudioTrackSettings with true and stores mode AUTO_SPANISH. Any other variant calls it with
 * false and stores mode OFF. Every variant then saves the updated preference through
 * saveTrackSelection and writes the player's I() value into tracksState.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;

import app.iptv2.LanguageMode;
import app.iptv2.LanguageUtils;
import app.iptv2.PlaybackLanguagePreference;
import app.iptv2.PlaybackLanguageStore;
import app.iptv2.Profile;
import app.playback.PlaybackUtilsKt;
import app.playback.PlayerHelpers;

import co.privinor.iptv.App;

import java.util.Arrays;
import java.util.Collection;

public final class PlayerTrackActions implements G3.a_2 {
    public final int variant;
    public final ExoPlayer player;
    public final App app;
    public final Profile state;
    public final String sourceName;
    public final M.c0_2 selection;
    public final PlaybackLanguageStore handler;
    public final M.c0_2 tracksState;

    public PlayerTrackActions(ExoPlayer player, App app, Profile profile, String sourceName, M.c0_2 selection, PlaybackLanguageStore handler, M.c0_2 tracksState, int variant) {
        this.variant = variant;
        this.player = player;
        this.app = app;
        this.state = profile;
        this.sourceName = sourceName;
        this.selection = selection;
        this.handler = handler;
        this.tracksState = tracksState;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0: {
                if (PlaybackUtilsKt.isCurrentProfile(this.app, this.state, this.sourceName)) {
                    H3.k_2.e(this.player, "player");
                    P3.l_2 pattern = LanguageUtils.pattern;
                    // Casts the ExoPlayer to B1.H_2 to call E(), I() and H(). This requires that
                    // concrete player type.
                    B1.H_2 playerImpl = (B1.H_2) this.player;
                    u1.Y_2 tracks = playerImpl.E();
                    H3.k_2.d(tracks, "getCurrentTracks(...)");
                    Collection languages = LanguageUtils.preferredLanguages(PlayerHelpers.collectAudioLanguages(tracks), "es");
                    Q1.j_2 parameters = (Q1.j_2) playerImpl.I();
                    parameters.getClass();
                    // The builder is seeded from the current parameters, so settings that the
                    // calls below do not touch are carried over when H(builder.a()) applies the
                    // result.
                    Q1.i_2 builder = new Q1.i_2(parameters);
                    builder.b(1);
                    builder.l(1, false);
                    // Converts the language collection to an array and passes a copy as varargs.
                    // An empty collection gives an empty array.
                    String[] languageCodes = (String[]) languages.toArray(new String[0]);
                    builder.g(Arrays.copyOf(languageCodes, languageCodes.length));
                    playerImpl.H(builder.a());
                    M.c0_2 selection = this.selection;
                    // In Kotlin's copy$default, mask 6 keeps the second and third fields from the
                    // current preference and replaces the first with "es". Variant 1's mask 1
                    // keeps the first field and sets the other two. Variant 2's mask 5 keeps the
                    // first and third fields and sets only the mode.
                    PlaybackLanguagePreference preference = PlaybackLanguagePreference.copy$default(((PlaybackLanguagePreference) selection.getValue()), "es", null, null, 6);
                    PlaybackUtilsKt.saveTrackSelection(this.handler, this.app, this.state, this.sourceName, selection, preference);
                    // Runs after H has applied the new parameters, so tracksState receives the
                    // values just set.
                    this.tracksState.setValue(playerImpl.I());
                }
                return t3.y_2.a;
            }
            case 1: {
                if (PlaybackUtilsKt.isCurrentProfile(this.app, this.state, this.sourceName)) {
                    // true here and false in the default branch are the only differences in the
                    // player change. The stored preference differs as well.
                    PlayerHelpers.applyAudioTrackSettings(this.player, true);
                    M.c0_2 selection = this.selection;
                    PlaybackLanguagePreference preference = PlaybackLanguagePreference.copy$default(((PlaybackLanguagePreference) selection.getValue()), null, LanguageMode.AUTO_SPANISH, "es", 1);
                    PlaybackUtilsKt.saveTrackSelection(this.handler, this.app, this.state, this.sourceName, selection, preference);
                    this.tracksState.setValue(((B1.H_2) this.player).I());
                }
                return t3.y_2.a;
            }
            default: {
                if (PlaybackUtilsKt.isCurrentProfile(this.app, this.state, this.sourceName)) {
                    PlayerHelpers.applyAudioTrackSettings(this.player, false);
                    M.c0_2 selection = this.selection;
                    PlaybackLanguagePreference preference = PlaybackLanguagePreference.copy$default(((PlaybackLanguagePreference) selection.getValue()), null, LanguageMode.OFF, null, 5);
                    PlaybackUtilsKt.saveTrackSelection(this.handler, this.app, this.state, this.sourceName, selection, preference);
                    this.tracksState.setValue(((B1.H_2) this.player).I());
                }
                return t3.y_2.a;
            }
        }
    }
}
