// Stand-in for androidx.compose.foundation.layout.Arrangement.Vertical under the made-up name arrange.VerticalArrangement; hands on to the real class.
package arrange;

public final class VerticalArrangement extends z.c_2 {
    public VerticalArrangement(androidx.compose.foundation.layout.Arrangement.Vertical real) {
        super(real);
    }
}
