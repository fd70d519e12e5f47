/*
 * Hands out the shared LibraryDataSerializer, which LibraryStoreLambda passes to the store's json.
 */
package app.iptv;

public final class LibraryDataCompanion {
    public LibraryDataCompanion() {
    }

    public final g5.a_2 serializer() {
        return LibraryDataSerializer.INSTANCE;
    }
}
