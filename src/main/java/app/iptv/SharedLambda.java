/*
 * One-argument function chosen by kind; 18 turns each id of a chunk into a "?" placeholder for an
 * SQL IN list.
 */
package app.iptv;

public final class SharedLambda implements K4.c_2 {
    public final int kind;

    public SharedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a(Object value) {
        return "?";
    }
}
