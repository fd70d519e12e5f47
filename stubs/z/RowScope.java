// Stand-in for androidx.compose.foundation.layout.RowScope under the made-up name z.RowScope; z.g0_2 is one.
package z;

/** The row scope that rows and buttons hand their content (see z.g0_2). */
public interface RowScope {
}
