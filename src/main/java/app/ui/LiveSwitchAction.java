/*
 * Switches the UI to the live screen after running a callback, in three variants that differ only
 * in the refreshing and menu flags they set.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LiveSwitchAction implements K4.a_2 {
    public final int kind;
    public final Function0 onSwitch;
    public final P.Y_2 refreshing;
    public final P.Y_2 menuOpen;
    public final P.c0_2 pageIndex;
    public final P.Y_2 screen;

    /**
     * The parameters take screen before pageIndex, which is the reverse of the field order.
     */
    public LiveSwitchAction(int kind, Function0 onSwitch, P.Y_2 refreshing, P.Y_2 menuOpen, P.Y_2 screen, P.c0_2 pageIndex) {
        this.kind = kind;
        this.onSwitch = onSwitch;
        this.refreshing = refreshing;
        this.menuOpen = menuOpen;
        this.pageIndex = pageIndex;
        this.screen = screen;
    }

    @Override
    public final Object b() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        // Flags per kind: 0 sets refreshing and menu both false, 1 sets both true, and any other
        // kind sets refreshing false and menu true.
        switch (this.kind) {
            case 0:
                {
                    // onSwitch runs before any state is written, so it runs while the previous
                    // screen and flags are still in place.
                    onSwitch.invoke();
                    AppContent.setRefreshing(refreshing, false);
                    AppContent.setMenuOpen(this.menuOpen, false);
                    P.c0_2 pageIndex = this.pageIndex;
                    // The page index advances by one from its current value on every invoke, so 3
                    // becomes 4, even when the screen is already live.
                    AppContent.setPageIndex(pageIndex.k() + 1, pageIndex);
                    screen.setValue("live");
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    onSwitch.invoke();
                    AppContent.setRefreshing(refreshing, true);
                    AppContent.setMenuOpen(this.menuOpen, true);
                    P.c0_2 pageIndex = this.pageIndex;
                    AppContent.setPageIndex(pageIndex.k() + 1, pageIndex);
                    screen.setValue("live");
                    return Unit.INSTANCE;
                }
            default:
                {
                    onSwitch.invoke();
                    AppContent.setRefreshing(refreshing, false);
                    AppContent.setMenuOpen(this.menuOpen, true);
                    P.c0_2 pageIndex = this.pageIndex;
                    AppContent.setPageIndex(pageIndex.k() + 1, pageIndex);
                    screen.setValue("live");
                    return Unit.INSTANCE;
                }
        }
    }
}
