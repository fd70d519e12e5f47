/*
 * The job that ChannelQueueHandler starts for an open channel ("Abriendo canal…"): the queue is read again from
 * the channel list (app.iptv.ChannelLoader.load) and handed to the player, as seriesLoadContinuation hands an
 * episode queue. Every write checks the request token captured at launch against the caller's current token, so a
 * newer request replaces this one; the busy states are cleared by the request that is still current.
 */
package app.ui

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.iptv.ChannelLoader
import app.iptv.QueueItem
import co.privinor.iptv.App
import kotlinx.coroutines.CoroutineScope

class ChannelUpdateTask(
    private val app: App,
    private val queue: List<QueueItem>,
    private val index: Int,
    private val source: StyledAttributes,
    private val requestToken: Long,
    private val currentToken: MutableLongState,
    private val loadingTitle: MutableState<String?>,
    private val channelQueue: MutableState<Any?>,
    private val playbackError: MutableState<String?>,
    private val jobHandle: MutableState<Any?>,
    private val channelOpenPending: MutableState<Boolean>,
    private val updatePending: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val next = ChannelLoader.load(app, queue, index, true, source, false)
            if (requestToken != currentToken.longValue) return
            if (next == null) {
                playbackError.value = "Esta señal ya no está disponible en la lista. Vuelve a TV y elige una señal."
            } else {
                A.w_2.s(loadingTitle.value)
                channelQueue.value = x4.i(next.items, next.index)
            }
        } finally {
            if (requestToken == currentToken.longValue) {
                jobHandle.value = null
                channelOpenPending.value = false
                updatePending.value = false
            }
        }
    }
}
