/*
 * Returns the shared EpgDataSerializer instance as the serializer for EpgData.
 */
package app.iptv2;

import kotlinx.serialization.KSerializer;

public final class Companion {

    public final KSerializer serializer() {
        return (KSerializer) EpgDataSerializer.INSTANCE;
    }
}
