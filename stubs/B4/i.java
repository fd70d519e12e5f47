// Stand-in for kotlin.coroutines.CoroutineContext under its R8 name B4.i; hands on to the real class.
package B4;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface i extends CoroutineContext {
    /** The real context as a B4.i: itself when it is one, else a view that forwards to it. */
    static i wrap(CoroutineContext c) {
        if (c == null || c instanceof i) {
            return (i) c;
        }
        return new i() {
            @Override
            public <E extends Element> E get(Key<E> key) {
                return c.get(key);
            }

            @Override
            public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
                return c.fold(initial, operation);
            }

            @Override
            public CoroutineContext plus(CoroutineContext context) {
                return c.plus(context);
            }

            @Override
            public CoroutineContext minusKey(Key<?> key) {
                return c.minusKey(key);
            }
        };
    }
}
