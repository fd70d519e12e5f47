/*
 * Draws the label of a text button that shows a count, with a check mark in front when that count
 * equals the selected value. One instance is built per count and is invoked with the button scope,
 * the composer and the change bits.
 */
package app.ui2;

public final class CheckableCountButton implements K4.f_2 {
    public final int count;
    /**
     * May be null, and then no count gets the check mark; the count is compared only through
     * intValue().
     */
    public final Integer selectedValue;

    public CheckableCountButton(Integer num, int i) {
        this.selectedValue = num;
        this.count = i;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        z.g0_2 buttonScope = (z.g0_2) obj;
        P.p_2 composer = (P.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        L4.k_2.e(buttonScope, "$this$TextButton");
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((changed & 17) != 16 || !composer.B()) {
            // The selected count is prefixed with a check mark
            M.S1_2.b((this.selectedValue != null && this.selectedValue.intValue() == this.count ? "\u2713  " : "") + this.count, androidx.compose.foundation.layout.c_2.f(b0.n_2.a, 1.0f), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
        } else {
            composer.Q();
        }
        return x4.y_2.a;
    }
}
