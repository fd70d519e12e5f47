// Stand-in for androidx.compose.foundation.lazy.LazyListScope under the made-up name app.lazy.LazyListScope; A.i is one.
package app.lazy;

/** The scope a LazyColumn or LazyRow hands its content (see A.i). */
public interface LazyListScope {
    /** items(count, key, contentType, itemContent); the item scope reaches itemContent as an A.c_2 */
    void items(int count, Object key, Object contentType, Object itemContent);
}
