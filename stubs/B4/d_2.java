// Stand-in for kotlin.coroutines.Continuation under its R8 name B4.d_2; hands on to the real class.
package B4;

import kotlin.coroutines.CoroutineContext;

public interface d_2 extends kotlin.coroutines.Continuation<Object> {
    /**
     * The real continuation as a B4.d_2 (and a B4.Continuation): itself when it is one, else a view
     * that forwards to it.
     */
    static d_2 wrap(kotlin.coroutines.Continuation c) {
        if (c == null || c instanceof d_2) {
            return (d_2) c;
        }
        return new B4.Continuation() {
            @Override
            public CoroutineContext getContext() {
                return c.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                c.resumeWith(result);
            }
        };
    }
}
