/*
 * Draws a stored message string through X1_2.b on each call to i, unless the change flags and
 * composer allow the work to be skipped. Every case index runs identical code, so the index chosen
 * at construction does not change the output. The method always returns t3.y_2.a.
 */
package app.ui;

import J.X1_2;

public final class MessageTextContent implements G3.e_2 {
    public final int $caseIndex;
    public final String $message;

    /**
     * The message comes first and the case index second, which is the reverse of the field order.
     */
    public MessageTextContent(String str, int caseIndex) {
        this.$caseIndex = caseIndex;
        this.$message = str;
    }

    @Override
    public final Object i(Object composerObj, Object changedFlags) {
        t3.y_2 unit = t3.y_2.a;
        String str = this.$message;
        switch (this.$caseIndex) {
            case 0:
                M.p_2 composer = (M.p_2) composerObj;
                // When the low two bits of changedFlags equal 2 and composer.B() returns true, the
                // code calls Q() instead of drawing. For example, flags 6 (binary 110) have low
                // bits 2, while flags 3 never take the skip path. changedFlags must be a Number
                // and composerObj an M.p_2, or the casts throw ClassCastException.
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.B()) {
                    composer.Q();
                } else {
                    // Only the message and the composer vary here; every other argument is a fixed
                    // literal, including the trailing 131070.
                    X1_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            case 1:
                M.p_2 composer2 = (M.p_2) composerObj;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer2.B()) {
                    composer2.Q();
                } else {
                    X1_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return unit;
            case 2:
                M.p_2 composer3 = (M.p_2) composerObj;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer3.B()) {
                    composer3.Q();
                } else {
                    X1_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                return unit;
            case 3:
                M.p_2 composer4 = (M.p_2) composerObj;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer4.B()) {
                    composer4.Q();
                } else {
                    X1_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                }
                return unit;
            // Any index other than 0 to 3 lands here and still runs the same skip check and draw.
            default:
                M.p_2 composer5 = (M.p_2) composerObj;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer5.B()) {
                    composer5.Q();
                } else {
                    X1_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                }
                return unit;
        }
    }
}
