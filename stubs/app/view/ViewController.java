// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridState under the made-up name app.view.ViewController; B.C_2 is one.
package app.view;

/** A lazy grid's scroll state (see B.C_2). */
public interface ViewController {
}
