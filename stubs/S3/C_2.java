// Stand-in for kotlinx.coroutines.Dispatchers under its R8 name S3.C_2 (the G3 build's name); hands on to the real class.
package S3;

public final class C_2 {
    /** Dispatchers.Default. */
    public static final Z3.e_2 a = Z3.e_2.instance();

    private C_2() {
    }
}
