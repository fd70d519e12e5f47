// Stand-in for androidx.compose.ui.input.key.KeyEvent (boxed) under its R8 name s0.b_2; hands on to the real class.
package s0;

import android.view.KeyEvent;

public final class b_2 {
    /** nativeKeyEvent */
    public final KeyEvent a;

    public b_2(KeyEvent a) {
        this.a = a;
    }
}
