// Stand-in for kotlinx.coroutines.Dispatchers under its R8 name W4.F_2; hands on to the real class.
package W4;

public final class F_2 {
    /** Dispatchers.Default. */
    public static final d5.e_2 a = d5.e_2.n;

    private F_2() {
    }
}
