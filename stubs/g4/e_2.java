// Stand-in for kotlinx.serialization.json.JsonArray under its R8 name g4.e_2 (the G3 build's name); hands on to the real class.
package g4;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;

/** A JSON array: k holds its items as renamed elements. */
public final class e_2 extends l_2 implements Iterable<l_2> {
    private final JsonArray real;
    public final List k;

    e_2(JsonArray real) {
        this.real = real;
        ArrayList<l_2> items = new ArrayList<>();
        for (JsonElement item : real) {
            items.add(wrap(item));
        }
        this.k = Collections.unmodifiableList(items);
    }

    /** JsonArray(content). */
    public e_2(List<? extends l_2> content) {
        ArrayList<JsonElement> items = new ArrayList<>();
        for (l_2 item : content) {
            items.add(item.real());
        }
        this.real = new JsonArray(items);
        this.k = Collections.unmodifiableList(new ArrayList<>(content));
    }

    @Override
    public java.util.Iterator<l_2> iterator() {
        return ((List<l_2>) k).iterator();
    }

    @Override
    public JsonArray real() {
        return real;
    }
}
