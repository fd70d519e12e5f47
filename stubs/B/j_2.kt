// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridScope under its R8 name B.j_2; hands on to the real class.
package B

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable

class j_2(@JvmField val real: LazyGridScope) {
    private fun span(s: Any?): (LazyGridItemSpanScope.(Int) -> androidx.compose.foundation.lazy.grid.GridItemSpan)? {
        val f = s as Function1<Any?, Any?>? ?: return null
        return { x.b = maxLineSpan; (f(x(this)) as d_2).real() }
    }

    private fun oneSpan(s: Any?): (LazyGridItemSpanScope.() -> androidx.compose.foundation.lazy.grid.GridItemSpan)? {
        val f = s as Function1<Any?, Any?>? ?: return null
        return { x.b = maxLineSpan; (f(x(this)) as d_2).real() }
    }

    /** items(count, key, contentType, itemContent); the item scope reaches itemContent as a B.l_2 */
    fun o0(count: Int, key: Any?, contentType: Any?, itemContent: Any) {
        val c = itemContent as Function4<Any?, Any?, Any?, Any?, Any?>
        val k = key as Function1<Int, Any>?
        val t = contentType as Function1<Int, Any?>? ?: { _: Int -> null }
        real.items(count, k, null, t, adapt4(c) as @Composable LazyGridItemScope.(Int) -> Unit)
    }

    /** item(key, span, contentType, content); the item scope reaches content as a B.l_2 */
    fun item(key: Any?, span: Any?, contentType: Any?, content: Any) {
        val c = content as Function3<Any?, Any?, Any?, Any?>
        real.item(key, oneSpan(span), contentType, adapt3(c) as @Composable LazyGridItemScope.() -> Unit)
    }

    /** item(key, span, contentType, content), under the name F1 grid fillers call */
    fun n0(key: Any?, span: Any?, contentType: Any?, content: Any) = item(key, span, contentType, content)

    private companion object {
        fun adapt4(c: Function4<Any?, Any?, Any?, Any?, Any?>): Any =
            { scope: Any?, index: Any?, composer: Any?, changed: Any? -> c(l_2(scope as LazyGridItemScope), index, P.p_2.wrap(composer), changed); Unit }

        fun adapt3(c: Function3<Any?, Any?, Any?, Any?>): Any =
            { scope: Any?, composer: Any?, changed: Any? -> c(l_2(scope as LazyGridItemScope), P.p_2.wrap(composer), changed); Unit }
    }
}
