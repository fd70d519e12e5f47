// Stand-in for kotlin.jvm.internal.Ref.LongRef under its R8 name L4.u_2 (the real class is final).
package L4;

public final class u_2 {
    public u_2() {
    }
}
