/*
 * Wraps an object via V1.u and overrides L to always return -1.
 */
package app.player;

public final class UnknownDurationHolder extends V1.u {
    public UnknownDurationHolder(Object obj) {
        super(obj);
    }

    @Override
    public final long L() {
        return -1L;
    }
}
