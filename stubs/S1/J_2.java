// Stand-in for androidx.media3.common.PlaybackParameters under its R8 name S1.J_2; hands on to the real class.
package S1;

import androidx.media3.common.PlaybackParameters;

public final class J_2 {
    public final PlaybackParameters real;
    /** speed */
    public final float a;
    /** pitch */
    public final float b;

    public J_2(PlaybackParameters real) {
        this.real = real;
        this.a = real.speed;
        this.b = real.pitch;
    }

    /** PlaybackParameters(speed, pitch) */
    public J_2(float speed, float pitch) {
        this(new PlaybackParameters(speed, pitch));
    }
}
