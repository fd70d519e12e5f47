// Stand-in for kotlin.NoWhenBranchMatchedException under its R8 name E3.e_2; hands on to the real class.
package E3;

public final class e_2 extends kotlin.NoWhenBranchMatchedException {
    public e_2(int unused) {
        super();
    }
}
