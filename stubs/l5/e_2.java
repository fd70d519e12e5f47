// Stand-in for kotlinx.serialization.json.JsonArray under its R8 name l5.e_2; hands on to the real class.
package l5;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;

/** A JSON array: l holds its items as renamed elements. */
public final class e_2 extends l_2 implements Iterable<l_2> {
    private final JsonArray real;
    public final List l;

    e_2(JsonArray real) {
        this.real = real;
        ArrayList<l_2> items = new ArrayList<>();
        for (JsonElement item : real) {
            items.add(wrap(item));
        }
        this.l = Collections.unmodifiableList(items);
    }

    @Override
    public JsonArray real() {
        return real;
    }

    /** iterator (a JsonArray is a List of its elements). */
    @Override
    public java.util.Iterator<l_2> iterator() {
        return l.iterator();
    }
}
