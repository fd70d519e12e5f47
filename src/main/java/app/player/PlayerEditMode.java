/*
 * Two modes a player screen can be in: entering or editing.
 */
package app.player;

public enum PlayerEditMode {
    ENTER,
    EDIT
}
