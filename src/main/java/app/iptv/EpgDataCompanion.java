/*
 * Hands out the single shared EpgDataSerializer instance for EpgData values.
 */
package app.iptv;

public final class EpgDataCompanion {
    public final g5.a_2 serializer() {
        return EpgDataSerializer.INSTANCE;
    }
}
