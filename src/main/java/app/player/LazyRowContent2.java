/*
 * Fills a lazy row with the items of an ObservedPage by passing a key function, a content-type
 * function and a per-item content lambda to scope.C. The two variants differ in which ItemMapper
 * codes (18 and 19, or 28 and 29) and which wrapper classes (IndexedFunction or ItemClickHandler2)
 * build the key and type functions. They also differ in the variant given to SectionRowContent.
 * selection and content are handed unchanged to each item's content.
 */
package app.player;

import app.core.IndexedFunction;
import app.iptv2.ObservedPage;
import app.o3.ItemMapper;

import x.h_2;

public final class LazyRowContent2 implements G3.c_2 {
    public final int variant;
    /**
     * Only its items list is read. It is fetched anew on every call to b.
     */
    public final ObservedPage rowData;
    public final M.c0_2 selection;
    public final G3.c_2 content;

    public LazyRowContent2(ObservedPage observedPage, M.c0_2 selection, G3.c_2 content, int variant) {
        this.variant = variant;
        this.rowData = observedPage;
        this.selection = selection;
        this.content = content;
    }

    @Override
    public final Object b(Object object0) {
        switch (this.variant) {
            case 0: {
                h_2 scope = (h_2) object0;
                H3.k_2.e(scope, "$this$LazyRow");
                v3.b_2 items = this.rowData.items;
                // Mapper 18 feeds the key function and mapper 19 the type function. The wrapper
                // codes 21 and 22 distinguish the two IndexedFunction uses.
                ItemMapper keyMapper = new ItemMapper(18);
                ItemMapper typeMapper = new ItemMapper(19);
                IndexedFunction keyFunction = new IndexedFunction(keyMapper, 21, items);
                IndexedFunction typeFunction = new IndexedFunction(typeMapper, 22, items);
                SectionRowContent rowContent = new SectionRowContent(items, this.selection, this.content, 0);
                // items.a() is the first argument to scope.C. The key, type and content functions
                // all capture the same items list, so every index resolves against one list.
                scope.C(items.a(), keyFunction, typeFunction, new U.a_2(-632812321, rowContent, true));
                return t3.y_2.a;
            }
            default: {
                h_2 scope = (h_2) object0;
                H3.k_2.e(scope, "$this$LazyRow");
                v3.b_2 items = this.rowData.items;
                ItemMapper keyMapper = new ItemMapper(28);
                ItemMapper typeMapper = new ItemMapper(29);
                ItemClickHandler2 keyHandler = new ItemClickHandler2(keyMapper, 1, items);
                ItemClickHandler2 typeHandler = new ItemClickHandler2(typeMapper, 2, items);
                SectionRowContent rowContent = new SectionRowContent(items, this.selection, this.content, 1);
                // Both variants wrap the row content under the same U.a_2 key -632812321.
                scope.C(items.a(), keyHandler, typeHandler, new U.a_2(-632812321, rowContent, true));
                return t3.y_2.a;
            }
        }
    }
}
