/*
 * A no-argument callback that writes to one P.Y_2 according to a fixed action code; the same class
 * serves boolean flags and string selections.
 */
package app.ui2;

public final class StateSetter implements K4.a_2 {

    /**
     * 0, 7, 9 and any unlisted code set true; 6 sets false; 5 and 8 flip the value; 1 to 4 each
     * write one fixed string.
     */
    public final int action;
    public final P.Y_2 state;

    public StateSetter(P.Y_2 state, int action) {
        this.action = action;
        this.state = state;
    }

    // Each action either sets a fixed value on the state or toggles its boolean value.
    @Override
    public final Object b() {
        switch (this.action) {
            case 0: {
                Boolean value = Boolean.TRUE;
                this.state.setValue(value);
                return x4.y_2.a;
            }
            case 1:
                // Actions 1 to 4 write cuenta, admin, m3u and xtream, so the state they are given
                // must hold a String.
                this.state.setValue("cuenta");
                return x4.y_2.a;
            case 2:
                this.state.setValue("admin");
                return x4.y_2.a;
            case 3:
                this.state.setValue("m3u");
                return x4.y_2.a;
            case 4:
                this.state.setValue("xtream");
                return x4.y_2.a;
            case 5: {
                P.Y_2 toggle = this.state;
                // Toggling casts the current value to Boolean and unboxes it, so a null or String
                // value throws here; true becomes false and false becomes true.
                toggle.setValue(!(Boolean) toggle.getValue());
                return x4.y_2.a;
            }
            case 6: {
                Boolean value = Boolean.FALSE;
                this.state.setValue(value);
                return x4.y_2.a;
            }
            case 7: {
                Boolean value = Boolean.TRUE;
                this.state.setValue(value);
                return x4.y_2.a;
            }
            case 8: {
                P.Y_2 toggle = this.state;
                toggle.setValue(!(Boolean) toggle.getValue());
                return x4.y_2.a;
            }
            case 9:
                this.state.setValue(Boolean.TRUE);
                return x4.y_2.a;
            // Any code outside 0 to 9, such as 42, also sets true.
            default:
                this.state.setValue(Boolean.TRUE);
                return x4.y_2.a;
        }
    }

}
