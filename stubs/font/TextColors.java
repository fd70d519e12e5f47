// Stand-in for androidx.compose.ui.text.font.FontWeight under the made-up name font.TextColors; hands on to the real class through O0.z_2.
package font;

import androidx.compose.ui.text.font.FontWeight;

public final class TextColors extends O0.z_2 {
    /** FontWeight.SemiBold */
    public static final TextColors semiBold = new TextColors(FontWeight.Companion.getSemiBold());

    public TextColors(FontWeight real) {
        super(real);
    }
}
