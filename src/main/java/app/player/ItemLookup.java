/*
 * Acts as a one-argument function that reads items at the given Number index and always returns
 * null. Every kind does exactly the same thing. The element that get returns is discarded, so the
 * call is useful only for the index check of List.get. For example, index 5 on a five-element list
 * throws IndexOutOfBoundsException.
 */
package app.player;

import java.util.List;

public final class ItemLookup extends H3.l_2 implements G3.c_2 {
    /**
     * Chooses among ten branches, every one of which performs the identical get and returns null.
     */
    public final int kind;
    public final List items;

    public ItemLookup(int i, List list) {
        super(1);
        this.kind = i;
        this.items = list;
    }

    @Override // G3.c_2
    public final Object b(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument must be a non-null Number; any fractional part is dropped by
                // intValue before the lookup.
                this.items.get(((Number) obj).intValue());
                return null;
            case 1:
                this.items.get(((Number) obj).intValue());
                return null;
            case 2:
                this.items.get(((Number) obj).intValue());
                return null;
            case 3:
                this.items.get(((Number) obj).intValue());
                return null;
            case 4:
                this.items.get(((Number) obj).intValue());
                return null;
            case 5:
                this.items.get(((Number) obj).intValue());
                return null;
            case 6:
                this.items.get(((Number) obj).intValue());
                return null;
            case 7:
                this.items.get(((Number) obj).intValue());
                return null;
            case 8:
                this.items.get(((Number) obj).intValue());
                return null;
            default:
                this.items.get(((Number) obj).intValue());
                return null;
        }
    }
}
