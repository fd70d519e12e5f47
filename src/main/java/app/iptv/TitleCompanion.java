/*
 * Hands out the single shared TitleSerializer2 instance for Title values.
 */
package app.iptv;

public final class TitleCompanion {
    public final g5.a_2 serializer() {
        return TitleSerializer2.INSTANCE;
    }
}
