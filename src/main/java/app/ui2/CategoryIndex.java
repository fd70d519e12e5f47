/*
 * Holds a list of IndexedFamily items and precomputes a country index from them: a default entry
 * first, then each distinct country, deduplicated by code and sorted. findByName keeps the items whose
 * key equals the given family key, maps them through key selectors and collects the result into a list.
 * EMPTY is a shared instance over an empty list.
 */
package app.ui2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import p5.ComposeScreensKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class CategoryIndex {
    public static final T4.p_2 NUMBER_PATTERN = new T4.p_2("[0-9]+");
    public static final CategoryIndex EMPTY = new CategoryIndex(CollectionsKt.emptyList());
    public final List items;
    public final ArrayList index;

    public CategoryIndex(List list) {
        this.items = list;
        // ChannelTags.ALL_COUNTRIES always stays at position 0, ahead of the sorted countries.
        List list2 = ComposeScreensKt.singletonList(ChannelTags.INSTANCE.getALL_COUNTRIES());
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((IndexedFamily) it.next()).country);
        }
        // Keep the first entry of each country code
        ArrayList arrayList2 = new ArrayList();
        HashSet hashSet = new HashSet();
        for (Object obj : arrayList) {
            // HashSet.add returns false for a code already seen, so only the first country for
            // each code is kept, even if later ones differ in other fields.
            if (hashSet.add(((JanLiveCountry) obj).code)) {
                arrayList2.add(obj);
            }
        }
        // Only the deduplicated countries are sorted; the single default entry is prepended
        // unsorted.
        this.index = (ArrayList) CollectionsKt.plus((Collection) list2, (Iterable) CollectionsKt.sortedWith(arrayList2, new MultiComparator(3).thenComparing(c -> ((JanLiveCountry) c).label)));
    }

    public static List findByName(CategoryIndex categoryIndex, String str) {
        // A null index fails here at getClass; a null name fails at the parameter check on the
        // next line.
        categoryIndex.getClass();
        Intrinsics.checkNotNullParameter(str, "name");
        return SequencesKt.toList(SequencesKt.map(SequencesKt.flatMap(SequencesKt.filter(CollectionsKt.asSequence(categoryIndex.items), f -> ((IndexedFamily) f).key.equals(str)), (kotlin.jvm.functions.Function1) new KeySelector(21)), new KeySelector(22)));
    }
}
