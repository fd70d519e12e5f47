/*
 * Holds a list of IndexedFamily items and precomputes a country index from them: a default entry
 * first, then each distinct country, deduplicated by code and sorted. findByName filters the items
 * lazily with a NameMatcher, maps them through key selectors and collects the result into a list.
 * EMPTY is a shared instance over an empty list.
 */
package app.ui2;

import text.Logger2;
import matching.NameMatcher;
import reflect.ComparatorWrapper;
import internal.Intrinsics;
import app.player.ui.CollectionsKt;
import app.player.ui.EmptyList;
import app.player.ui.ListUtils;
import app.sequences.FilteredSequence;
import app.sequences.IteratorRef;
import app.sequences.TaskHandler;
import app.sequences.TaskUtils;
import app.sequences.TransformingSequence;
import p5.ComposeScreensKt;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class CategoryIndex {
    public static final Logger2 NUMBER_PATTERN = new Logger2("[0-9]+");
    public static final CategoryIndex EMPTY = new CategoryIndex(EmptyList.INSTANCE);
    public final List items;
    public final ArrayList index;

    public CategoryIndex(List list) {
        this.items = list;
        // CountryDefaults.all always stays at position 0, ahead of the sorted countries.
        List list2 = ComposeScreensKt.singletonList2(CountryDefaults.all);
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
        this.index = ListUtils.plus(list2, ListUtils.sortedWith(arrayList2, new ComparatorWrapper(8, new MultiComparator(3))));
    }

    public static List findByName(CategoryIndex categoryIndex, String str) {
        // A null index fails here at getClass; a null name fails at the parameter check on the
        // next line.
        categoryIndex.getClass();
        Intrinsics.checkNotNullParameter(str, "name");
        return TaskUtils.toList(new TransformingSequence(new FilteredSequence(new TaskHandler(ListUtils.asList(categoryIndex.items), true, new NameMatcher(str, 5, null)), new KeySelector(21), IteratorRef.INSTANCE), new KeySelector(22)));
    }
}
