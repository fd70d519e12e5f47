// Stand-in for androidx.media3.common.TrackSelectionParameters (the player's DefaultTrackSelector.Parameters) under the made-up name app.selection.SelectorParameters; hands on to the real class.
package app.selection;

import androidx.media3.common.TrackSelectionParameters;

public final class SelectorParameters {
    public final TrackSelectionParameters real;

    public SelectorParameters(TrackSelectionParameters real) {
        this.real = real;
    }

    /** Wraps the parameters a player hands back. */
    public static SelectorParameters of(TrackSelectionParameters real) {
        return new SelectorParameters(real);
    }
}
