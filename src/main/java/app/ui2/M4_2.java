/*
 * The semantics of the live channels screen's retry icon button (ChannelsScreen, both rows): its
 * content description.
 */
package app.ui2;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;

public final class M4_2 implements K4.c_2 {
    public final int kind;

    public M4_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a(Object receiver) {
        SemanticsPropertiesKt.setContentDescription(((H0.i) receiver).real, "Reintentar carga de canales");
        return x4.y_2.a;
    }
}
