// Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt under its R8 name H0.t_2; hands on to the real class.
package H0;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;

public final class t_2 {
    private t_2() {
    }

    /** contentDescription = value */
    public static void d(i receiver, String value) {
        SemanticsPropertiesKt.setContentDescription(receiver.real, value);
    }
}
