// Stand-in for the groupValues list of a kotlin.text match under its R8 name T4.j_2: the text of each
// group of a match, "" for a group that matched nothing.
package T4;

import java.util.AbstractList;
import java.util.List;

public final class j_2 extends AbstractList<String> {
    private final List<String> values;

    public j_2(List<String> values) {
        this.values = values;
    }

    @Override
    public String get(int index) {
        return values.get(index);
    }

    @Override
    public int size() {
        return values.size();
    }
}
