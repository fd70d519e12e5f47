// Stand-in for androidx.core.view.WindowInsetsControllerCompat under its R8 name j1.b_2; hands on to the real class.
package j1;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

public final class b_2 {
    /** The controller's implementation as project code reaches it: an s0.c_2 over the real controller. */
    public final Object m;

    public b_2(Window window, View view) {
        this.m = new s0.c_2(new WindowInsetsControllerCompat(window, view));
    }
}
