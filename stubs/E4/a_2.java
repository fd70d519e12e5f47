// Stand-in for kotlin.collections.AbstractList under its R8 name E4.a_2 (a is its size, as getSize).
package E4;

import java.util.AbstractList;

public abstract class a_2 extends AbstractList<Object> {
    /** getSize */
    public abstract int a();

    @Override
    public final int size() {
        return a();
    }
}
