/*
 * Zero-argument action that forwards one ObservedRecord, or its id, to a callback when invoked,
 * returning Unit.a.
 */
package app.ui2;

import app.iptv.ObservedRecord;
import x4.Unit;

public final class ItemCallbackAction implements K4.a_2 {
    public final int kind;
    public final K4.c_2 callback;
    public final ObservedRecord item;

    public ItemCallbackAction(K4.c_2 callback, ObservedRecord item, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object b() {
        // Kind 0 passes the whole item. Every other kind, including values above 3, passes
        // item.id, so the callback must accept whichever form the caller chose.
        switch (kind) {
            case 0:
                this.callback.a(this.item);
                return Unit.a;
            case 1:
                this.callback.a(this.item.id);
                return Unit.a;
            case 2:
                this.callback.a(this.item.id);
                return Unit.a;
            case 3:
                this.callback.a(this.item.id);
                return Unit.a;
            default:
                this.callback.a(this.item.id);
                return Unit.a;
        }
    }
}
