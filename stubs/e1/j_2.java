// Stand-in for androidx.core.content.res.ResourcesCompat's font loading under its R8 name e1.j_2; hands on to
// the real class.
package e1;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

public final class j_2 {
    private j_2() {
    }

    /** loadFont(context, id, value, style, callback, null, fromInflater = true, false), which getFont calls. */
    public static Typeface b(Context context, int id, TypedValue value, int style, n.s_2 callback, boolean fromInflater) {
        return ResourcesCompat.getFont(context, id, value, style, callback);
    }
}
