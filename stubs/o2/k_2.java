// Stand-in for androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters under its R8 name o2.k_2; hands on to the real class.
package o2;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

public final class k_2 extends S1.Z_2 {
    public k_2(DefaultTrackSelector.Parameters real) {
        super(real);
    }
}
