/*
 * Returns the shared SourceSerializer singleton as the serializer for Source2.
 */
package app.iptv;

import kotlinx.serialization.KSerializer;

public final class SourceCompanion {
    public final KSerializer serializer() {
        return SourceSerializer.instance;
    }
}
