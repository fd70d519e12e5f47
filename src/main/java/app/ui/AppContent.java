/*
 * The root content's state setters, which the tab and live-switch actions call: the refreshing and
 * menu flags and the live page counter that the root content keeps and hands to NavItemsContent
 * and NavHostContent.
 */
package app.ui;

public final class AppContent {
    private AppContent() {
    }

    public static void setRefreshing(P.Y_2 refreshing, boolean value) {
        refreshing.setValue(Boolean.valueOf(value));
    }

    public static void setMenuOpen(P.Y_2 menuOpen, boolean value) {
        menuOpen.setValue(Boolean.valueOf(value));
    }

    public static void setPageIndex(int value, P.c0_2 pageIndex) {
        pageIndex.l(value);
    }
}
