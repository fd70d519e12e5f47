// Stand-in for androidx.activity.result.ActivityResultLauncher under its R8 name d.i; hands on to the real class.
package d;

import androidx.activity.result.ActivityResultLauncher;

@SuppressWarnings({"rawtypes", "unchecked"})
public class i {
    public final ActivityResultLauncher real;

    public i(ActivityResultLauncher real) {
        this.real = real;
    }

    /** launch(input) */
    public void k0(Object input) {
        real.launch(input);
    }
}
