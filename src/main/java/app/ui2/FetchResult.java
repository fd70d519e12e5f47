/*
 * A zero-argument action that hands its item to a callback (a card's open action built per item).
 */
package app.ui2;

public final class FetchResult implements K4.a_2 {
    public final K4.c_2 callback;
    public final int kind;
    public final Object item;

    public FetchResult(K4.c_2 callback, int kind, Object item) {
        this.callback = callback;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object b() {
        this.callback.a(this.item);
        return x4.y_2.a;
    }
}
