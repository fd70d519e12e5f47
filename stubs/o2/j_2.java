// Stand-in for androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters.Builder under its R8 name o2.j_2; hands on to the real class.
package o2;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

public final class j_2 {
    public final DefaultTrackSelector.Parameters.Builder real;

    public j_2(k_2 parameters) {
        this.real = ((DefaultTrackSelector.Parameters) parameters.real).buildUpon();
    }

    /** clearOverridesOfType(trackType) */
    public j_2 b(int trackType) {
        real.clearOverridesOfType(trackType);
        return this;
    }

    /** setTrackTypeDisabled(trackType, disabled) */
    public j_2 l(int trackType, boolean disabled) {
        real.setTrackTypeDisabled(trackType, disabled);
        return this;
    }

    /** setPreferredAudioLanguages(languages) */
    public j_2 g(String... languages) {
        real.setPreferredAudioLanguages(languages);
        return this;
    }

    /** build() */
    public k_2 a() {
        return new k_2(real.build());
    }
}
