// Stand-in for androidx.compose.foundation.layout.Arrangement under its R8 name z.j_2; hands on to the real class.
package z;

import androidx.compose.foundation.layout.Arrangement;

public final class j_2 {
    public static final c_2 a = new c_2(Arrangement.INSTANCE.getStart());
    public static final c_2 b = new c_2(Arrangement.INSTANCE.getEnd());
    public static final c_2 c = new c_2(Arrangement.INSTANCE.getTop());
    public static final c_2 d = new c_2(Arrangement.INSTANCE.getCenter());
    public static final c_2 e = new c_2(Arrangement.INSTANCE.getSpaceBetween());

    private j_2() {
    }
}
