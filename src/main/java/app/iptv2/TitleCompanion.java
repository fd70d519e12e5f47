/*
 * Gives access to the shared TitleSerializer.INSTANCE through Title.Companion.
 */
package app.iptv2;

public final class TitleCompanion {

    public final b4.a_2 serializer() {
        return TitleSerializer.INSTANCE;
    }
}
