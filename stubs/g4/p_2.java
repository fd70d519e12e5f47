// Stand-in for kotlinx.serialization.json.JsonImpl under its R8 name g4.p_2 (the G3 build's name); hands on to the real class.
package g4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/** A Json made by Json { ... }: build runs the block on a g4.h_2 and makes the real Json from it. */
public final class p_2 extends c_2 {
    private p_2(Json real) {
        super(real);
    }

    public static p_2 build(Function1 block) {
        h_2 settings = new h_2();
        block.invoke(settings);
        return new p_2(JsonKt.Json(Json.Default, builder -> {
            builder.setEncodeDefaults(settings.a);
            builder.setExplicitNulls(settings.b);
            builder.setIgnoreUnknownKeys(settings.c);
            builder.setLenient(settings.d);
            return Unit.INSTANCE;
        }));
    }
}
