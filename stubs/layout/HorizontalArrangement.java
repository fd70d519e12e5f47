// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal under the made-up name layout.HorizontalArrangement; hands on to the real class.
package layout;

public final class HorizontalArrangement extends z.c_2 {
    public HorizontalArrangement(androidx.compose.foundation.layout.Arrangement.Horizontal real) {
        super(real);
    }
}
