// Stand-in for androidx.compose.foundation.layout.WindowInsetsHolder (its Companion) under its R8 name z.p0_2; hands on to the real class.
package z;

public final class p0_2 {
    /** WindowInsetsHolder.Companion */
    public static final z0.h_2 a = new z0.h_2();

    private p0_2() {
    }
}
