/*
 * A mutable boolean box, false until set, that callers can share.
 */
package app.ui2;

public final class FlagHolder {
    public boolean value;
}
