/*
 * Runs one of three fixed actions on a stored target when b() is called, chosen by the mode set at
 * construction.
 */
package app.ui2;

public final class StepCallback implements K4.a_2 {
    // 0: pass value - 1, 1: pass value + 1, otherwise set the counter to value
    public final int switching_field;
    public final Object target;
    public final int value;

    /**
     * Any mode other than 0 or 1 takes the default branch. That branch casts target to P.c0_2 and
     * throws ClassCastException if target is not one.
     */
    public StepCallback(int value, int mode, K4.c_2 target) {
        this.switching_field = mode;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object b() {
        switch (this.switching_field) {
            case 0:
                ((K4.c_2) this.target).a(Integer.valueOf(this.value - 1));
                return x4.y_2.a;
            case 1:
                ((K4.c_2) this.target).a(Integer.valueOf(this.value + 1));
                return x4.y_2.a;
            default:
                ((P.c0_2) this.target).l(this.value);
                return x4.y_2.a;
        }
    }

    /**
     * This constructor fixes the mode at 2, so b() always takes the default branch and calls
     * l(value).
     */
    public StepCallback(int value, P.c0_2 target) {
        this.switching_field = 2;
        this.value = value;
        this.target = target;
    }
}
