/*
 * The one-argument functions ProfileStore uses, chosen by kind: 19 configures its Json to ignore
 * unknown keys, 20 formats one digest byte as two lowercase hex digits.
 */
package app.iptv;

public final class IndexedLambda implements K4.c_2 {
    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a(Object value) {
        if (this.kind == 19) {
            ((l5.h_2) value).c = true;
            return x4.y_2.a;
        }
        return String.format("%02x", (Byte) value);
    }
}
