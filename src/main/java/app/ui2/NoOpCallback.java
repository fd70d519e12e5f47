/*
 * Implements a() with an empty body, so calling it does nothing.
 */
package app.ui2;

public final class NoOpCallback implements P.E_2 {
    @Override
    public final void a() {}
}
