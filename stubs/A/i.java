// Stand-in for androidx.compose.foundation.lazy.LazyListScope under its R8 name A.i; hands on to the real class.
package A;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class i implements app.lazy.LazyListScope {
    public final LazyListScope real;

    public i(LazyListScope real) {
        this.real = real;
    }

    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
     * flingBehavior, userScrollEnabled, content); N4.a_2.e hands on to it. content gets the scope as an A.i.
     */
    public static void column(b0.q_2 modifier, Object state, z.X_2 contentPadding, boolean reverseLayout,
            Object verticalArrangement, Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled,
            Object content, P.p_2 composer, int changed, int defaults) {
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(b0.q_2.real(modifier),
                (androidx.compose.foundation.lazy.LazyListState) state, z.X_2.real(contentPadding), reverseLayout,
                (androidx.compose.foundation.layout.Arrangement.Vertical) z.c_2.real(verticalArrangement),
                b0.g.real(horizontalAlignment), (androidx.compose.foundation.gestures.FlingBehavior) flingBehavior,
                userScrollEnabled, scoped(content), composer.real(), changed, defaults);
    }

    /**
     * LazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment,
     * flingBehavior, userScrollEnabled, content); N4.a_2.f hands on to it. content gets the scope as an A.i.
     */
    public static void row(b0.q_2 modifier, Object state, z.X_2 contentPadding, boolean reverseLayout,
            Object horizontalArrangement, Object verticalAlignment, Object flingBehavior, boolean userScrollEnabled,
            Object content, P.p_2 composer, int changed, int defaults) {
        androidx.compose.foundation.lazy.LazyDslKt.LazyRow(b0.q_2.real(modifier),
                (androidx.compose.foundation.lazy.LazyListState) state, z.X_2.real(contentPadding), reverseLayout,
                (androidx.compose.foundation.layout.Arrangement.Horizontal) z.c_2.real(horizontalArrangement),
                b0.h_2.real(verticalAlignment), (androidx.compose.foundation.gestures.FlingBehavior) flingBehavior,
                userScrollEnabled, scoped(content), composer.real(), changed, defaults);
    }

    private static Function1 scoped(Object content) {
        Function1 c = (Function1) content;
        return scope -> c.invoke(new i((LazyListScope) scope));
    }

    /** items(count, key, contentType, itemContent); the item scope reaches itemContent as an A.c_2 */
    public void o0(int count, Object key, Object contentType, Object itemContent) {
        Function4 c = (Function4) itemContent;
        Function4 adapter = (scope, index, composer, changed) -> c.invoke(new c_2((LazyItemScope) scope), index,
                P.p_2.wrap(composer), changed);
        real.items(count, (Function1) key, contentType == null ? (Function1) (x -> null) : (Function1) contentType, adapter);
    }

    /** item(key, contentType, content); the item scope reaches content as an A.c_2 */
    void item(Object key, Object contentType, Object content) {
        real.item(key, contentType, b0.a_2.fn3(content, s -> new c_2((LazyItemScope) s)));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof i && ((i) o).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    /** items(count, key, contentType, itemContent), under its readable name */
    @Override
    public void items(int count, Object key, Object contentType, Object itemContent) {
        o0(count, key, contentType, itemContent);
    }

    /** item(key, contentType, content) */
    public void n0(Object key, Object contentType, Object content) {
        item(key, contentType, content);
    }
}
