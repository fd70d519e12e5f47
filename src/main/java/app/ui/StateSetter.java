/*
 * Applies one fixed edit, chosen by label, to a single value holder when b() runs. The edit sets a
 * fixed string ("home", "welcome", "register", "login" or empty), null, TRUE or FALSE, flips a
 * Boolean, or replaces a List with y4.m_2.b0 of its current value. Several labels perform
 * identical edits, so label selects behaviour rather than identity. Every call returns x4.y_2.a.
 */
package app.ui;

import java.util.List;

public final class StateSetter implements K4.a_2 {

    /**
     * Labels 0 to 28 pick specific edits; any other value falls to the default branch, which sets
     * null, the same as labels 1, 3, 19 and 20.
     */
    public final int label;
    public final P.Y_2 state;

    public StateSetter(P.Y_2 mutableState, int i) {
        this.label = i;
        this.state = mutableState;
    }


    @Override
    public final Object b() {
        int i = this.label;
        P.Y_2 mutableState = this.state;
        switch (i) {
            case 0:
                mutableState.setValue("home");
                return x4.y_2.a;
            case 1:
                mutableState.setValue(null);
                return x4.y_2.a;
            case 2:
                // The holder must hold a List; it is replaced by y4.m_2.b0 applied to that List,
                // and label 4 does the same.
                mutableState.setValue(y4.m_2.b0((List) mutableState.getValue()));
                return x4.y_2.a;
            case 3:
                mutableState.setValue(null);
                return x4.y_2.a;
            case 4:
                mutableState.setValue(y4.m_2.b0((List) mutableState.getValue()));
                return x4.y_2.a;
            case 5:
                mutableState.setValue("home");
                return x4.y_2.a;
            case 6:
                mutableState.setValue("home");
                return x4.y_2.a;
            case 7:
                mutableState.setValue(Boolean.FALSE);
                return x4.y_2.a;
            case 8:
                mutableState.setValue(Boolean.TRUE);
                return x4.y_2.a;
            case 9:
                mutableState.setValue(Boolean.TRUE);
                return x4.y_2.a;
            case 10:
                mutableState.setValue(Boolean.FALSE);
                return x4.y_2.a;
            case 11:
                // Toggles the flag: it reads the held Boolean and stores its negation. The holder
                // must hold a non-null Boolean, as for labels 12 and 26.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return x4.y_2.a;
            case 12:
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return x4.y_2.a;
            case 13:
                // Stores an empty string, not null; label 27 does the same.
                mutableState.setValue("");
                return x4.y_2.a;
            case 14:
                mutableState.setValue(Boolean.TRUE);
                return x4.y_2.a;
            case 15:
                mutableState.setValue(Boolean.FALSE);
                return x4.y_2.a;
            case 16:
                mutableState.setValue(Boolean.FALSE);
                return x4.y_2.a;
            case 17:
                mutableState.setValue("welcome");
                return x4.y_2.a;
            case 18:
                mutableState.setValue(Boolean.FALSE);
                return x4.y_2.a;
            case 19:
                mutableState.setValue(null);
                return x4.y_2.a;
            case 20:
                mutableState.setValue(null);
                return x4.y_2.a;
            case 21:
                mutableState.setValue("register");
                return x4.y_2.a;
            case 22:
                mutableState.setValue("login");
                return x4.y_2.a;
            case 23:
                mutableState.setValue(Boolean.TRUE);
                return x4.y_2.a;
            case 24:
                mutableState.setValue(Boolean.TRUE);
                return x4.y_2.a;
            case 25:
                mutableState.setValue(Boolean.FALSE);
                return x4.y_2.a;
            case 26:
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return x4.y_2.a;
            case 27:
                mutableState.setValue("");
                return x4.y_2.a;
            case 28:
                mutableState.setValue(Boolean.FALSE);
                return x4.y_2.a;
            default:
                mutableState.setValue(null);
                return x4.y_2.a;
        }
    }
}
