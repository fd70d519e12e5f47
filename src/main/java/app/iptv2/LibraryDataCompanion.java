/*
 * Supplies the shared LibraryDataSerializer instance as the serializer for LibraryData.
 */
package app.iptv2;

import b4.a_2;

public final class LibraryDataCompanion {

    public final a_2 serializer() {
        return LibraryDataSerializer.INSTANCE;
    }
}
