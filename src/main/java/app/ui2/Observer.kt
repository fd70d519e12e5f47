/* Told of each load request that app/ui2/StreamLoader.kt begins, so the screen's selection names it. */
package app.ui2

import app.iptv.AccountInfo

fun interface Observer {
    fun onRequest(request: AccountInfo)
}
