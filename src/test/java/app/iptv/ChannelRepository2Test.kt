package app.iptv

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ChannelRepository2Test {
    @Test
    fun aPlainWaitEndsWhenReadyAndAForcedOneWhenTheRefreshEnds() = runBlocking {
        val scope = CoroutineScope(Dispatchers.Default)
        val ready = MutableStateFlow(false)
        val calls = mutableListOf<Pair<Boolean, Boolean>>()
        val hold = CompletableDeferred<Unit>()
        val repository = ChannelRepository2(ready) { force, restart ->
            calls += force to restart
            scope.launch {
                if (!force) ready.value = true
                hold.await()
            }
        }
        // The plain wait returns once the directory is ready, while its refresh still runs.
        assertTrue(repository.awaitReady(false, false))

        ready.value = false
        val forced = async { repository.awaitReady(true, false) }
        delay(100)
        assertFalse(forced.isCompleted)
        hold.complete(Unit)
        // A forced wait lasts until the refresh ends and then reports the flag as it is.
        assertFalse(forced.await())
        assertEquals(listOf(false to false, true to false), calls)
        scope.cancel()
    }
}
