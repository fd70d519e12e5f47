// Stand-in for kotlinx.serialization.json.JsonNull under its R8 name g4.t_2 (the G3 build's name); hands on to the real class.
package g4;

import kotlinx.serialization.json.JsonNull;

/** The JSON null. */
public final class t_2 extends A_2 {
    public static final t_2 INSTANCE = new t_2();

    private t_2() {
        super(JsonNull.INSTANCE);
    }
}
