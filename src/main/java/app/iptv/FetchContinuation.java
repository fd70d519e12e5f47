/*
 * Callback that, when invoked, calls d() on the held s5.h_2 and returns x4.y_2.a. Every variant
 * value takes this same path, and the cause argument is never read.
 */
package app.iptv;

public final class FetchContinuation implements K4.c_2 {
    public final int variant;
    public final s5.h_2 closeable;

    public FetchContinuation(s5.h_2 closeable, int variant) {
        this.variant = variant;
        this.closeable = closeable;
    }

    @Override
    public final Object a(Object cause) {
        switch (this.variant) {
            case 0:
                this.closeable.d();
                return x4.y_2.a;
            case 1:
                this.closeable.d();
                return x4.y_2.a;
            default:
                this.closeable.d();
                return x4.y_2.a;
        }
    }
}
