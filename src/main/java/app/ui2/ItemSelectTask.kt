/*
 * What follows the choice of a season (BrowseContentBlock variant 4): the list of its episodes goes
 * back to its first row, and on a TV layout the focus moves to it, so the D-pad carries on there.
 */
package app.ui2

import co.privinor.iptv.App

class ItemSelectTask(private val listState: A.H_2, private val app: App, private val focusRequester: g0.n_2,
                     completion: B4.d_2?) : ScreenJob() {
    override suspend fun run(scope: Any?) {
        listState.i(0)
        if (app.uiConfig().isTv) focusRequester.b()
    }
}
