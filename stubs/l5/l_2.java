// Stand-in for kotlinx.serialization.json.JsonElement under its R8 name l5.l_2; hands on to the real class.
package l5;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/** A real JSON element seen through its renamed type; equality and text are the real element's. */
public abstract class l_2 {
    public abstract JsonElement real();

    /** The renamed view of a real element (objects, arrays and primitives each get their type). */
    public static l_2 wrap(JsonElement element) {
        if (element instanceof JsonObject) {
            return new w_2((JsonObject) element);
        }
        if (element instanceof JsonArray) {
            return new e_2((JsonArray) element);
        }
        return new A_2((JsonPrimitive) element);
    }

    /** The real element behind a value that is either one already or a renamed view. */
    public static JsonElement unwrap(Object value) {
        return value instanceof l_2 ? ((l_2) value).real() : (JsonElement) value;
    }

    /** Equal to another view of an equal element, or to an equal real element (e.g. JsonNull.INSTANCE). */
    @Override
    public boolean equals(Object other) {
        if (other instanceof l_2) {
            return real().equals(((l_2) other).real());
        }
        return other instanceof JsonElement && real().equals(other);
    }

    @Override
    public int hashCode() {
        return real().hashCode();
    }

    @Override
    public String toString() {
        return real().toString();
    }
}
