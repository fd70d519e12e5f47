/*
 * Writes one value into a single state holder, picked by the action code, each time a() runs, and
 * always returns t3.y_2.a. Codes 1, 6 and 8, and any code not listed, store TRUE; 5 stores FALSE
 * and 0 stores null. Code 2 stores "m3u", code 3 stores "xtream", and codes 4 and 7 flip the
 * current Boolean.
 */
package app.player;

public final class StateUpdater implements G3.a_2 {
    public final int action;
    public final M.c0_2 state;

    public StateUpdater(M.c0_2 state, int action) {
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object a() {
        Boolean bool = Boolean.TRUE;
        M.c0_2 target = this.state;
        t3.y_2 unit = t3.y_2.a;
        switch (action) {
            case 0:
                target.setValue(null);
                return unit;
            case 1:
                target.setValue(bool);
                return unit;
            case 2:
                target.setValue("m3u");
                return unit;
            case 3:
                target.setValue("xtream");
                return unit;
            case 4:
                // The current value is unboxed, so it must be a non-null Boolean: false becomes
                // true, and a null or String value throws.
                target.setValue(!((Boolean) target.getValue()).booleanValue());
                return unit;
            case 5:
                target.setValue(Boolean.FALSE);
                return unit;
            case 6:
                target.setValue(bool);
                return unit;
            case 7:
                target.setValue(!((Boolean) target.getValue()).booleanValue());
                return unit;
            case 8:
                target.setValue(bool);
                return unit;
            default:
                target.setValue(bool);
                return unit;
        }
    }
}
