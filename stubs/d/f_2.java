// Stand-in for androidx.activity.compose.ComponentActivityKt (DefaultActivityContentLayoutParams) under its R8 name d.f_2; hands on to the real class.
package d;

import android.view.ViewGroup;

public final class f_2 {
    /** DefaultActivityContentLayoutParams: wrap content both ways */
    public static final ViewGroup.LayoutParams a = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);

    private f_2() {
    }
}
