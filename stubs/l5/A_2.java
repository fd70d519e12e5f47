// Stand-in for kotlinx.serialization.json.JsonPrimitive under its R8 name l5.A_2; hands on to the real class.
package l5;

import kotlinx.serialization.json.JsonPrimitive;

/** A JSON primitive (or null). */
public final class A_2 extends l_2 {
    private final JsonPrimitive real;

    A_2(JsonPrimitive real) {
        this.real = real;
    }

    @Override
    public JsonPrimitive real() {
        return real;
    }

    /** content. */
    public String a() {
        return real.getContent();
    }

    /** isString. */
    public boolean e() {
        return real.isString();
    }
}
