// Stand-in for kotlinx.coroutines.CoroutineDispatcher under its R8 name W4.r_2; hands on to the real class.
package W4;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/** A real dispatcher seen as W4.r_2: every dispatch goes to it. */
public class r_2 extends CoroutineDispatcher {
    final CoroutineDispatcher real;

    public r_2(CoroutineDispatcher real) {
        this.real = real;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        real.dispatch(context, block);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return real.isDispatchNeeded(context);
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
