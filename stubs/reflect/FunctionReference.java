// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (a reference bound to a receiver, R8 merged several into one
// class told apart by its last argument) under the made-up name reflect.FunctionReference; as the real reference
// does, invoke calls the named method of the owner on the bound receiver.
package reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class FunctionReference extends internal.FunctionReferenceBase implements functions.Clock {
    private final Object receiver;
    private final Class<?> owner;
    private final String name;
    private final int arity;

    public FunctionReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int variant) {
        super(arity, owner, name, signature, flags);
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.arity = arity;
    }

    /** receiver.name() */
    @Override
    public Object invoke() {
        return call();
    }

    private Object call(Object... args) {
        for (Method method : owner.getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == arity) {
                try {
                    Object result = method.invoke(receiver, args);
                    return method.getReturnType() == void.class ? kotlin.Unit.INSTANCE : result;
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    if (cause instanceof Error) {
                        throw (Error) cause;
                    }
                    throw new IllegalStateException(cause);
                }
            }
        }
        throw new IllegalStateException("no method " + name + " on " + owner.getName());
    }
}
