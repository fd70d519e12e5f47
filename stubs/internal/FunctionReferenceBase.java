// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under the made-up name
// internal.FunctionReferenceBase; the same as its R8-named twin L4.i.
package internal;

public abstract class FunctionReferenceBase extends L4.i {
    public FunctionReferenceBase(int arity, Class<?> owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
