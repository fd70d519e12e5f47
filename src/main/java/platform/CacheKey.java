/*
 * The chained comparators that order live channel families: kind 6 breaks ties of its delegate by
 * the family's country label, kind 7 breaks ties of its delegate by the family's sort key.
 */
package platform;

import java.util.Comparator;

import app.ui2.IndexedFamily;
import kotlin.comparisons.ComparisonsKt;

public final class CacheKey implements Comparator {
    public final int kind;
    public final Comparator delegate;

    public CacheKey(int kind, Comparator delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public int compare(Object first, Object second) {
        int compare = delegate.compare(first, second);
        if (compare != 0) {
            return compare;
        }
        IndexedFamily a = (IndexedFamily) first;
        IndexedFamily b = (IndexedFamily) second;
        return kind == 6 ? ComparisonsKt.compareValues(a.country.label, b.country.label)
                : ComparisonsKt.compareValues(a.sortKey, b.sortKey);
    }
}
