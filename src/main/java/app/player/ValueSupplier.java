/*
 * Zero-argument callback that returns whatever source.b() yields at each call.
 */
package app.player;

public final class ValueSupplier implements G3.a_2 {
    public final O2.W1_2 source;

    public ValueSupplier(O2.W1_2 source) {
        this.source = source;
    }

    @Override
    public final Object a() {
        return this.source.b();
    }
}
