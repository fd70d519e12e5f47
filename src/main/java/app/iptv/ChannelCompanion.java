/*
 * Gives Channel's serializer as the single ChannelSerializer.INSTANCE.
 */
package app.iptv;

public final class ChannelCompanion {
    public final g5.a_2 serializer() {
        return ChannelSerializer.INSTANCE;
    }
}
