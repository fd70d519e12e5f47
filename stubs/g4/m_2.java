// Stand-in for kotlinx.serialization.json.JsonElementKt under its R8 name g4.m_2 (the G3 build's name); hands on to the real class.
package g4;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

public final class m_2 {
    private m_2() {
    }

    /** contentOrNull. */
    public static String d(JsonPrimitive primitive) {
        return JsonElementKt.getContentOrNull(primitive);
    }

    /** jsonArray. */
    public static e_2 f(l_2 element) {
        JsonElementKt.getJsonArray(element.real());
        return (e_2) element;
    }

    /** jsonObject. */
    public static w_2 g(l_2 element) {
        JsonElementKt.getJsonObject(element.real());
        return (w_2) element;
    }

    /** jsonPrimitive. */
    public static JsonPrimitive h(l_2 element) {
        return JsonElementKt.getJsonPrimitive(element.real());
    }

    /** contentOrNull of a renamed primitive. */
    public static String d(A_2 primitive) {
        return JsonElementKt.getContentOrNull(primitive.real());
    }

    /** JsonPrimitive(value). */
    public static A_2 b(String value) {
        return (A_2) l_2.wrap(JsonElementKt.JsonPrimitive(value));
    }
}
