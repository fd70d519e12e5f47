// Stand-in for kotlinx.coroutines.CancellableContinuationImpl under its R8 name W4.i; hands on to the real class.
package W4;

import kotlinx.coroutines.CancellableContinuation;

/** A real cancellable continuation seen through its renamed type. */
public final class i {
    private final CancellableContinuation real;

    public i(CancellableContinuation real) {
        this.real = real;
    }

    /** isActive. */
    public boolean y() {
        return real.isActive();
    }

    /** resumeWith; a failure (x4.k_2) resumes with its exception. */
    @SuppressWarnings("unchecked")
    public void l(Object result) {
        real.resumeWith(result instanceof x4.k_2 ? kotlin.ResultKt.createFailure(((x4.k_2) result).l) : result);
    }
}
