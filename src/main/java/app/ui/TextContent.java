/*
 * Passes the stored text to S1_2.b, using the same skip check on obj2 and composer.B() as the
 * other slot classes. Every index, including any value above 4, takes an identical path, so the
 * index tells instances apart but never changes the output.
 */
package app.ui;

import M.S1_2;

public final class TextContent implements K4.e_2 {
    /**
     * Cases 0 to 4 and the default all behave the same, so a new index value needs no new case.
     */
    public final int index;
    /**
     * Fixed at construction and handed to S1_2.b unchanged on each pass that is not skipped.
     */
    public final String text;

    public TextContent(String str, int i4) {
        this.index = i4;
        this.text = str;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (index) {
            case 0:
                P.p_2 composer = (P.p_2) obj;
                // The skip path calls Q() and then falls through to the shared return instead of
                // returning inside the if; both paths yield x4.y_2.a.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.Q();
                } else {
                    S1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return x4.y_2.a;
            case 1:
                P.p_2 composer2 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.Q();
                } else {
                    S1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return x4.y_2.a;
            case 2:
                P.p_2 composer3 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.B()) {
                    composer3.Q();
                } else {
                    S1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                return x4.y_2.a;
            case 3:
                P.p_2 composer4 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.B()) {
                    composer4.Q();
                } else {
                    S1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                }
                return x4.y_2.a;
            case 4:
                P.p_2 composer5 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.B()) {
                    composer5.Q();
                } else {
                    S1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                }
                return x4.y_2.a;
            default:
                P.p_2 composer6 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.B()) {
                    composer6.Q();
                } else {
                    // Reached for any index other than 0 to 4, with the same output.
                    S1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                }
                return x4.y_2.a;
        }
    }
}
