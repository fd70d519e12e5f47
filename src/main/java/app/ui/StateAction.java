/*
 * The click of the catalogue's load-more button (MainScreenContent kind 1): moves the page counter
 * that its LoadMoreLabel shows against the loaded items on by one, so one more page is asked for.
 */
package app.ui;

public final class StateAction implements K4.a_2 {
    public final int kind;
    public final P.Y_2 items;
    public final P.c0_2 pageCounter;

    public StateAction(P.Y_2 items, P.c0_2 pageCounter, int kind) {
        this.kind = kind;
        this.items = items;
        this.pageCounter = pageCounter;
    }

    @Override
    public final Object b() {
        pageCounter.l(pageCounter.k() + 1);
        return x4.y_2.a;
    }
}
