// Stand-in for R8-merged library statics (kotlin.ranges coercion, view-tree SavedStateRegistryOwner, ContextCompat, TextUnit sp, stream reads) under its R8 name Z3.a_2; hands on to the real classes.
package Z3;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashSet;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class a_2 {
    private a_2() {
    }

    /** View.findViewTreeSavedStateRegistryOwner() */
    public static SavedStateRegistryOwner F(View view) {
        return ViewTreeSavedStateRegistryOwner.get(view);
    }

    /** coerceIn(int) */
    public static int u(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** coerceIn(long) */
    public static long w(long value, long min, long max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** coerceIn(float) */
    public static float t(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** coerceAtMost(long) */
    public static long r(long value, long max) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, max);
    }

    /** coerceIn(Comparable) */
    public static Comparable x(Comparable value, Comparable min, Comparable max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** distinct(), as an ArrayList */
    public static ArrayList C(Iterable items) {
        LinkedHashSet set = new LinkedHashSet();
        for (Object o : items) {
            set.add(o);
        }
        return new ArrayList(set);
    }

    /** n.sp, the packed TextUnit */
    public static long N(int n) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(n);
    }

    /** The stream's bytes (readBytes, sized for the expected length) */
    public static byte[] X(InputStream in, int expected) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream(Math.max(expected, 8192));
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) >= 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** ContextCompat.getColorStateList(context, id) */
    public static ColorStateList G(Context context, int id) {
        return androidx.core.content.ContextCompat.getColorStateList(context, id);
    }

    /** ContextCompat.getDrawable(context, id) */
    public static Drawable H(Context context, int id) {
        return androidx.core.content.ContextCompat.getDrawable(context, id);
    }
}
