/*
 * Fills a lazy vertical grid. It may first add one item keyed "jan-browse-header" with
 * "browse-header" as its content type, drawn by a HeaderContent made from headerPadding and
 * headerLambda. It then always passes the same scope to content for the rest of the items.
 */
package app.ui2;

import L4.Intrinsics;
import composables.ComposableLambda;
import core.Unit;
import functions.Transform;

public final class BrowseGridBody implements Transform {
    public final boolean showHeader;
    public final Transform content;
    public final float headerPadding;
    public final ComposableLambda headerLambda;

    public BrowseGridBody(boolean z, Transform transform, float f, ComposableLambda composableLambda) {
        this.showHeader = z;
        this.content = transform;
        this.headerPadding = f;
        this.headerLambda = composableLambda;
    }

    @Override
    public final Object invoke(Object obj) {
        B.j_2 gridScope = (B.j_2) obj;
        Intrinsics.e(gridScope, "$this$LazyVerticalGrid");
        // The header item is added only when showHeader is false; with true, only content's items
        // appear. Because it is added before content.apply runs, it comes first.
        if (!this.showHeader) {
            gridScope.item("jan-browse-header", new ListItemKeyFactory(18), "browse-header", new ComposableLambda(new HeaderContent(this.headerPadding, this.headerLambda), true, 685217457));
        }
        this.content.invoke(gridScope);
        return Unit.a;
    }
}
