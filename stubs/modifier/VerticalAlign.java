// Stand-in for androidx.compose.ui.Alignment.Vertical under the made-up name modifier.VerticalAlign; hands on to the real class.
package modifier;

import androidx.compose.ui.Alignment;

public final class VerticalAlign {
    public final Alignment.Vertical real;

    public VerticalAlign(Alignment.Vertical real) {
        this.real = real;
    }
}
