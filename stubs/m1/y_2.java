// Stand-in for androidx.core.view.ViewCompat under its R8 name m1.y_2; hands on to the real class.
package m1;

import java.lang.reflect.Field;

public final class y_2 {
    /** ViewCompat's reflected accessibility-delegate field; code reads it only to load ViewCompat. */
    public static final Field a = null;

    private y_2() {
    }
}
