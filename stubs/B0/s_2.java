// Stand-in for a Kotlin bound function reference with one argument (R8-merged) under its R8 name B0.s_2; hands on to the referenced method.
package B0;

/** receiver::name as a Function1; kind tells the merged references apart and does not change the call. */
@SuppressWarnings("rawtypes")
public final class s_2 implements K4.c_2 {
    public s_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        this.receiver = receiver;
        this.name = name;
    }

    final Object receiver;
    final String name;

    @Override
    public Object a(Object arg) {
        Object r = r_2.call(receiver, null, name, arg);
        return r == null ? kotlin.Unit.INSTANCE : r;
    }
}
