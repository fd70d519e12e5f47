// Stand-in for the group-values list of kotlin.text.MatchResult (an AbstractList) under its R8 name P3.h_2
// (the G3 build's name); hands on to the real list.
package P3;

import java.util.AbstractList;
import java.util.List;

public final class h_2 extends AbstractList<String> {
    private final List<String> real;

    h_2(List<String> real) {
        this.real = real;
    }

    @Override
    public String get(int index) {
        return real.get(index);
    }

    @Override
    public int size() {
        return real.size();
    }
}
