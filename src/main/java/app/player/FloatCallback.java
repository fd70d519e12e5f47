/*
 * Defers one call: a() boxes the stored float, passes it to callback.b and returns the unit value.
 */
package app.player;

public final class FloatCallback implements G3.a_2 {
    public final G3.c_2 callback;
    public final float value;

    public FloatCallback(G3.c_2 callback, float f) {
        this.callback = callback;
        this.value = f;
    }

    @Override // G3.a_2
    public final Object a() {
        Float f = this.value;
        this.callback.b(f);
        return t3.y_2.a;
    }
}
