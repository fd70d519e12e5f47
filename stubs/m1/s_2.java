// Stand-in for androidx.core.view.ViewCompat.Api23Impl under its R8 name m1.s_2; hands on to the real class.
package m1;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class s_2 {
    private s_2() {
    }

    /** getRootWindowInsets(view), null when the view is not attached */
    public static X_2 a(View view) {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
        return insets == null ? null : new X_2(insets);
    }
}
