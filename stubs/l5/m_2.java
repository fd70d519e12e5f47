// Stand-in for kotlinx.serialization.json.JsonElementKt under its R8 name l5.m_2; hands on to the real class.
package l5;

import kotlinx.serialization.json.JsonElementKt;

public final class m_2 {
    private m_2() {
    }

    /** JsonPrimitive(String). */
    public static A_2 b(String value) {
        return new A_2(JsonElementKt.JsonPrimitive(value));
    }

    /** boolean. */
    public static boolean d(A_2 primitive) {
        return JsonElementKt.getBoolean(primitive.real());
    }

    /** booleanOrNull. */
    public static Boolean e(A_2 primitive) {
        return JsonElementKt.getBooleanOrNull(primitive.real());
    }

    /** contentOrNull. */
    public static String f(A_2 primitive) {
        return JsonElementKt.getContentOrNull(primitive.real());
    }

    /** intOrNull. */
    public static Integer g(A_2 primitive) {
        return JsonElementKt.getIntOrNull(primitive.real());
    }

    /** jsonArray. */
    public static e_2 h(l_2 element) {
        JsonElementKt.getJsonArray(element.real());
        return (e_2) element;
    }

    /** jsonObject. */
    public static w_2 i(l_2 element) {
        JsonElementKt.getJsonObject(element.real());
        return (w_2) element;
    }

    /** jsonPrimitive. */
    public static A_2 j(l_2 element) {
        JsonElementKt.getJsonPrimitive(element.real());
        return (A_2) element;
    }

    /** long. */
    public static long k(A_2 primitive) {
        return JsonElementKt.getLong(primitive.real());
    }

    /** longOrNull. */
    public static Long l(A_2 primitive) {
        return JsonElementKt.getLongOrNull(primitive.real());
    }
}
