// Stand-in for kotlinx.serialization.json.Json under its R8 name g4.c_2 (the G3 build's name); hands on to the real class.
package g4;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;

/** A real Json instance seen through its renamed type. */
public class c_2 {
    /** Json.Default. */
    public static final c_2 d = new c_2(Json.Default);
    final Json real;

    c_2(Json real) {
        this.real = real;
    }

    /** decodeFromString. */
    public final Object a(DeserializationStrategy deserializer, String string) {
        return real.decodeFromString(deserializer, string);
    }

    /** encodeToString. */
    public final String b(SerializationStrategy serializer, Object value) {
        return real.encodeToString(serializer, value);
    }

    /** parseToJsonElement. */
    public final l_2 c(String string) {
        return l_2.wrap(real.parseToJsonElement(string));
    }
}
