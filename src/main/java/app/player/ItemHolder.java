/*
 * Mutable holder of one ItemState, passed to ItemScreen.show through ScreenContentWrapper.
 */
package app.player;

public final class ItemHolder {
    public ItemState state;
}
