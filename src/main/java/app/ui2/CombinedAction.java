/*
 * Joins two suppliers into one, with variant choosing the behavior. Variant 0 combines two Boolean
 * results. Every other variant runs one supplier for its side effect and returns x4.y_2.a.
 */
package app.ui2;

public final class CombinedAction implements K4.a_2 {
    public final int variant;
    public final K4.a_2 first;
    public final K4.a_2 second;

    public CombinedAction(K4.a_2 clock, K4.a_2 clock2, int i) {
        this.variant = i;
        this.first = clock;
        this.second = clock2;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            // && short-circuits, so second is never called when first yields false; a null from
            // either call fails when it is unboxed.
            case 0:
                // Both conditions must hold
                return Boolean.valueOf(((Boolean) this.first.b()).booleanValue() && ((Boolean) this.second.b()).booleanValue());
            default:
                // Runs the first action, or the second one when there is no first
                K4.a_2 clock = this.first;
                // second is used only when first is null; if both are null, the b call below
                // throws NullPointerException.
                if (clock == null) {
                    clock = this.second;
                }
                clock.b();
                return x4.y_2.a;
        }
    }
}
