/*
 * Hands out the shared SourceSerializer instance that encodes and decodes sources.
 */
package app.iptv2;

public final class SourceCompanion {
    public final b4.a_2 serializer() {
        return SourceSerializer.INSTANCE;
    }
}
