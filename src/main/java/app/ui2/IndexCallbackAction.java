/*
 * Zero-argument action that calls callback with index, boxed as an Integer, and returns Unit.a.
 */
package app.ui2;

import x4.Unit;

public final class IndexCallbackAction implements K4.a_2 {
    public final int kind;
    public final K4.c_2 callback;
    public final int index;

    public IndexCallbackAction(int index, int kind, K4.c_2 callback) {
        this.kind = kind;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final Object b() {
        // Both branches are identical, so kind has no effect on what the callback receives.
        switch (kind) {
            case 0:
                this.callback.a(Integer.valueOf(this.index));
                return Unit.a;
            default:
                this.callback.a(Integer.valueOf(this.index));
                return Unit.a;
        }
    }
}
