// Stand-in for androidx.media3.common.TrackSelectionParameters.Builder (DefaultTrackSelector.Parameters.Builder for the player's parameters) under the made-up name app.selection.SelectorParametersBuilder; hands on to the real class.
package app.selection;

import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;

public final class SelectorParametersBuilder {
    public final TrackSelectionParameters.Builder real;

    /** A builder that starts from parameters (buildUpon) */
    public SelectorParametersBuilder(SelectorParameters parameters) {
        this.real = parameters.real.buildUpon();
    }

    /** clearOverridesOfType(trackType) */
    public SelectorParametersBuilder clearOverridesOfType(int trackType) {
        real.clearOverridesOfType(trackType);
        return this;
    }

    /** setTrackTypeDisabled(trackType, disabled) */
    public SelectorParametersBuilder setTrackTypeDisabled(int trackType, boolean disabled) {
        real.setTrackTypeDisabled(trackType, disabled);
        return this;
    }

    /** addOverride(override) */
    public SelectorParametersBuilder addOverride(TrackSelectionOverride override) {
        real.addOverride(override);
        return this;
    }

    /** build() */
    public TrackSelectionParameters build() {
        return real.build();
    }
}
