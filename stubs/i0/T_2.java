// Stand-in for androidx.compose.ui.graphics.WrapperVerificationHelperMethods (setBlendMode on API 29+) under its R8 name i0.T_2; hands on to the real classes.
package i0;

import android.graphics.BlendMode;
import android.graphics.Paint;
import androidx.compose.ui.graphics.AndroidBlendMode_androidKt;

public final class T_2 {
    public static final T_2 a = new T_2();

    private T_2() {
    }

    /** setBlendMode(paint, blendMode): the Android blend mode that Compose maps to [mode]. */
    public void a(Paint paint, int mode) {
        for (BlendMode candidate : BlendMode.values()) {
            if (AndroidBlendMode_androidKt.toComposeBlendMode(candidate) == mode) {
                paint.setBlendMode(candidate);
                return;
            }
        }
    }
}
