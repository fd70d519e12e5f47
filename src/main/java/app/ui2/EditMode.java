/*
 * Two plain constants, ENTER and EDIT, with no fields or behavior.
 */
package app.ui2;

public enum EditMode {
    ENTER, EDIT
}
