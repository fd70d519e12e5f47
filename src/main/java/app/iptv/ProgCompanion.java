/*
 * Hands out the shared ProgSerializer instance for Prog values.
 */
package app.iptv;

public final class ProgCompanion {
    public final g5.a_2 serializer() {
        return ProgSerializer.INSTANCE;
    }
}
