/*
 * Gives access to the single shared EpisodeSerializer instance.
 */
package app.iptv2;

public final class EpisodeSerializerHolder {
    public final b4.a_2 serializer() {
        return EpisodeSerializer.INSTANCE;
    }
}
