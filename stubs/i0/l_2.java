// Stand-in for androidx.compose.ui.graphics.ColorFilter under its R8 name i0.l_2; hands on to the real class.
package i0;

import androidx.compose.ui.graphics.AndroidColorFilter_androidKt;
import androidx.compose.ui.graphics.ColorFilter;

public final class l_2 {
    /** nativeColorFilter */
    public final android.graphics.ColorFilter a;

    public l_2(ColorFilter real) {
        a = AndroidColorFilter_androidKt.asAndroidColorFilter(real);
    }
}
