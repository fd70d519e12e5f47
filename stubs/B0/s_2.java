// Stand-in for a Kotlin function reference with one argument (FunctionReferenceImpl, R8-merged) under its R8 name B0.s_2; hands on to the referenced method.
package B0;

/** receiver::name as a Function1; kind tells the merged references apart and does not change the call. */
@SuppressWarnings("rawtypes")
public final class s_2 extends kotlin.jvm.internal.FunctionReferenceImpl implements K4.c_2 {
    public s_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object a(Object arg) {
        Object r = r_2.call(getBoundReceiver(), null, getName(), arg);
        return r == null ? kotlin.Unit.INSTANCE : r;
    }
}
