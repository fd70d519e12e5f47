// Stand-in for androidx.compose.foundation.layout.ColumnScope under the made-up name z.ColumnScope; z.v_2 is one.
package z;

/** The column scope that columns and cards hand their content (see z.v_2). */
public interface ColumnScope {
}
