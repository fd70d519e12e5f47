// Stand-in for androidx.media3.common.Tracks under its R8 name S1.b0_2; hands on to the real class.
package S1;

import androidx.media3.common.Tracks;

public final class b0_2 {
    public final Tracks real;

    public b0_2(Tracks real) {
        this.real = real;
    }
}
