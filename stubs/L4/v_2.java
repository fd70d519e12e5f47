// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under its R8 name L4.v_2 (the real class is final).
package L4;

public final class v_2 {
    public v_2() {
    }
}
