/*
 * Fills a LazyRow with an optional header item built from the title, followed by one item per list
 * entry, all drawn through itemContent.
 */
package app.ui2;

import java.util.List;

public final class ChannelRowContent implements K4.c_2 {
    public final boolean showHeader;
    public final List items;
    public final String title;
    public final K4.c_2 itemContent;

    public ChannelRowContent(boolean showHeader, List items, String title, K4.c_2 itemContent) {
        this.showHeader = showHeader;
        this.items = items;
        this.title = title;
        this.itemContent = itemContent;
    }

    @Override
    public final Object a(Object value) {
        A.i scope = (A.i) value;
        L4.k_2.e(scope, "$this$LazyRow");
        boolean showHeader = this.showHeader;
        String title = this.title;
        K4.c_2 itemContent = this.itemContent;
        // The header is added only when showHeader is true and before the entries, so it always
        // comes first. RecordContent gets the title, 0 and itemContent.
        if (showHeader) {
            RecordContent recordContent = new RecordContent(title, 0, itemContent);
            A.w_2.f(scope, null, new X.b_2(recordContent, true, 38151592), 3);
        }
        List items = this.items;
        // size is read once here. An empty list adds no entries but still keeps the header when
        // showHeader is set.
        int size = items.size();
        ChannelItems channelItems = new ChannelItems(items, itemContent, title);
        X.b_2 composableLambda = new X.b_2(channelItems, true, 1162743418);
        scope.o0(size, null, A.s_2.o, composableLambda);
        return x4.y_2.a;
    }
}
