// Stand-in for androidx.compose.foundation.lazy.LazyItemScope under the made-up name A.LazyItemScope; A.c_2 is one.
package A;

/** The item scope that lazy lists hand their items (see A.c_2). */
public interface LazyItemScope {
}
