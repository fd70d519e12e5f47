// Stand-in for kotlinx.serialization.json.JsonElement under its R8 name g4.l_2 (the G3 build's name); hands on to the real class.
package g4;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/** A real JSON element seen through its renamed type; equality and text are the real element's. */
public abstract class l_2 {
    public abstract JsonElement real();

    /** The renamed view of a real element: objects and arrays get their own type, the rest a plain one. */
    public static l_2 wrap(JsonElement element) {
        if (element instanceof JsonObject) {
            return new w_2((JsonObject) element);
        }
        if (element instanceof JsonArray) {
            return new e_2((JsonArray) element);
        }
        if (element instanceof kotlinx.serialization.json.JsonNull) {
            return t_2.INSTANCE;
        }
        if (element instanceof kotlinx.serialization.json.JsonPrimitive) {
            return new A_2((kotlinx.serialization.json.JsonPrimitive) element);
        }
        return new Plain(element);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l_2 && real().equals(((l_2) other).real());
    }

    @Override
    public int hashCode() {
        return real().hashCode();
    }

    @Override
    public String toString() {
        return real().toString();
    }

    /** A primitive or null element. */
    static final class Plain extends l_2 {
        private final JsonElement real;

        Plain(JsonElement real) {
            this.real = real;
        }

        @Override
        public JsonElement real() {
            return real;
        }
    }
}
