// Stand-in for androidx.compose.foundation.layout.Arrangement.Vertical under the made-up name layout.Alignment; hands on to the real class.
package layout;

public final class Alignment extends z.c_2 {
    public Alignment(androidx.compose.foundation.layout.Arrangement.Vertical real) {
        super(real);
    }
}
