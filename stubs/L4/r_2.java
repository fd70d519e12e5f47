// Stand-in for kotlin.jvm.internal.Ref.BooleanRef under its R8 name L4.r_2 (the real class is final).
package L4;

public final class r_2 {
    /** element */
    public boolean a;

    public r_2() {
    }
}
