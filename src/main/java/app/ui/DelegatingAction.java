/*
 * Wraps another G3.a_2: a() calls action.a() once, drops that result and returns t3.y_2.a. All
 * three switch branches do the same, so variant changes nothing in what runs.
 */
package app.ui;

public final class DelegatingAction implements G3.a_2 {
    public final G3.a_2 action;
    public final int variant;

    public DelegatingAction(G3.a_2 action, int variant) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object a() {
        switch (variant) {
            case 0:
                action.a();
                return t3.y_2.a;
            case 1:
                action.a();
                return t3.y_2.a;
            default:
                action.a();
                return t3.y_2.a;
        }
    }
}
