/*
 * Holds a list of IndexedFamily entries and a stored count, and looks up the channels of one
 * family by exact name. EMPTY pairs a count of zero with u3.u.k, which rowsFor also returns when
 * no family matches.
 */
package app.player;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class FamilyCatalog {

    public static final FamilyCatalog EMPTY = new FamilyCatalog(0, u3.u.k);

    public static final Regex DIGITS = new Regex("[0-9]+");

    public final List families;
    /**
     * count is stored as given and is not checked against the size of families.
     */
    public final int count;

    public FamilyCatalog(int count, List list) {
        this.families = list;
        this.count = count;
    }

    // Channels of the family with the given name, or an empty list when there is none.
    public final List rowsFor(String name) {
        IndexedFamily family;
        Intrinsics.checkNotNullParameter(name, "name");
        Iterator it = this.families.iterator();
        while (true) {
            if (!it.hasNext()) {
                family = null;
                break;
            }
            Object next = it.next();
            // The first family whose name equals the argument wins, so later entries with the same
            // name are never reached.
            if (Intrinsics.areEqual(((IndexedFamily) next).name, name)) {
                family = (IndexedFamily) next;
                break;
            }
        }
        List result = null;
        if (family != null) {
            List list = family.rows;
            if (list != null) {
                // Only the channel field of each IndexedChannel is kept, in row order. A family
                // with an empty rows list yields an empty ArrayList, not u3.u.k.
                ArrayList arrayList = new ArrayList(u3.o_2.L(list, 10));
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    arrayList.add(((IndexedChannel) it2.next()).channel);
                }
                result = arrayList;
            }
        }
        return result == null ? u3.u.k : result;
    }
}
