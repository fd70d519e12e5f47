// Stand-in for a Kotlin bound function reference without arguments (R8-merged) under its R8 name B0.r_2; hands on to the referenced method.
package B0;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** receiver::name as a Function0; kind tells the merged references apart and does not change the call. */
@SuppressWarnings("rawtypes")
public final class r_2 implements K4.a_2 {
    public r_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        this.receiver = receiver;
        this.name = name;
    }

    final Object receiver;
    final String name;

    @Override
    public Object b() {
        return call(receiver, null, name);
    }

    /** Calls the method of that name, with no arguments, on the receiver. */
    static Object call(Object receiver, Object unused, String name, Object... args) {
        for (Class c = receiver.getClass(); c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                    try {
                        m.setAccessible(true);
                        return m.invoke(receiver, args);
                    } catch (InvocationTargetException e) {
                        Throwable t = e.getCause();
                        if (t instanceof RuntimeException) {
                            throw (RuntimeException) t;
                        }
                        if (t instanceof Error) {
                            throw (Error) t;
                        }
                        throw new RuntimeException(t);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        throw new IllegalStateException("No method " + name + " on " + receiver.getClass().getName());
    }
}
