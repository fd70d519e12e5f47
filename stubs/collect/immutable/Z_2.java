// Stand-in for com.google.common.collect.ImmutableList under its R8 name collect.immutable.Z_2; hands on to the real class.
package collect.immutable;

import com.google.common.collect.ImmutableList;
import java.util.AbstractList;

public final class Z_2 extends AbstractList<Object> {
    /** ImmutableList.of(). */
    public static final Z_2 p = new Z_2(ImmutableList.of());
    public final ImmutableList<Object> list;

    public Z_2(ImmutableList<Object> list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }
}
