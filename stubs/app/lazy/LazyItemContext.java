// Stand-in for androidx.compose.foundation.lazy.LazyItemScope under the made-up name app.lazy.LazyItemContext; A.c_2 is one.
package app.lazy;

/** The item scope that lazy lists hand their items (see A.c_2). */
public interface LazyItemContext {
}
