/*
 * Returns the shared ChannelSerializer.INSTANCE, the same object on every call.
 */
package app.iptv2;

public final class ChannelSerializerHolder {
    public final b4.a_2 serializer() {
        return ChannelSerializer.INSTANCE;
    }
}
