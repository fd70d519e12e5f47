/*
 * Returns ProgSerializer.INSTANCE, and EpgProgram.Companion is an instance of this class.
 */
package app.iptv2;

import kotlinx.serialization.KSerializer;

public final class SearchItemCompanion {
    public final KSerializer serializer() { return ProgSerializer.INSTANCE; }
}
