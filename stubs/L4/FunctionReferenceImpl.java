// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under the made-up name L4.FunctionReferenceImpl;
// hands on to the real class (through its R8-named twin L4.i).
package L4;

public abstract class FunctionReferenceImpl extends i {
    public FunctionReferenceImpl(int arity, Class<?> owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
