// Stand-in for kotlinx.serialization.json.JsonPrimitive under its R8 name g4.A_2 (the G3 build's name); hands on to the real class.
package g4;

import kotlinx.serialization.json.JsonPrimitive;

/** A JSON primitive: a() its content, b() whether it is a string. */
public class A_2 extends l_2 {
    private final JsonPrimitive real;

    A_2(JsonPrimitive real) {
        this.real = real;
    }

    @Override
    public JsonPrimitive real() {
        return real;
    }

    /** content. */
    public final String a() {
        return real.getContent();
    }

    /** isString. */
    public final boolean b() {
        return real.isString();
    }
}
