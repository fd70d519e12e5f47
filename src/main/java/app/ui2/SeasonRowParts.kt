/*
 * The small blocks of a season chip (CatalogueItemContent variant 1): its semantics, what a focused
 * chip does to the row of seasons, and what a click does.
 */
package app.ui2

import app.iptv.SeasonChoice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Kind 1: the chip is described by its season's label. */
class SemanticsLambda(private val kind: Int, private val value: Any?) : K4.c_2 {
    override fun a(p1: Any?): Any {
        H0.t_2.d(p1 as H0.i, (value as SeasonChoice).label)
        return x4.y_2.a
    }
}

/** A chip that gets the focus brings its place in the row of seasons into view. */
class SeasonSelectLambda(private val scope: b5.c_2, private val listState: A.H_2, private val seasons: List<*>,
                         private val season: SeasonChoice) : K4.c_2 {
    override fun a(p1: Any?): Any {
        if ((p1 as g0.q_2).a()) {
            val index = seasons.indexOf(season)
            if (index >= 0) (scope as CoroutineScope).launch { listState.i(index) }
        }
        return x4.y_2.a
    }
}

/** A click on a chip that is not the selected season selects it. */
class SeasonClickLambda(private val selected: Boolean, private val onSelect: K4.c_2, private val season: SeasonChoice) : K4.a_2 {
    override fun b(): Any {
        if (!selected) onSelect.a(season)
        return x4.y_2.a
    }
}
