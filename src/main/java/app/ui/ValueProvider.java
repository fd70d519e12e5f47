/*
 * Zero-argument value factory that a lazy holder calls once; kind tells the merged factories apart.
 * The build's caller, SessionHolder.defaultOptions (kind 25), gets the main-thread Handler that
 * ActionLambda posts its results to. Kinds 9 to 13 (app.sequences.Mapper kind 9) give the descriptors
 * of kotlinx's JsonPrimitive, JsonNull, JsonLiteral, JsonObject and JsonArray serializers;
 * portal.CachedListLoader hands kind 16 to its root-section step, which does not read it.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

public final class ValueProvider implements K4.a_2 {
    public final int kind;

    public ValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 9:
                return kotlinx.serialization.json.JsonPrimitiveSerializer.INSTANCE.getDescriptor();
            case 10:
                return kotlinx.serialization.json.JsonNullSerializer.INSTANCE.getDescriptor();
            case 11:
                return kotlinx.serialization.descriptors.SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral",
                        kotlinx.serialization.descriptors.PrimitiveKind.STRING.INSTANCE);
            case 12:
                return kotlinx.serialization.json.JsonObjectSerializer.INSTANCE.getDescriptor();
            case 13:
                return kotlinx.serialization.json.JsonArraySerializer.INSTANCE.getDescriptor();
        }
        return new Handler(Looper.getMainLooper());
    }
}
