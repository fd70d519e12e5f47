// Stand-in for kotlinx.serialization.json.JsonElementBuildersKt (put of a String, Number or Boolean into a
// JsonObjectBuilder) under the made-up name app.json.JsonBuilderKt; hands on to the real class.
package app.json;

import kotlinx.serialization.json.JsonElementBuildersKt;

public final class JsonBuilderKt {
    private JsonBuilderKt() {
    }

    public static void putString(F3.m_2 builder, String key, String value) {
        JsonElementBuildersKt.put(builder.real, key, value);
    }

    public static void putNumber(F3.m_2 builder, String key, Number value) {
        JsonElementBuildersKt.put(builder.real, key, value);
    }

    public static void putBoolean(F3.m_2 builder, String key, Boolean value) {
        JsonElementBuildersKt.put(builder.real, key, value);
    }
}
