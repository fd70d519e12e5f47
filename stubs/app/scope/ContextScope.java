// Stand-in for kotlinx.coroutines.internal.ContextScope under the made-up name app.scope.ContextScope; b5.c_2 is one.
package app.scope;

/** A coroutine scope built from a context (see b5.c_2). */
public interface ContextScope extends kotlinx.coroutines.CoroutineScope {
}
