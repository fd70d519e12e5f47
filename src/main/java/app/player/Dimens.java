/*
 * The colours of the home's category items (CategoryItems): the tiles' two container colours and the
 * search card's. The tree holds no such class; written from its callers, with only the members they
 * read, taking the F1 palette (app.ui2.ThemeColors) whose colorSecondary the F1 search card
 * (ScreenContentLambda3 kind 2) fills its card with.
 */
package app.player;

public final class Dimens {
    /** Novelas and Películas. */
    public static final long TILE_PRIMARY = app.ui2.ThemeColors.colorSecondary;
    /** Series. */
    public static final long TILE_SECONDARY = app.ui2.ThemeColors.colorAccent;
    /** The search card's container. */
    public static final long BUTTON_CONTAINER = app.ui2.ThemeColors.colorSecondary;

    private Dimens() {
    }
}
