// Stand-in for kotlin.coroutines.CoroutineContext.Element under its R8 name B4.g; hands on to the real class.
package B4;

import kotlin.coroutines.CoroutineContext;

public interface g extends CoroutineContext.Element {
}
