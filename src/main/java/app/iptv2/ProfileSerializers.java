/*
 * Exposes the one shared ProfileSerializer through serializer().
 */
package app.iptv2;

public final class ProfileSerializers {
    public final b4.a_2 serializer() {
        return ProfileSerializer.INSTANCE;
    }
}
