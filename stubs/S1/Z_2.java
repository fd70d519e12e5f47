// Stand-in for androidx.media3.common.TrackSelectionParameters under its R8 name S1.Z_2; hands on to the real class.
package S1;

import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

public class Z_2 {
    public final TrackSelectionParameters real;

    public Z_2(TrackSelectionParameters real) {
        this.real = real;
    }

    /** The player's parameters as project code sees them: the selector's own kind is an o2.k_2. */
    public static Z_2 wrap(TrackSelectionParameters parameters) {
        return parameters instanceof DefaultTrackSelector.Parameters ? new o2.k_2((DefaultTrackSelector.Parameters) parameters) : new Z_2(parameters);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Z_2 && ((Z_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
