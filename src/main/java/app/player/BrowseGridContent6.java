/*
 * Fills a lazy vertical grid. It may add one header item and then passes the same GridBuilder to
 * the caller's content callback, so the header, when present, comes before every other item.
 */
package app.player;

import app.check.Checks;
import app.function.Callback;
import app.grid.GridBuilder;
import app.lambda.ComposableBlock;
import app.o3.ItemMapper;
import app.result.UnitValue;

public final class BrowseGridContent6 implements Callback {
    /**
     * Invoked on every call after the optional header, so its items always follow the header.
     */
    public final Callback content;
    /**
     * Passed only to BrowseHeader and has no effect when hideHeader is true.
     */
    public final float padding;
    public final ComposableBlock headerContent;
    public final boolean hideHeader;

    public BrowseGridContent6(boolean hideHeader, Callback content, float padding, ComposableBlock headerContent) {
        this.hideHeader = hideHeader;
        this.content = content;
        this.padding = padding;
        this.headerContent = headerContent;
    }

    @Override
    public final Object invoke(Object object) {
        GridBuilder grid = (GridBuilder) object;
        Checks.checkParameter(grid, "$this$LazyVerticalGrid");
        // The browse header is added as the first grid item unless hidden
        if (!this.hideHeader) {
            ItemMapper itemMapper = new ItemMapper(9);
            ComposableBlock headerContent = this.headerContent;
            float padding = this.padding;
            BrowseHeader header = new BrowseHeader(padding, headerContent);
            // Wraps a BrowseHeader holding padding and headerContent in a ComposableBlock and
            // registers it as one grid item with two fixed string tags.
            grid.item("jan-browse-header", itemMapper, "browse-header", new ComposableBlock(685217457, header, true));
        }
        Callback content = this.content;
        // Runs whether or not the header was added, so hiding the header never drops the caller's
        // items.
        content.invoke(grid);
        return UnitValue.INSTANCE;
    }
}
