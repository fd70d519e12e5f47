// Stand-in for androidx.compose.foundation.lazy.LazyListScope.item with defaults under the made-up name app.lazy.LazyItems; hands on to the real class through A.w_2.
package app.lazy;

public final class LazyItems {
    private LazyItems() {
    }

    /** LazyListScope.item(key, content); bit 0 of mask leaves the key unset */
    public static void item(LazyListScope scope, Object key, Object content, int mask) {
        A.w_2.f((A.i) scope, key, content, mask);
    }
}
