/*
 * Calls b() on the wrapped action and returns x4.y_2.a; all three branches are identical, so label
 * does not change behaviour.
 */
package app.ui;

public final class RepeatingInvoker implements K4.a_2 {

    public final int label;
    public final K4.a_2 action;

    public RepeatingInvoker(K4.a_2 action, int i) {
        this.label = i;
        this.action = action;
    }

    @Override
    public final Object b() {
        int i = this.label;
        K4.a_2 action = this.action;
        switch (i) {
            case 0:
                action.b();
                return x4.y_2.a;
            case 1:
                action.b();
                return x4.y_2.a;
            default:
                action.b();
                return x4.y_2.a;
        }
    }
}
