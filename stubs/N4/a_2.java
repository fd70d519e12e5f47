// Stand-in for kotlinx.serialization.builtins.BuiltinSerializersKt (R8 merged more library statics into this class) under its R8 name N4.a_2; hands on to the real class.
package N4;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElementKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class a_2 {
    private a_2() {
    }

    /** The nullable form of a serializer (KSerializer.nullable). */
    public static g5.a_2 E(KSerializer serializer) {
        KSerializer nullable = BuiltinSerializersKt.getNullable(serializer);
        return new g5.a_2() {
            @Override
            public void serialize(Encoder encoder, Object value) {
                nullable.serialize(encoder, value);
            }

            @Override
            public Object deserialize(Decoder decoder) {
                return nullable.deserialize(decoder);
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return nullable.getDescriptor();
            }
        };
    }

    /** JsonObjectBuilder.put(key, String). */
    public static l5.l_2 X(F3.m_2 builder, String key, String value) {
        return builder.b(key, JsonElementKt.JsonPrimitive(value));
    }

    /** JsonObjectBuilder.put(key, Number). */
    public static l5.l_2 W(F3.m_2 builder, String key, Number value) {
        return builder.b(key, JsonElementKt.JsonPrimitive(value));
    }

    /** The app's reader of a sign-in answer's "user" object (id, email, isGuest), merged here by R8. */
    public static app.iptv.CloudIdentity R(l5.w_2 json) {
        kotlinx.serialization.json.JsonObject user = kotlinx.serialization.json.JsonElementKt.getJsonObject(json.real().get("user"));
        kotlinx.serialization.json.JsonPrimitive email = (kotlinx.serialization.json.JsonPrimitive) user.get("email");
        kotlinx.serialization.json.JsonPrimitive guest = (kotlinx.serialization.json.JsonPrimitive) user.get("isGuest");
        return new app.iptv.CloudIdentity(kotlinx.serialization.json.JsonElementKt.getJsonPrimitive(user.get("id")).getContent(),
                email == null || email instanceof kotlinx.serialization.json.JsonNull ? null : email.getContent(),
                guest != null && Boolean.TRUE.equals(kotlinx.serialization.json.JsonElementKt.getBooleanOrNull(guest)));
    }

    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content) */
    public static void e(b0.q_2 modifier, Object state, z.X_2 contentPadding, boolean reverseLayout, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object content, P.p_2 composer, int changed,
            int defaults) {
        A.i.column(modifier, state, contentPadding, reverseLayout,
                verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }

    /** LazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled, content) */
    public static void f(b0.q_2 modifier, Object state, z.X_2 contentPadding, boolean reverseLayout, Object horizontalArrangement,
            Object verticalAlignment, Object flingBehavior, boolean userScrollEnabled, Object content, P.p_2 composer, int changed,
            int defaults) {
        A.i.row(modifier, state, contentPadding, reverseLayout,
                horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }
}
