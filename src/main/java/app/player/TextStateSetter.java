/*
 * Wraps a Compose MutableState as a one-argument callback. b casts its argument to String, passes
 * it with the label "it" to H3.k_2.e, stores it as the state's new value and returns t3.y_2.a. The
 * kind field selects a switch branch, but every branch, default included, runs those same steps.
 */
package app.player;

public final class TextStateSetter implements G3.c_2 {
    /**
     * Set once by the constructor and read only by b's switch; any int is accepted.
     */
    public final int kind;
    /**
     * The object b writes to, so readers of this state see each string passed to b.
     */
    public final androidx.compose.runtime.MutableState state;

    /**
     * The state comes first and the kind second, the reverse of the field order.
     */
    public TextStateSetter(androidx.compose.runtime.MutableState state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override // G3.c_2
    public final Object b(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                H3.k_2.e(str, "it");
                // The write comes only after H3.k_2.e returns, so if that call throws, the state
                // keeps its old value.
                this.state.setValue(str);
                return t3.y_2.a;
            case 1:
                String str2 = (String) obj;
                H3.k_2.e(str2, "it");
                this.state.setValue(str2);
                return t3.y_2.a;
            case 2:
                String str3 = (String) obj;
                H3.k_2.e(str3, "it");
                this.state.setValue(str3);
                return t3.y_2.a;
            case 3:
                String str4 = (String) obj;
                H3.k_2.e(str4, "it");
                this.state.setValue(str4);
                return t3.y_2.a;
            case 4:
                String str5 = (String) obj;
                H3.k_2.e(str5, "it");
                this.state.setValue(str5);
                return t3.y_2.a;
            case 5:
                String str6 = (String) obj;
                H3.k_2.e(str6, "it");
                this.state.setValue(str6);
                return t3.y_2.a;
            case 6:
                String str7 = (String) obj;
                H3.k_2.e(str7, "it");
                this.state.setValue(str7);
                return t3.y_2.a;
            case 7:
                String str8 = (String) obj;
                H3.k_2.e(str8, "it");
                this.state.setValue(str8);
                return t3.y_2.a;
            case 8:
                String str9 = (String) obj;
                H3.k_2.e(str9, "it");
                this.state.setValue(str9);
                return t3.y_2.a;
            case 9:
                String str10 = (String) obj;
                H3.k_2.e(str10, "it");
                this.state.setValue(str10);
                return t3.y_2.a;
            case 10:
                String str11 = (String) obj;
                H3.k_2.e(str11, "it");
                this.state.setValue(str11);
                return t3.y_2.a;
            // Kinds outside 0 to 10, such as -1 or 12, land here and behave the same as the
            // numbered cases.
            default:
                String str12 = (String) obj;
                H3.k_2.e(str12, "it");
                this.state.setValue(str12);
                return t3.y_2.a;
        }
    }
}
