// Stand-in for androidx.compose.ui.text.font.FontVariation.Settings (empty) under its R8 name O0.y_2; hands on to the real class.
package O0;

import androidx.compose.ui.text.font.FontVariation;

public final class y_2 {
    public final FontVariation.Settings real = new FontVariation.Settings(new FontVariation.Setting[0]);
}
