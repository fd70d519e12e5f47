// Stand-in for androidx.compose.ui.platform.ClipboardManager under its R8 name B0.A0_2; hands on to the real class.
package B0;

import androidx.compose.ui.platform.ClipboardManager;

public abstract class A0_2 {
    public final ClipboardManager real;

    A0_2(ClipboardManager real) {
        this.real = real;
    }
}
